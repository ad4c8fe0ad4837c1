package com.live.fusi.helper.vchat

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.helper.vchat.CallConstant.CallSate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The state of one 1v1 call as the call screen shows it: who is called, the call state
 * ([CallConstant.CallSate]), when the free time and the paid time began, the income so far and the
 * screen's switches. timeNow is moved on each second while connected; the times shown are read
 * from it.
 */
@Parcelize
data class CallInfo(
    val callUser: CallUser,
    val videoCall: Boolean,
    var isTurnOnMyCamera: Boolean = videoCall,
    val isCaller: Boolean = false,
    var callState: Int = CallSate.CALL_STATE_RING,
    var timeNow: Long = System.currentTimeMillis(),
    var freeTimeConnectTimemills: Long = 0,
    var paidTimeMills: Long = 0,
    var showPayDialog: Boolean = false,
    var freeTimeVChat: Boolean = true,
    var bigViewIsMine: Boolean = true,
    var hideSmallView: Boolean = true,
    var hideBigView: Boolean = false,
    var mute: Boolean = false,
    var muteMic: Boolean = false,
    var fontCamera: Boolean = true,
    var turnOnToggle: Boolean = false,
    var floatView: Boolean = false,
    var totalIncome: Long = 0,
    var giftIncome: Int = 0,
    var bottomText: String = "",
) : Parcelable {
    @IgnoredOnParcel
    val isVideoCall: Boolean get() = videoCall

    @IgnoredOnParcel
    val isCallee: Boolean get() = !isCaller

    @IgnoredOnParcel
    val isFontCamera: Boolean get() = fontCamera

    @IgnoredOnParcel
    val isConnected: Boolean
        get() = callState == CallSate.CALL_STATE_CONNECTED || callState == CallSate.CALL_STATE_CONNECTED_FREE_TIME ||
            callState == CallSate.CALL_STATE_CONNECTED_PAID

    /** A hang-up has begun (or the call is gone): nothing more is torn down. */
    @IgnoredOnParcel
    val isDestroying: Boolean get() = callState == CallSate.CALL_STATE_HANG_UP || callState == CallSate.CALL_STATE_NONE

    fun onFreeTime(): Boolean = callState == CallSate.CALL_STATE_CONNECTED_FREE_TIME

    fun ringOrConnecting(): Boolean = callState == CallSate.CALL_STATE_RING || callState == CallSate.CALL_STATE_CONNECTING

    /** Seconds in the free or the paid state so far; 0 in any other state. */
    @IgnoredOnParcel
    val currentStateDurationSeconds: Long
        get() = when (callState) {
            CallSate.CALL_STATE_CONNECTED_FREE_TIME -> secondsSince(freeTimeConnectTimemills)
            CallSate.CALL_STATE_CONNECTED_PAID -> secondsSince(paidTimeMills)
            else -> 0
        }

    @IgnoredOnParcel
    val freeTimeRemainSecond: Long
        get() = if (onFreeTime()) maxOf(0, callUser.freeTimeSecond - secondsSince(freeTimeConnectTimemills)) else 0

    /** After the free time, the seconds left to confirm paying before the call is dropped. */
    @IgnoredOnParcel
    val confirmPayTimeRemain: Long
        get() = if (onFreeTime()) {
            maxOf(0, callUser.freeTimeSecond + callUser.paidConfirmSecond - secondsSince(freeTimeConnectTimemills))
        } else 0

    /** Seconds since the two sides were connected, free time included. */
    @IgnoredOnParcel
    val callDuration: Long
        get() = (if (freeTimeConnectTimemills > 0) freeTimeConnectTimemills else paidTimeMills).let { if (it > 0) secondsSince(it) else 0 }

    @IgnoredOnParcel
    val displayDurationText: String
        get() = String.format("%02d:%02d", callDuration / 60, callDuration % 60)

    @IgnoredOnParcel
    val priceText: String
        get() = ResourceUtils.getString(R.string.call_price_per_minute, callUser.price)

    @IgnoredOnParcel
    val stateText: String
        get() = when {
            onFreeTime() -> ResourceUtils.getString(R.string.call_free_time_remain, freeTimeRemainSecond)
            isConnected -> displayDurationText
            else -> ""
        }

    @IgnoredOnParcel
    val incomeMin: String get() = callUser.callIncomeDesc

    @IgnoredOnParcel
    val isGemIncome: Boolean get() = isGem(callUser.callIncome.currency)

    fun totalIncomeCurrencyIconDrawable(): Drawable? =
        ResourceUtils.getDrawable(if (isGemIncome) R.mipmap.icon_gem_42 else R.mipmap.icon_fires_45)

    private fun secondsSince(millis: Long): Long = (timeNow - millis) / 1000
}

/** Whether an income is paid in gems (currency 3); any other currency is fire. */
fun isGem(currency: Int): Boolean = currency == 3
