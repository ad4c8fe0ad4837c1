/*
 * Base class for danmaku item views. It holds the row, the host DanmakuView, the animator and the
 * message that the IDanmakuItemView contract reads and writes, and it leaves content rendering to
 * subclasses through onDanmakuMessageInit. setDanmakuMessage stores the message first and then
 * calls that hook, so a subclass fills its views for each new message. Entering and exiting only
 * toggle visibility. The horizontal translation is mirrored for right-to-left layouts, and two
 * helpers give subclasses a measured text width and RTL-aware text alignment.
 */
package com.live.fusi.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.caldalio.danmaku.widget.DanmakuView
import com.caldalio.danmaku.widget.IDanmakuItemView
import com.caldalio.danmuku.core.IDanmakuMessage
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.common.util.UiTool

/**
 * view實現的控制動畫方法基類：可以僅僅控制弹幕view的业务层面逻辑
 */
abstract class AbstractDanmakuItemView : FrameLayout, IDanmakuItemView {
    private var rowPosition: Int = 0
    private var danmakuView: DanmakuView? = null
    private var animator: Animator? = null
    private var danmakuMessage: IDanmakuMessage? = null
    /**
     * Scroll speed in pixels per second. Subclasses divide the travel distance by it to get the
     * animation duration in milliseconds.
     */
    val pxPerSecond = DensityUtil.dip2px(70f)
    val globalPerSecond = DensityUtil.dip2px(70f)//弹幕速度


    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    override fun cancelCurrentAnimator() {
        super.cancelCurrentAnimator()
    }

    /**
     * These overrides only forward to the interface's default implementations, so any change to
     * the animation has to be made here or in a subclass.
     */
    override fun createTranXDanmakuAnimation(
        onAnimationStartAction: () -> Unit,
        onAnimationEndAction: () -> Unit
    ): Animator {
        return super.createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }

    override fun getStartY(row: Int, rowCount: Int, rowHeight: Int): Int {
        return super.getStartY(row, rowCount, rowHeight)
    }

    override fun getDanmakuView(): DanmakuView? {
        return danmakuView
    }

    override fun setDanmakuView(danmakuView: DanmakuView?) {
        this.danmakuView = danmakuView
    }

    override fun getAnimator(): Animator? {
        return animator
    }

    override fun setAnimator(animator: Animator?) {
        this.animator = animator
    }

    /**
     * 弾幕の横軸(第几行)
     */
    override fun getRowPosition(): Int {
        return rowPosition
    }

    override fun setRowPosition(rowPosition: Int) {
        this.rowPosition = rowPosition
    }

    override fun getDanmakuMessage(): IDanmakuMessage? {
        return danmakuMessage
    }

    /**
     * 弾幕初始化view相关必然带的动画和渲染内容定义
     */
    override fun setDanmakuMessage(value: IDanmakuMessage?) {
        // The message is stored before the hook runs, so getDanmakuMessage already returns it
        // while onDanmakuMessageInit is rendering.
        this.danmakuMessage = value
        onDanmakuMessageInit(value)
    }

    /**
     * 弾幕進入時顯示
     */
    override fun onDanmakuEnter() {
        visibility = View.VISIBLE
    }

    override fun onDanmakuExit() {
        visibility = View.GONE
    }


    /**
     * In right-to-left contexts the default translation is negated so that items travel the
     * opposite way; for example, a default of -500 becomes 500.
     */
    override fun getTranX(): Float {
        //阿拉伯动画反方向问题
        return if (UiTool.isRTL(context)) {
            -super.getTranX()
        } else {
            super.getTranX()
        }
    }
    /**
     * 弾幕創建時,初始化暴露真对于view的內容渲染
     */
    abstract fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?)
    /**
     * 计算弹幕的宽度
     */
    protected fun getTextWidth(textView: TextView): Float {
        // The base width is the unwrapped single-line text width plus the start and end padding;
        // for example, 100px of text with 8px padding on each side gives 116.
        var width =
            StaticLayout.getDesiredWidth(textView.text, textView.paint) + textView.paddingEnd + textView.paddingStart
        // Margins are added only when the layout params are MarginLayoutParams; otherwise each
        // adds 0. With 4px margins on each side, the 116 above becomes 124.
        width += (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        width += (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        LogUtils.i("${textView.text}計算出來的彈幕寬度：$width")
        return width
    }

    /**
     * 通过判断rtl 設置弾幕對齊方式
     */
    protected fun initContentTextView(vararg textViews: TextView) {
        textViews.forEach {
            // Right-to-left contexts align the text to the right and all others to the left, so
            // the text sits on the reading-start side of each given view.
            if (UiTool.isRTL(context)) {
                it.gravity = Gravity.RIGHT
            } else {
                it.gravity = Gravity.LEFT
            }
        }
    }
}
