/*
 * A banner that slides in from the left, shows a text for 2.5 s, then slides out and turns
 * transparent. The text sits in a ViewFlipper with two marquee text views, and setText fills
 * whichever is not current. If the banner is already on screen, the text changes through the
 * flipper's own animations and the hide timer restarts. Otherwise both children get the text and
 * the whole view slides in. Alpha serves as the on-screen flag shared by setText and both
 * animators. close hides the banner, blocks setText for ten seconds and sends a close log for
 * roomId.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.caldalio.ext.inflaterBindingView
import com.caldalio.lib.ui.widget.ScrollViewMarqueeTextView
import com.caldalio.rx.NetRxCallback
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveBroadcastBinding
import com.live.fusi.net.HttpUtils

class LiveBroadcastView2 : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated during property initialisation, before the init block runs, so childText1 and
     * childText2 can read from it.
     */
    private val binding: ViewLiveBroadcastBinding = inflaterBindingView(R.layout.view_live_broadcast)

    private val childText1 = binding.textView1
    private val childText2 = binding.textView2
    
    val currentView: TextView
        get(){
            return binding.viewFlipper.currentView as ScrollViewMarqueeTextView
        }

    init {
        binding.view = this
        // An alpha of zero means hidden; setText treats any alpha above zero as the banner being
        // on screen.
        alpha = 0f
    }

    /**
     * 设置动画
     */
    private fun setupChildAnimator() {
        // Once set, the flipper animations are reused; setNullChildAnimator clears them, so the
        // next call loads them again.
        if (binding.viewFlipper.inAnimation != null) {//防止重复设置
            return
        }
        var animation = AnimationUtils.loadAnimation(context, R.anim.live_broadcast_in)
        binding.viewFlipper.inAnimation = animation
        animation = AnimationUtils.loadAnimation(context, R.anim.live_broadcast_out)
        binding.viewFlipper.outAnimation = animation
    }

    /**
     * 清空动画
     */
    private fun setNullChildAnimator() {
        binding.viewFlipper.inAnimation = null
        binding.viewFlipper.outAnimation = null
    }

    /**
     * 关闭当前的广播
     */
    fun close(){
        // setText reads this timestamp. A delay of 0 still posts the slide-out, so it runs on a
        // later message rather than inside this call.
        lastTimeToDisplayBroadcastView = System.currentTimeMillis()
        showOutAnimatorDelay(0)

        HttpUtils
            .requestBroadcastViewCloseLog(roomId)
            .subscribeHttpRequest(object : NetRxCallback<Any>() {})
    }

    /**
     * It starts at 0, so the first setText passes the ten-second check.
     */
    private var lastTimeToDisplayBroadcastView = 0L

    /**
     * 显示 ,关闭后10s内不能显示
     */
    fun setText(text: CharSequence) {
        //10s内不能显示
        if(System.currentTimeMillis() - lastTimeToDisplayBroadcastView < 10000L){
            // For example, after closing at 100000 ms, a call at 105000 gives 5000 < 10000 and
            // returns; a call at 110000 shows the text.
            return
        }

        // The in-place swap needs the current child to have text, no slide-out running and alpha
        // above zero.
        if ((binding.viewFlipper.currentView as ScrollViewMarqueeTextView).text.isNotEmpty() && ((parentAnimatorOut?.isRunning != true) && alpha > 0f)) {
            setupChildAnimator()
            this.nextTextView.text = text
            binding.viewFlipper.showNext()
            showOutAnimatorDelay()
        } else {
            // With the animations cleared the flip is instant. Both children hold the text, so the
            // text is shown whichever child becomes current.
            setNullChildAnimator()
            nextTextView.text = text
            (binding.viewFlipper.currentView as ScrollViewMarqueeTextView).text = text
            binding.viewFlipper.showNext()
            startLeftInAnimation()
            showOutAnimatorDelay()
        }
    }

    private val nextTextView :ScrollViewMarqueeTextView
        get(){
            // An identity comparison; the two children take turns as current.
            return if (binding.viewFlipper.currentView == childText1){
                childText2
            }else{
                childText1
            }
        }

    /**
     * 开始出来
     */
    private fun startLeftInAnimation() {
        // Cancelling a running slide-out fires its end listener, which sets alpha to 0. The new
        // animator's start listener then sets alpha back to 1.
        removeCallbacks(outAnimationRunnable)
        if (parentAnimatorOut != null) {
            parentAnimatorOut!!.cancel()
        }
        parentAnimatorIn?.removeAllListeners()
        // A banner caught partway out, with translationX below zero, resumes from where it is;
        // otherwise it starts a full width to the left.
        val tranX = -width.toFloat()
        parentAnimatorIn = ObjectAnimator.ofFloat(
            this,
            "translationX",
            if(translationX < 0) translationX else tranX,
            0f
        )
        parentAnimatorIn!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                alpha = 1f
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        parentAnimatorIn!!.duration = 250
        parentAnimatorIn!!.start()
    }

    private val outAnimationRunnable = Runnable {
        startLeftOutAnimation()
    }

    /**
     * Each call drops any pending hide, so the banner stays 2.5 s after the latest text.
     */
    private fun showOutAnimatorDelay(delayMills : Long = 2500) {
        removeCallbacks(outAnimationRunnable)
        postDelayed(outAnimationRunnable, delayMills)
    }

    private var parentAnimatorOut: ObjectAnimator? = null
    private var parentAnimatorIn: ObjectAnimator? = null

    private fun startLeftOutAnimation() {
        if (parentAnimatorOut != null) {
            parentAnimatorOut!!.cancel()
        }
        if (parentAnimatorOut != null) {
            parentAnimatorOut!!.removeAllListeners()
        }
        // The slide-out always starts from 0, so a banner still sliding in jumps to its resting
        // place first.
        val tranX = -width.toFloat()
        parentAnimatorOut = ObjectAnimator.ofFloat(
            this,
            "translationX",
            0f,
            tranX
        )
        parentAnimatorOut!!.duration = 250
        parentAnimatorOut!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Marks the banner as hidden for the next setText.
                alpha = 0f
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        parentAnimatorOut!!.start()
    }

    /**
     * Cancelling the slide-out may run its end listener. translationX is then set to 0 and alpha
     * to 0.
     */
    fun reset(){
        parentAnimatorOut?.cancel()
        parentAnimatorIn?.cancel()

        translationX = 0f
        alpha = 0f
    }

    /**
     * Sent with the close log.
     */
    var roomId: String = ""

}
