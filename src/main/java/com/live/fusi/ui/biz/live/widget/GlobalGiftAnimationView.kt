package com.live.fusi.ui.biz.live.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.span.html.Html2
import com.live.common.ui.widget_m.BroadcastBean
import com.live.fusi.entity.im.room.PushLiveGlobalNotice

/**
 * The whole-server banner over the room: a gift sent in another room (the gift's icon and the
 * broadcast's text) or a guardian notice (its message) runs once across the room from right to
 * left and then takes itself away.
 */
class GlobalGiftAnimationView(context: Context) : LinearLayout(context) {

    private val icon = FrescoImageView(context)
    private val text = TextView(context)
    private var animator: Animator? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#99000000"))
        setPadding(8.toDp(), 4.toDp(), 12.toDp(), 4.toDp())
        addView(icon, LayoutParams(32.toDp(), 32.toDp()))
        text.setTextColor(Color.WHITE)
        text.maxLines = 1
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = 6.toDp() })
    }

    private fun bind(broadcastBean: BroadcastBean?, beGuardian: PushLiveGlobalNotice?, iconUrl: String?) {
        if (iconUrl.isNullOrEmpty()) {
            icon.visibility = GONE
        } else {
            FrescoImageLoader.showImageWithAttribute(icon, if (iconUrl.startsWith("res://")) iconUrl else ResourceUrlGetter.getResourceUrl(iconUrl))
        }
        text.text = Html2.fromHtml(text, broadcastBean?.content ?: beGuardian?.msg ?: "", null, null)
    }

    private fun run(parent: ViewGroup) {
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val from = parent.width.toFloat()
        val to = -measuredWidth.toFloat()
        animator = ObjectAnimator.ofFloat(this, "translationX", from, to).apply {
            duration = 8000
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    parent.removeView(this@GlobalGiftAnimationView)
                }
            })
            start()
        }
    }

    companion object {
        @JvmStatic
        fun startGlobalGiftAnimation(
            parent: ViewGroup,
            broadcastBean: BroadcastBean?,
            beGuardian: PushLiveGlobalNotice?,
            iconUrl: String?
        ) {
            val banner = GlobalGiftAnimationView(parent.context)
            banner.bind(broadcastBean, beGuardian, iconUrl)
            parent.addView(banner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            banner.translationX = parent.width.toFloat()
            banner.run(parent)
        }

        /** Stops and takes away every banner in parent. */
        @JvmStatic
        fun clear(parent: ViewGroup) {
            for (i in parent.childCount - 1 downTo 0) {
                (parent.getChildAt(i) as? GlobalGiftAnimationView)?.let {
                    it.animator?.removeAllListeners()
                    it.animator?.cancel()
                    parent.removeView(it)
                }
            }
        }
    }
}
