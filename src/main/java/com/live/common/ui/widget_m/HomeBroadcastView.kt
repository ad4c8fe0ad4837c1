package com.live.common.ui.widget_m

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.live.common.ui.widget_m.LoopBroadcastBean.RadioEntity

/**
 * The home broadcast marquee: its two item views take turns. The one coming in is filled through
 * the refill callback, slides up into place, scrolls its text when it is wider than the line, and
 * then makes way for the other one, for as long as the marquee plays.
 */
class HomeBroadcastView : FrameLayout {
    var mCurrentItemView: IBroadcastItemView<RadioEntity>? = null
    private var notifyIfAddBroadcastCallBack: ((IBroadcastItemView<RadioEntity>) -> Unit)? = null
    private var switchAnimation: AnimatorSet? = null
    private var playing = false
    private val restart = Runnable { showNext() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setNotifyIfAddBroadcastCallBack(callBack: (IBroadcastItemView<RadioEntity>) -> Unit) {
        notifyIfAddBroadcastCallBack = callBack
    }

    fun isStartPlaying(): Boolean = playing

    /** Starts the marquee; a marquee that already plays goes on as it is. */
    fun contrlAnimation() {
        if (playing || childCount == 0) return
        playing = true
        showNext()
    }

    /**
     * Drops the lines on show, so that the refilled queue shows from its start; a playing marquee
     * goes on with it at once.
     */
    fun release() {
        switchAnimation?.removeAllListeners()
        switchAnimation?.cancel()
        switchAnimation = null
        for (i in 0 until childCount) {
            (getChildAt(i) as? HomeBroadcastItemView<*>)?.let {
                it.release()
                it.ResetText()
                it.visibility = View.INVISIBLE
            }
        }
        mCurrentItemView = null
        removeCallbacks(restart)
        if (playing) post(restart)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showNext() {
        if (!playing) return
        val outgoing = mCurrentItemView as? View
        val incoming = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== outgoing } ?: outgoing ?: return
        val incomingItem = incoming as IBroadcastItemView<RadioEntity>
        notifyIfAddBroadcastCallBack?.invoke(incomingItem)
        (incoming as? HomeBroadcastItemView<*>)?.ResetText()
        incoming.visibility = View.VISIBLE
        mCurrentItemView = incomingItem
        val lineHeight = (if (height > 0) height else incoming.height).toFloat()
        val animators = mutableListOf<Animator>(ObjectAnimator.ofFloat(incoming, "translationY", lineHeight, 0f))
        if (outgoing != null && outgoing !== incoming) {
            animators.add(ObjectAnimator.ofFloat(outgoing, "translationY", 0f, -lineHeight))
        }
        switchAnimation = AnimatorSet().apply {
            playTogether(animators)
            duration = SWITCH_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (outgoing != null && outgoing !== incoming) outgoing.visibility = View.INVISIBLE
                    if (!playing) return
                    val item = incoming as? HomeBroadcastItemView<*>
                    if (item != null) item.startScrollAnimation { showNext() } else postDelayed(restart, SHOW_DURATION)
                }
            })
            start()
        }
    }

    companion object {
        private const val SWITCH_DURATION = 400L
        private const val SHOW_DURATION = 3000L
    }
}
