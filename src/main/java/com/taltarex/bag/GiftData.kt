package com.taltarex.bag

/** A gift held in the bag (the gifts tab). */
class GiftData : BagItemBean()
