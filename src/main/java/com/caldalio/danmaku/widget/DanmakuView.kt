/*
 * Places scrolling comment item views into a fixed number of horizontal rows and recycles them by
 * message type. getFreeDanmakuItem finds a row whose reserved time has passed, takes a pooled view
 * of the message's type or creates one through the factory and adds it as a child, then measures
 * it and lays it out just outside one edge. startDanmakuItemAnimation then runs the item's
 * animator: the callback that calls onDanmakuEnter also reserves the row until now plus the item's
 * duration, and the exit callback returns the item to the pool. Row height is the largest height
 * the view has had, divided by the row count. clear cancels animators, empties the pool and
 * children, and frees every row.
 */
package com.caldalio.danmaku.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.caldalio.danmaku.R
import com.caldalio.danmuku.core.IDanmakuItemViewFactory
import com.caldalio.danmuku.core.IDanmakuMessage
import com.caldalio.utils.CollectionsUtils
import com.caldalio.utils.LogUtils

class DanmakuView : ViewGroup {

    // 根据弹幕消息类型创建对应的ItemView
    var danmakuItemViewFactory: IDanmakuItemViewFactory? = null

    /**
     * 弹幕视图出现过的最大高度
     */
    private var maxDanmakuViewHeight = 0

    /**
     * 空闲弹幕Item缓存池，按弹幕类型分组
     */
    private val freeDanmakuItemPool = SparseArray<MutableList<IDanmakuItemView>>()

    /**
     * 根据行数动态判断行是否被占用
     */
    private lateinit var rowIsFreeArray: Array<Long>
    /**
     * Row count, 4 unless the danmaku_row attribute sets it; rowIsFreeArray has one entry per row,
     * each the elapsed-realtime millisecond after which that row is free again, so 0 marks a free
     * row.
     */
    private var danmakuRow: Int = 4

    /**
     * RTL模式，弹幕从左侧外开始布局
     */
    var isRTL = false

    constructor(context: Context) : super(context) {
        rowIsFreeArray = Array(danmakuRow) {
            0L
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val style: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DanmakuView);
        danmakuRow = style.getInt(R.styleable.DanmakuView_danmaku_row, 4);
        style.recycle()
        // Built only after the attribute is read, so the array length matches the row count.
        rowIsFreeArray = Array(danmakuRow) {
            0L
        }
    }

    /**
     * Children are placed only by layoutItem, so a normal layout pass leaves their positions
     * untouched.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeping the maximum means a later, smaller height does not shrink row height.
        if (h > maxDanmakuViewHeight) {
            maxDanmakuViewHeight = h
        }
    }

    private fun measureItem(childView: IDanmakuItemView) {
        if (childView is View) {
            // EXACTLY specs force the child to the size it reports, regardless of its own
            // measuring.
            val specHeight: Int = MeasureSpec.makeMeasureSpec(childView.getDanmakuHeight(), MeasureSpec.EXACTLY)
            val speWithd: Int = MeasureSpec.makeMeasureSpec(childView.getDanmakuWidth(), MeasureSpec.EXACTLY)
            LogUtils.i("測量的彈幕寬度：${childView.getDanmakuWidth()}")
            childView.measure(speWithd, specHeight)
        }
    }

    private fun layoutItem(childView: IDanmakuItemView) {
        if (childView is View) {
            // LTR starts the left edge at the right side of this view, RTL ends the right edge at
            // 0; with width 1080 and item 200, LTR gives 1080..1280 and RTL gives -200..0.
            val left: Int = if (isRTL) -childView.getDanmakuWidth() else measuredWidth
            val top: Int = getRowStartY(childView)
            val right: Int = if (isRTL) 0 else left + childView.getDanmakuWidth()
            val bottom: Int = top + childView.getDanmakuHeight()
            LogUtils.i("开始一个弹幕Layout：left->$left top->$top right->$right bottom->$bottom 是否显示：${visibility == View.VISIBLE}")
            childView.layout(left, top, right, bottom)
        }
    }

    /**
     * 获取每行滚动弹幕的高度
     */
    private fun getRowHeight(): Int {
        // Example: a max height of 400 with 4 rows gives rows 100 high.
        return maxDanmakuViewHeight / danmakuRow
    }

    /**
     * The default start Y centres the item in its row: row height 100, item 40, row 2 gives 50 -
     * 20 + 200 = 230; the item's getStartY decides whether to use it.
     */
    private fun getRowStartY(danmakuItem: View): Int {
        if (danmakuItem !is IDanmakuItemView) {
            throw RuntimeException("$danmakuItem must implement IDanmakuItemView ")
        }
        return danmakuItem.getStartY(
            getRowHeight(),
            danmakuItem.getRowPosition(),
            getRowHeight() / 2 - (danmakuItem).getDanmakuHeight() / 2 + danmakuItem.getRowPosition() * getRowHeight()
        )
    }

    /**
     * Returns null when every row is busy or the factory returns null; setting the row position
     * does not reserve it, which only happens in startDanmakuItemAnimation.
     */
    fun getFreeDanmakuItem(iDanmakuMessage: IDanmakuMessage): IDanmakuItemView? {
        val rowPosition: Int = getFreeRow()
        var freeDanmakuItem: IDanmakuItemView? = null
        if (rowPosition != -1) {
            freeDanmakuItem = allocDanmakuItem(iDanmakuMessage)
            freeDanmakuItem?.run {
                // Must come before layoutItem, because getRowStartY reads the row position.
                setRowPosition(rowPosition)
                measureItem(this)
                layoutItem(this)

            }
        }
        return freeDanmakuItem
    }

    fun startDanmakuItemAnimation(danmakuItem: IDanmakuItemView) {
        // Any running animator is cancelled before a new one replaces it.
        danmakuItem.cancelCurrentAnimator()
        danmakuItem.animator = danmakuItem.createAnimator({
            // Row stays taken until now plus the item's duration.
            rowIsFreeArray[(danmakuItem).getRowPosition()] = currentTime + (danmakuItem).getDuration()
            (danmakuItem).onDanmakuEnter()
        }, {
            (danmakuItem).onDanmakuExit()
            // The view stays a child; it is only put back into the pool for reuse.
            releaseDanmakuItem((danmakuItem))
        })
        danmakuItem.animator!!.start()
    }

    fun getFreeRow(): Int {
        for (index in 0..rowIsFreeArray.lastIndex) {
            // The lowest free index wins; at time 3000 with entries 5000 and 0, row 1 is returned.
            if (currentTime > rowIsFreeArray[index]) {
                return index
            }
        }
        return -1
    }

    private fun allocDanmakuItem(iDanmakuMessage: IDanmakuMessage): IDanmakuItemView? {
        // Reuses the oldest pooled item of this message type before creating a new one.
        val freeDanmakuItems = freeDanmakuItemPool[iDanmakuMessage.getDanmakuType()]
        var freeDanmakuItem: IDanmakuItemView? = null
        if (CollectionsUtils.isNotEmpty(freeDanmakuItems)) {
            freeDanmakuItem = freeDanmakuItems.removeAt(0)
        } else {
            // New views are added as children once and then reused through the pool.
            freeDanmakuItem =
                danmakuItemViewFactory!!.create(iDanmakuMessage.getDanmakuType(), this);
            freeDanmakuItem?.let {
                addView(it as View?)
                LogUtils.i("产生了一个新的View")
            }
        }
        if (freeDanmakuItem != null && freeDanmakuItem is View) {
            freeDanmakuItem.danmakuMessage = iDanmakuMessage

        }
        return freeDanmakuItem
    }

    /**
     * 不用的弹幕直接插入缓存，等待下次使用
     */
    private fun releaseDanmakuItem(danmakuItem: IDanmakuItemView) {
        // Items no longer attached here, such as those removed by clear, are not pooled.
        if (danmakuItem is View && danmakuItem.parent != this) {
            return
        }
        LogUtils.i("releaseDanmakuItem：${danmakuItem.getDanmakuMessage()}")
        // A type with no list yet gets a new one, which is stored back into the pool.
        val freeDanmakuItemList: MutableList<IDanmakuItemView>? =
            freeDanmakuItemPool[danmakuItem.getDanmakuType()]
                ?: ArrayList()
        freeDanmakuItemList?.run {
            add(danmakuItem)
            freeDanmakuItemPool.put(danmakuItem.getDanmakuType(), freeDanmakuItemList)
        }
    }

    private val currentTime: Long
        get() {
            // Elapsed realtime counts from boot and is unaffected by wall-clock changes, so row
            // reservations stay consistent.
            return SystemClock.elapsedRealtime()
        }

    fun clear() {
        // Pool is emptied together with the children so removed views are never handed out again.
        freeDanmakuItemPool.clear()
        val childCount = childCount

        for (index in 0 until childCount) {
            val childAt: View? = getChildAt(index)
            if (childAt is IDanmakuItemView) {
                childAt.cancelCurrentAnimator()
            }
        }
        removeAllViews()
        rowIsFreeArray = Array(danmakuRow) {
            0L
        }
    }

    /**
     * Re-measures the item and lays it out again at its row's start position after its content
     * changes.
     */
    fun danmakuItemUpdate(danmakuItem: IDanmakuItemView?) {
        LogUtils.i("弹幕变化，重新测量")
        danmakuItem?.run {
            measureItem(danmakuItem)
            layoutItem(danmakuItem)
        }
    }
}
