package com.live.fusi.ui.biz.live.widget.gift.giftpopup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.live.fusi.entity.biz.UserGiftBean

/**
 * One lane of small (pop) gifts: slides in with the sender's bar, counts up while the same gift
 * (same key) comes again, and leaves Constants.DELAY ms after the last one. onFinished hears when
 * the lane is free again. While a big effect plays it may be told to stay out of sight.
 */
class GiftPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val userBar = GiftUserBarView(context)
    private var disappearingOnEffectPlay = false
    private val leave = Runnable { finish() }

    /** The gift now shown; null while the lane is free. */
    var giftBean: UserGiftBean? = null
        private set

    var onFinished: ((GiftPopupView) -> Unit)? = null

    init {
        userBar.setFromLive(true)
        addView(userBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = View.INVISIBLE
    }

    val isIdle: Boolean get() = giftBean == null

    fun isShowing(key: String): Boolean = giftBean?.key == key

    fun setDisappearingOnEffectPlay(disappearing: Boolean) {
        disappearingOnEffectPlay = disappearing
        if (giftBean != null) {
            visibility = if (disappearing) View.INVISIBLE else View.VISIBLE
        }
    }

    fun show(bean: UserGiftBean) {
        giftBean = bean
        userBar.setGiftNum(bean)
        visibility = if (disappearingOnEffectPlay) View.INVISIBLE else View.VISIBLE
        alpha = 1f
        translationX = -width.toFloat()
        animate().translationX(0f).setDuration(300).start()
        removeCallbacks(leave)
        postDelayed(leave, Constants.DELAY.toLong())
    }

    /** The same gift again: the count shown becomes the new one and the stay starts over. */
    fun addCombo(bean: UserGiftBean) {
        giftBean = bean
        userBar.setGiftNum(bean)
        removeCallbacks(leave)
        animate().cancel()
        alpha = 1f
        translationX = 0f
        postDelayed(leave, Constants.DELAY.toLong())
    }

    private fun finish() {
        animate().alpha(0f).setDuration(300).withEndAction {
            clear()
            onFinished?.invoke(this)
        }.start()
    }

    fun clear() {
        removeCallbacks(leave)
        animate().cancel()
        giftBean = null
        userBar.resetGiftBean()
        visibility = View.INVISIBLE
        alpha = 1f
    }
}
