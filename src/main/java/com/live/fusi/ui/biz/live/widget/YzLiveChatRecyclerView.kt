/*
 * Live-room chat list that fades out toward its top edge and resizes itself for the room's layout
 * mode. applyCurrentLayout recomputes height, end margin and bottom margin from three inputs: the
 * layout mode, PK mode with its heights, and a limited-performance flag. It writes the result into
 * the cached margin params. Touch handling combines the resulting intercept flag, which steers the
 * parent's interception, with a keyboard flag that makes the list swallow child touches. The fade
 * is drawn through an offscreen layer masked by a gradient that is rebuilt on each size change.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.utils.ScreenUtils
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.ui.biz.live.adapter.LiveChatRecyclerAdapter
import com.live.fusi.ui.widget.YzRecyclerView
import kotlin.math.max

class YzLiveChatRecyclerView : YzRecyclerView {


    companion object{
        private const val TAG = "FadingRecyclerView"
    }

    /**
     * Height in pixels of the fade at the top of the list. It is read only in onSizeChanged.
     */
    private var spanPixel = 100
    private var viewWidth = 0
    private var viewHeight = 0
    private lateinit var paint: Paint

    private var normalModeHeight = 0
    private var anchorModeHeight = 0
    private var normalEndMargin = 0
    private var anchorEndMargin = 0
    private var normalBottomMargin = 0
    private var anchorBottomMargin = 0

    private var pkModeHeight = 0
    private var bottomViewHeight = 0

    //是否拦截事件
    private var mIntercept = true

    /**
     * 键盘是否打开了
     */
    private var keyboardShow = false

    /**
     * Filled on the first successful lookup. After that, layout changes always edit this object,
     * even if the view's layoutParams are later replaced.
     */
    private var cachedMarginLayoutParams: ViewGroup.MarginLayoutParams? = null

    private var pkMode: Boolean = false
    // 1: ANCHOR, 2: NORMAL, 3: ROOM_CHAT
    private var liveLayoutMode: Int = 2
    private var limitedPerformanceModeEnabled = false
    private var recyclerAdapter: LiveChatRecyclerAdapter? = null

    private data class LayoutConfig(
        val height: Int,
        val endMargin: Int,
        val bottomMargin: Int,
        val interceptEnabled: Boolean
    )

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()

    }

    /**
     * A height of zero or less keeps the previous pkModeHeight, and switching PK on without a
     * positive height is rejected. For example, setPkMode(false, 0, 50) while already off stores
     * 50 as bottomViewHeight but skips the relayout. setPkMode(true, 900, 100) stores 900 and
     * relayouts.
     */
    fun setPkMode(pkMode: Boolean, chatRecyclerHeight: Int, bottomViewHeight: Int) {
        if (pkMode && chatRecyclerHeight <= 0) {
            LogUtils.i("FadingRecyclerView setPkMode ignored, pkMode=true but chatRecyclerHeight=$chatRecyclerHeight")
            return
        }
        this.bottomViewHeight = bottomViewHeight
        if (chatRecyclerHeight > 0) {
            pkModeHeight = chatRecyclerHeight
        }
        if (pkMode == this.pkMode && chatRecyclerHeight <= 0) {
            return
        }
        this.pkMode = pkMode
        applyCurrentLayout("setPkMode")

    }

    /**
     * 不考虑pk的聊天列表高度
     */
    fun noPkChatRecyclerViewHeight(): Int {
        // Returns the mode's base height, ignoring both PK and the limited-performance factor.
        return when (liveLayoutMode) {
            1 -> anchorModeHeight
            3 -> 0
            else -> normalModeHeight
        }
    }

    /**
     * 控制聊天列表是否可以点击
     * @param keyboardShow true 键盘打开时拦截子项触摸事件
     */
    /** Shows the last message, sliding to it when [smooth]. */
    fun scrollToEnd(smooth: Boolean) {
        // A missing or empty adapter gives last = -1, so nothing scrolls.
        val last = (adapter?.itemCount ?: 0) - 1
        if (last < 0) return
        if (smooth) smoothScrollToPosition(last) else scrollToPosition(last)
    }

    /**
     * Only onInterceptTouchEvent reads this flag; the layout is not touched.
     */
    fun setKeyboardShow(keyboardShow: Boolean) {
        this.keyboardShow = keyboardShow
        LogUtils.i("setKeyboardShow：$keyboardShow")
    }

    private fun init() {
        normalModeHeight = resources.getDimensionPixelSize(R.dimen.live_chat_list_height)
        anchorModeHeight = (0.5f * ScreenUtils.getScreenHeight(context)).toInt()
        normalEndMargin = resources.getDimensionPixelSize(R.dimen.live_chat_list_right_margin)
        anchorEndMargin = DensityUtil.dip2px(10f)
        normalBottomMargin = 0
        anchorBottomMargin = 0
        paint = Paint().apply {
            isAntiAlias = true
            // DST_IN keeps the layer's pixels only as far as the painted rectangle is opaque,
            // which is how draw fades the top.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
    }

    /**
     * The adapter learns about anchor mode before the relayout. The relayout runs even when the
     * mode is unchanged.
     */
    fun setLiveLayoutMode(liveLayoutMode: Int) {
        recyclerAdapter?.setAnchorMode(liveLayoutMode == 1)
        this.liveLayoutMode = liveLayoutMode
        applyCurrentLayout("setLiveLayoutMode")
    }

    /**
     * 限制性能模式统一采用当前模式高度的 0.7 倍，忽略传入的自定义值。
     */
    fun setLimitedPerformanceLayout(height: Int, endMargin: Int = 0, bottomMargin: Int = 0) {
        LogUtils.i("FadingRecyclerView setLimitedPerformanceLayout ignored custom params height=$height endMargin=$endMargin bottomMargin=$bottomMargin, because limited mode uses half-height with original margins")
        if (limitedPerformanceModeEnabled) {
            applyCurrentLayout("setLimitedPerformanceLayout")
        }
    }

    /**
     * 仅切换限制性能模式开关，不改当前布局模式。
     * 开启时使用当前模式高度的 0.7 倍，margin 保持当前模式原始值。
     */
    fun setLimitedPerformanceModeEnabled(enabled: Boolean) {
        if (limitedPerformanceModeEnabled == enabled) return
        limitedPerformanceModeEnabled = enabled
        LogUtils.i(
            "$TAG setLimitedPerformanceModeEnabled enabled=$enabled currentBaseMode=${modeName(liveLayoutMode)}"
        )
        applyCurrentLayout("setLimitedPerformanceModeEnabled")
    }

    /**
     * The intercept flag comes from the mode, so this overwrites any value set through
     * setIntercept.
     */
    private fun applyCurrentLayout(from: String) {
        val config = buildLayoutConfig()
        mIntercept = config.interceptEnabled
        setHeightAndEndMargin(config.height, config.endMargin, config.bottomMargin, from)
    }

    /**
     * Example: mode 2 with PK on, pkModeHeight 900 and bottomViewHeight 100 gives 800, or 560 in
     * limited mode. Mode 1 with PK ignores bottomViewHeight, giving 900, or 630 in limited mode.
     * Mode 3 always gets height 0.
     */
    private fun buildLayoutConfig(): LayoutConfig {
        var config = when (liveLayoutMode) {
            1 -> LayoutConfig(
                height = anchorModeHeight,
                endMargin = anchorEndMargin,
                bottomMargin = anchorBottomMargin,
                interceptEnabled = false
            )
            3 -> LayoutConfig(
                height = 0,
                endMargin = normalEndMargin,
                bottomMargin = normalBottomMargin,
                interceptEnabled = true
            )
            else -> LayoutConfig(
                height = normalModeHeight,
                endMargin = normalEndMargin,
                bottomMargin = normalBottomMargin,
                interceptEnabled = true
            )
        }
        if (pkMode && liveLayoutMode != 3) {
            val heightMinus = if (liveLayoutMode == 1) {
                0
            } else {
                bottomViewHeight
            }
            config = config.copy(height = max(0, pkModeHeight - heightMinus))
        }
        if (limitedPerformanceModeEnabled && liveLayoutMode != 3) {
            // 0.7 倍高度
            config = config.copy(height = max(0, (config.height * 0.7).toInt()))
        }
        return config
    }

    private fun setHeightAndEndMargin(
        height: Int,
        endMargin: Int,
        bottomMargin: Int,
        from: String
    ) {
        // If the params are not MarginLayoutParams, this call changes nothing beyond a log line.
        val layoutParams = ensureMarginLayoutParams() ?: return
        LogUtils.i("FadingRecyclerView $from mode=${modeName(liveLayoutMode)} pkMode=$pkMode height=$height endMargin=$endMargin bottomMargin=$bottomMargin intercept=$mIntercept")
        layoutParams.height = height
        layoutParams.marginEnd = endMargin
        layoutParams.bottomMargin = bottomMargin
        // The params are edited in place, which triggers no layout pass by itself.
        requestLayout()
    }

    private fun ensureMarginLayoutParams(): ViewGroup.MarginLayoutParams? {
        cachedMarginLayoutParams?.let { return it }
        val layoutParams = layoutParams
        return if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.also { cachedMarginLayoutParams = it }
        } else {
            LogUtils.i("FadingRecyclerView ensureMarginLayoutParams failed, layoutParams=$layoutParams")
            null
        }
    }

    /**
     * With the keyboard open, every touch is intercepted, so items get no events and the list
     * handles them itself.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        LogUtils.i("当前是键盘" + if (keyboardShow) "展开状态" else "关闭状态")
        return if (!keyboardShow) {
            super.onInterceptTouchEvent(e)
        } else {
            true
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        LogUtils.i("YzLiveChatRecyclerView ---->onLayout")
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        LogUtils.i("YzLiveChatRecyclerView:setAdapter")
        if (adapter is LiveChatRecyclerAdapter) {
            recyclerAdapter = adapter
        }
    }

    /**
     * While mIntercept is set, the grandparent is told not to intercept from ACTION_DOWN until UP
     * or CANCEL, so the list keeps the whole gesture. Otherwise the direct parent is allowed to
     * intercept.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 拦截，告诉父容器不拦截，只给本recyclerview用
        if (mIntercept) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> parent.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun draw(c: Canvas) {
        //把整个View包括子View的视图层复制到一个缓存位图中,并在渲染完成之后复制回View本身的画布上
        c.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        //调用父类的 Draw 方法绘制 Recyclerview 内容
        super.draw(c)
        //绘制的 alpha 渐变矩形，使用 PorterDuff.Mode.DST_IN 混合模式，在复制回来是显示透明渐变效果
        c.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
        //将缓冲的内容复制回视图本身画布上
        c.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w

        // Converts spanPixel into a fraction of the gradient's length, h/2. Example: h = 600 and
        // spanPixel = 100 give offset 100/300 ≈ 0.33, so the top 100 px fade in and everything
        // lower is opaque. CLAMP keeps the area below h/2 opaque. max(h, 1) avoids dividing by
        // zero.
        val offset = spanPixel / (max(h, 1) / 2F)

        //设置一个渐变矩形，不透明部分由 0 变到 1
        val gradient = LinearGradient(
            0F,
            0F,
            0F,
            viewHeight / 2F,
            intArrayOf(Color.TRANSPARENT, Color.BLACK, Color.BLACK),
            floatArrayOf(0f, offset, 1f),
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }

    /**
     * The gradient is not rebuilt here; the new value shows only after the next size change.
     */
    fun setSpanPixel(spanPixel: Int) {
        this.spanPixel = spanPixel
    }

    /**
     * The next applyCurrentLayout replaces this value with the one for the mode.
     */
    fun setIntercept(intercept: Boolean) {
        mIntercept = intercept
    }

    /**
     * Used only in log messages.
     */
    private fun modeName(mode: Int): String {
        return when (mode) {
            1 -> "ANCHOR"
            2 -> "NORMAL"
            3 -> "ROOM_CHAT"
            else -> "UNKNOWN_$mode"
        }
    }
}
