package com.live.fusi.helper.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.Gravity
import com.caldalio.entity.live.MultiContentsBean
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.util.RoomMulticontentHelper

/**
 * Tells the sender what a lucky gift won him, once the award animation has played.
 */
class DewAwardHelper(private val context: Context) {

    /**
     * The big win's own text (in the user's language) when the server gave one, else the dew won.
     */
    fun showAward(lottery: Int, bigAward: Boolean, multiContents: List<MultiContentsBean?>?) {
        val text = RoomMulticontentHelper.getContentByLanguage(multiContents)
            ?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.dew_award_won, lottery)
        if (bigAward) {
            ToastUtils.show(text, Gravity.CENTER)
        } else {
            ToastUtils.show(text)
        }
    }

    /**
     * Listens to the award animation: the award shows when it ends, not when it is cancelled.
     */
    class AwardLottieCallback(
        private val lottery: Int,
        private val helper: DewAwardHelper?,
        private val bigAward: Boolean,
        private val multiContents: List<MultiContentsBean?>?
    ) : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                helper?.showAward(lottery, bigAward, multiContents)
            }
        }
    }
}
