/*
 * A container that keeps its children transparent until startMove fades each in, holds it, then
 * flies it toward a point near the screen's bottom-right corner while shrinking it to 20% and
 * fading it out. The margin and padding accessors override the parent's and return this class's dp
 * defaults or values set later. endCallBack runs when each child's final animation ends, so it
 * fires once per child rather than once for the whole group.
 */
package com.live.common.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import com.caldalio.ext.alphaOb
import com.caldalio.ext.initAn
import com.caldalio.ext.scaleXOb
import com.caldalio.ext.scaleYOb
import com.caldalio.ext.startAn
import com.caldalio.ext.toDp
import com.caldalio.ext.tranXOb
import com.caldalio.ext.tranYOb
import com.caldalio.utils.ScreenUtils

open class RewardReceiveContainerAnimator : RewardReceiveContainerView {

    private var endCallBack: (() -> Unit)? = null

    /**
     * Values are converted from dp to px at construction and returned by the overridden accessors.
     */
    private var margin_container_vertical = 24.toDp()
    private var margin_container_horizontal = 22.toDp()
    private var m_padding = 20.toDp()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun getMargin_container_vertical(): Int {
        return margin_container_vertical
    }

    override fun setMargin_container_vertical(margin_container_vertical: Int) {
        this.margin_container_vertical = margin_container_vertical
    }

    override fun getMargin_container_horizontal(): Int {
        return margin_container_horizontal
    }

    override fun setMargin_container_horizontal(margin_container_horizontal: Int) {
        this.margin_container_horizontal = margin_container_horizontal
    }

    override fun getM_padding(): Int {
        return m_padding
    }

    override fun setM_padding(m_padding: Int) {
        this.m_padding = m_padding
    }


    /**
     * Every measure pass resets all children to alpha 0, so a layout during the animation hides
     * them again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        children.forEach {
            it.alpha = 0f
        }
    }

    fun getEndCallBack(): (() -> Unit)? {
        return endCallBack
    }

    fun setEndCallBack(endCallBack: (() -> Unit)?) {
        this.endCallBack = endCallBack
    }

    fun startMove() {
        // The 350 ms fade-in and the 1000 ms alpha 1 to 1 hold start together; the hold only
        // serves as a delay before the flight.
        this.children.forEach { view ->
            view.initAn(true)
                .alphaOb(0f, 1f)
                .startAn(350, false)
            view.initAn(true)
                .alphaOb(1f, 1f)
                .startAn(1000, false)
                .setDoOnEnd {
                    // Example: screen width 1080px, view left at 300px, width 200px, density 3
                    // gives 780 − 120 − 100 = 560px to the right.
                    val tX =
                        (calculateX(view) - 20.toDp() * 2 - (view.measuredWidth / 2))
                    // Same as X but with a 200dp offset from the bottom edge and half the view's
                    // height.
                    val tY =
                        (calculateY(view) - 100.toDp() * 2 - (view.measuredHeight / 2))
                    view.initAn(false)
                        .tranXOb(tX)
                        .tranYOb(tY)
                        .scaleXOb(1f, 0.2f)
                        .scaleYOb(1f, 0.2f)
                        .alphaOb(1f, 0f)
                        .startAn(800, false)
                        .setDoOnEnd {
                            endCallBack?.invoke()
                        }
                }
        }
    }

    /**
     * Distance in px from the view's left edge on screen to the screen's right edge.
     */
    private fun calculateX(view: View): Int {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        return ScreenUtils.getScreenWidth(context) - location[0]
    }

    /**
     * Distance in px from the view's top edge on screen to the screen's bottom edge.
     */
    private fun calculateY(view: View): Int {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        return ScreenUtils.getScreenHeight(context) - location[1]
    }
}
