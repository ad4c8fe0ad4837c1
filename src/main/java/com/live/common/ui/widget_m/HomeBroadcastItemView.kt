/*
 * Shows one broadcast line inside a data-bound layout, with itself bound as the "view" variable.
 * updateItemView stores the entry and renders its HTML text. startScrollAnimation then scrolls the
 * text when it is wider than its container and invokes a callback when the run ends. The view
 * intercepts all touches, and a completed tap navigates through IProviderApp according to the
 * entry's clickType. That navigation uses the BaseView given by setBaseViewContext.
 */
package com.live.common.ui.widget_m

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.caldalio.center.data.AccountInfoUtils
import com.live.common.BR
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.databinding.ViewHomeBroadcastItemBinding
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget_m.LoopBroadcastBean.RadioEntity
import com.live.common.util.UiTool

class HomeBroadcastItemView<T> : FrameLayout, IBroadcastItemView<RadioEntity> {

    /**
     * Stays null until updateItemView is called. While it is null, touches fall through to
     * FrameLayout's default handling.
     */
    private var obj: RadioEntity? = null
    private var mContext: BaseView? = null
    private val binding = DataBindingUtil.inflate<ViewHomeBroadcastItemBinding>(LayoutInflater.from(context), R.layout.view_home_broadcast_item, this@HomeBroadcastItemView, true)
    private var isDelay: Boolean = false
    var scrollAnimation1: AnimatorSet? = null

    constructor(context: Context) : super(context) {
        binding.setVariable(BR.view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.setVariable(BR.view, this)
    }

    override fun updateItemView(obj: RadioEntity) {
        this.obj = obj
        setText(obj)
    }

    override fun getItemData(): RadioEntity? {
        return obj
    }

    fun setText(obj: RadioEntity) {
        val c = obj.getContentFromHtml(binding.tvContent)
        binding.tvContent.text = c
    }

    /**
     * A completed tap (its ACTION_UP) opens the broadcast's target once: a line on show takes the
     * touch from its ACTION_DOWN, so that the rest of it comes here; a line without a broadcast leaves it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val item = obj ?: return super.onTouchEvent(event)
        if (event?.action == MotionEvent.ACTION_UP) {
            jumpTo(item)
        }
        return true
    }

    /**
     * Returning true sends every touch to this view's own onTouchEvent, so child views never
     * receive touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * clickType 1 calls goRoomFromZone with the current uid, 0 and an empty string; 2 calls
     * goZone; 3 calls goWeb. Any other type, or a missing provider singleton, does nothing.
     * mContext is passed as is, even if setBaseViewContext was never called.
     */
    fun jumpTo(bean: RadioEntity) {
        val baseView = mContext
        when (bean.clickType) {
            1 -> {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.goRoomFromZone(baseView, bean.clickContent, AccountInfoUtils.getCurrentUid(), 0, "")
            }
            2 -> {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.goZone(baseView, bean.clickContent)
            }
            3 -> {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.goWeb(baseView, bean.clickContent)
            }
        }
    }

    /**
     * Listeners are removed before cancel because canceling an AnimatorSet also fires
     * onAnimationEnd. Without this, the previous run's callback would fire as well.
     */
    fun startScrollAnimation(mTextScrollEndCallBack: (() -> Unit)?) {
        scrollAnimation1?.removeAllListeners()
        scrollAnimation1?.cancel()
        scrollAnimation1 = AnimatorSet()
        var distance = 0f
        val textWidth = binding.tvContent.paint.measureText(binding.tvContent.text.toString(), 0, binding.tvContent.text.length)
        // distance is the container width minus the text width, a negative overflow that moves the
        // text left. For example, a 300 px container and 460 px of text give -160. RTL flips this
        // to +160 so the text moves right.
        if (textWidth > binding.hscvContainer.measuredWidth) {
            distance = (binding.hscvContainer.measuredWidth - binding.tvContent.paint
                .measureText(binding.tvContent.text.toString(), 0, binding.tvContent.text.length)).toFloat()
        }
        if (UiTool.isRTL(context)) distance = -distance
        var pp1: PropertyValuesHolder = PropertyValuesHolder.ofFloat("translationX", 0f, distance)
        // Alpha goes from 1 to 1, so this animator changes nothing visible and only serves as a
        // timed pause after the move.
        var pp2: PropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 1f)
        val objectAnimator1: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.llMoveContainer, pp1
        )
        val objectAnimator2: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.llMoveContainer, pp2
        )
        // Scroll case: AnimatorSet.setDuration applies to every child, so both the move and the
        // pause take ceil(|distance| / 160 × 1000) ms. For -160, that is 1500 ms delay, 1000 ms of
        // scrolling, then a 1000 ms hold.
        if (Math.abs(distance) > 0) {
            isDelay = true
            scrollAnimation1?.startDelay = 1500L
            // scroll at 160 px per second
            scrollAnimation1?.duration = Math.ceil((Math.abs(distance) * 1.0f / 160 * 1000.toDouble())).toLong()
            scrollAnimation1?.playSequentially(objectAnimator1, objectAnimator2)
        } else {
            // No overflow: the move is instant and a 2000 ms hold follows the 1500 ms delay, so
            // the end callback fires after about 3500 ms.
            isDelay = false
            scrollAnimation1?.startDelay = 1500L
            objectAnimator1.duration = 0L
            objectAnimator2.duration = 2000L
            scrollAnimation1?.playSequentially(objectAnimator1, objectAnimator2)
        }
        scrollAnimation1?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mTextScrollEndCallBack?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        scrollAnimation1?.start()
    }

    /**
     * The animation leaves translationX wherever it ended, so it must be reset here before the
     * line is reused.
     */
    fun ResetText() {
        binding.llMoveContainer.translationX = 0f
    }

    override fun setBaseViewContext(context: BaseView) {
        mContext = context
    }

    /**
     * Drops the listeners and the reference without canceling. A run already in progress keeps
     * going, but its end callback no longer fires.
     */
    fun release() {
        scrollAnimation1?.removeAllListeners()
        scrollAnimation1 = null
    }

}
