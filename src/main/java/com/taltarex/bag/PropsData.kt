package com.taltarex.bag

/** A prop or peripheral held in the bag; its tag image is shown as its corner mark. */
class PropsData : BagItemBean()
