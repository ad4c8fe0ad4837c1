/*
 * Places an arrow image horizontally over the center of a target view and pops it in with a
 * fade-and-scale animation. setTartView reads the target's screen position and removes the status
 * bar height. A nonzero forceY replaces the vertical reference. The vertical placement is then
 * deferred with post. setForceArrowShow and startAnimation can re-show and re-animate the arrow on
 * their own.
 */
package com.live.common.ui.widget.guideTips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.caldalio.ext.alphaOb
import com.caldalio.ext.initAn
import com.caldalio.ext.scaleXOb
import com.caldalio.ext.scaleYOb
import com.caldalio.ext.startAn
import com.caldalio.ext.toDp
import com.caldalio.utils.SystemTool
import com.live.common.R

class WaveArrowView : AppCompatImageView, IGuideTipsHelper {

    /**
     * Only the IGuideTipsHelper accessors below read or write this value.
     */
    private var topOrBottom: Int = 10
    var forceY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun isTopOrBottom(): Int {
        return topOrBottom
    }

    override fun setTopOrBottom(isTopOrBottom: Int) {
        this.topOrBottom = isTopOrBottom
    }

    fun setTartView(
        targetView: View,
        isTop: Boolean,
        isWrap: Boolean
    ) {
        val statusBarHeight = SystemTool.getStatusBarHeight(context)
        //获取控件的位置坐标
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val x = location[0].toFloat()
        // Subtracting the status bar height makes the Y relative to the area below the status bar.
        val y = (location[1] - statusBarHeight).toFloat()

        //是否强制高度
        val refY = if (forceY != 0f) {
            forceY
        } else {
            y
        }
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundResource(R.mipmap.icon_tips_arrow)
        // Left edge plus half the measured width gives the target's center, then shifts left by
        // 2.toDp(); a target at x=100 with width 60 gives 130 minus 2.toDp().
        translationX = x + targetView.measuredWidth.toFloat() / 2 - 2.toDp()
        // Posted so the vertical offset is computed on a later message-loop turn, after the size
        // and background set above have been applied.
        post {
            getArrowTranY(this, isTop, isWrap, refY)
        }
        startAnimation()
    }

    fun setArrowTranY1(isTop: Boolean) {
        // A true value sets no rotation and leaves any earlier rotation in place.
        if (!isTop) {
            post {
                rotation = 180f
            }
        }
    }

    fun setForceArrowShow(isShow: Boolean) {
        if (isShow) {
            setVisibility(VISIBLE)
            setBackgroundResource(R.mipmap.icon_tips_arrow)
            startAnimation()
        } else {
            setVisibility(GONE)
        }
    }

    fun startAnimation() {
        initAn(false)
            .alphaOb(0f, 1f)
            .scaleXOb(0f, 1f)
            .scaleYOb(0f, 1f)
            .startAn(500, true, false)
    }
}
