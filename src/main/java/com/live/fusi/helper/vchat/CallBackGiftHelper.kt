/*
 * Decides when to show the recall-gift web dialog in a live room. Two triggers can call it: a
 * count of sent chat messages passing a limit, or a delay spent online, with both thresholds read
 * from the synced user rights. show() shows the dialog only when the rights flag recallShow is 1
 * and the timestamp saved in shared preferences allows it, and it saves a new timestamp each time.
 * The count and pending Runnable live in the instance shared through getInstance(), so exitRoom()
 * must run on leaving to reset the count and cancel the delayed show.
 */
package com.live.fusi.helper.vchat

import android.content.Context

import com.caldalio.center.data.UserConfigHelper
import com.live.common.base.BaseApplication
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.TimeUtils
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

class CallBackGiftHelper {
    /**
     * Only exitRoom() resets this, so once over the limit every further message calls show()
     * again, which then depends on the timestamp check.
     */
    private var chatTextCount = 0
    private var linkTextRunnable: Runnable? = null
    private val isQuality: Boolean
        get() {
            val rightInfo = UserConfigHelper.getInstance().respSyncUserRightInfo
            return rightInfo != null && rightInfo.recallShow == 1
        }
    private val chatCountQuality: Boolean
        get() {
            val rightInfo = UserConfigHelper.getInstance().respSyncUserRightInfo
            // Without rights the limit is 0, so the first message (count 1 > 0) triggers show();
            // with recallSendSpeak = 3 the fourth message does.
            val limit = rightInfo?.recallSendSpeak ?: 0
            return chatTextCount > limit
        }

    fun setTextCount(baseView: BaseLiveContract.BaseLiveView) {
        chatTextCount++
        if (chatCountQuality) {
            show(baseView)
        }
    }

    fun exitRoom() {
        chatTextCount = 0
        if (linkTextRunnable != null) {
            BaseApplication.getCommonHandler().removeCallbacks(linkTextRunnable!!)
        }
    }

    fun setTimesInLive(baseView: BaseLiveContract.BaseLiveView) {
        // Cancels any earlier pending show, so repeated calls keep a single timer.
        linkTextRunnable?.let { BaseApplication.getCommonHandler().removeCallbacks(it) }
        linkTextRunnable = Runnable { show(baseView) }
        val rightInfo = UserConfigHelper.getInstance().respSyncUserRightInfo
        // recallOnlineTime is in seconds: 30 becomes 30000 ms, and with no rights the delay is 0.
        val timeDelay = (if (rightInfo != null) rightInfo.recallOnlineTime * 1000L else 0L)
        BaseApplication.getCommonHandler().postDelayed(linkTextRunnable!!, timeDelay)
    }

    fun show(baseView: BaseLiveContract.BaseLiveView?) {
        // Any exception from the view or preferences is swallowed; if it comes after saveTimes,
        // the timestamp is already stored.
        try {
            if (baseView != null) {
                val context = baseView.getContext() ?: return
                // Passes when no time was ever saved, or when TimeUtils.timePassToDay reports true
                // for the saved time; saveTimes then records now.
                if (!isOverOneDay(context) && isQuality) {
                    saveTimes(context)
                    baseView.hideKeyboard()
                    baseView.showRecallGiftWebDialog()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun isOverOneDay(context: Context): Boolean {
        val helper =
            YzSharedPreferenceHelper.buildCommonDefault(context)
        val lastTimes = helper.getLong(CALL_BACK_GIFT_TIME, 0L)
        // A stored 0 means never shown, so the result is false and show() may go on.
        if (lastTimes == 0L) return false
        val isOverOneDay: Boolean = TimeUtils.timePassToDay(lastTimes)
        return !isOverOneDay
    }

    private fun saveTimes(context: Context) {
        val helper =
            YzSharedPreferenceHelper.buildCommonDefault(context)
        helper.write(CALL_BACK_GIFT_TIME, System.currentTimeMillis())
    }

    companion object {
        /**
         * Created on the first getInstance() and kept afterwards, so the count and runnable carry
         * across rooms until exitRoom().
         */
        private var callbackHelper: CallBackGiftHelper? = null
        const val CALL_BACK_GIFT_TIME = "CALL_BACK_GIFT"

        fun getInstance(): CallBackGiftHelper {
            if (callbackHelper == null) {
                callbackHelper = CallBackGiftHelper()
            }
            return callbackHelper!!
        }
    }
}
