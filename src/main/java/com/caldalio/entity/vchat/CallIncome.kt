package com.caldalio.entity.vchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the callee of a video call earns; carried with the call order. currency tells the coin it
 * is paid in (3 gems, 4 fire).
 */
@Parcelize
class CallIncome(var currency: Int = 0) : Parcelable
