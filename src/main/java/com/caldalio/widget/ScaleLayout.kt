/*
 * FrameLayout whose children are sized from a separate content size, set with `updateContentSize`,
 * scaled to the layout's padded area by a per-child mode. A child's
 * `ScaleLayout.LayoutParams.scaleMode` wins, and null falls back to the layout's XML default.
 * `onMeasure` always reports the incoming spec sizes as its own size. It then measures CENTER_CROP
 * children to cover the area and FIT_WIDTH children to match its width, keeping the content's
 * aspect ratio, and measures NONE children normally. `onLayout` centres CENTER_CROP children, pins
 * FIT_WIDTH children to the left with vertical gravity, and places NONE children by resolved
 * gravity. Because `checkLayoutParams` only accepts the nested params, every child carries them,
 * which the casts in both passes rely on.
 */
package com.caldalio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.caldalio.log.R
import com.caldalio.utils.LogUtils

open class ScaleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * The XML integers differ by place: the layout attribute maps 1 and 2 to FIT_WIDTH and NONE,
     * anything else to CENTER_CROP. The child attribute maps 0, 1 and 2, and anything else to
     * null.
     */
    enum class ScaleMode { CENTER_CROP, FIT_WIDTH, NONE }

    /**
     * While either value is zero or negative, every child is measured the NONE way, whatever its
     * mode.
     */
    protected var contentWidth: Int = 0
    protected var contentHeight: Int = 0

    private var defaultScaleMode: ScaleMode = ScaleMode.CENTER_CROP

    init {
        clipToPadding = true
        // Scaled children can be larger than the layout (CENTER_CROP overflow, tall FIT_WIDTH
        // content), so drawing is clipped to this view's bounds and padding.
        clipChildren = true

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ScaleLayout, 0, 0)
            defaultScaleMode = when (ta.getInt(R.styleable.ScaleLayout_defaultScaleMode, 0)) {
                1 -> ScaleMode.FIT_WIDTH
                2 -> ScaleMode.NONE
                else -> ScaleMode.CENTER_CROP
            }
            ta.recycle()
        }
        log("init: defaultScaleMode=$defaultScaleMode")
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        log("onSizeChanged: $oldw x $oldh → $w x $h")
    }


    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        log("addView: child=${child?.javaClass?.simpleName}, count=$childCount")
    }


    /**
     * `requestLayout` re-runs measure and layout with the new ratio; `invalidate` redraws.
     */
    fun updateContentSize(contentW: Int, contentH: Int) {
        log("updateContentSize: old=(${contentWidth}x${contentHeight}), new=($contentW x $contentH)")

        contentWidth = contentW
        contentHeight = contentH

        requestLayout()
        invalidate()
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams =
        LayoutParams(context, attrs)

    /**
     * Called by `addView` when `checkLayoutParams` rejects params; the copy keeps the source's
     * width and height but has a null `scaleMode`, so the child uses the default mode.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
        LayoutParams(p)

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean =
        p is LayoutParams

    /**
     * The spec mode is ignored: even under AT_MOST or UNSPECIFIED this view takes the given spec
     * size exactly.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {


        children.forEach {
            val name = it.layoutParams::class.java.name
            log("哈哈哈---->child${it} $name")
        }


        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(parentWidth, parentHeight)

        val availableWidth = parentWidth - paddingLeft - paddingRight
        val availableHeight = parentHeight - paddingTop - paddingBottom

        log("onMeasure: normal path, avail=$availableWidth x $availableHeight, content=${contentWidth} x $contentHeight")

        for (index in 0 until childCount) {
            val child = getChildAt(index)

            // Gone children still get an exact 0x0 measure so they keep no stale size.
            if (child.visibility == GONE) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                )
                continue
            }

            val lp = child.layoutParams as LayoutParams
            val mode = lp.scaleMode ?: defaultScaleMode
            log("onMeasure child[${index}]: mode=${mode}, visibility=${child.visibility}")
            // Standard FrameLayout-style child spec: exact available size minus margins, resolved
            // against MATCH_PARENT, WRAP_CONTENT or a fixed size.
            if (mode == ScaleMode.NONE || contentWidth <= 0 || contentHeight <= 0) {
                val childWidthSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                    lp.leftMargin + lp.rightMargin,
                    lp.width
                )
                val childHeightSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY),
                    lp.topMargin + lp.bottomMargin,
                    lp.height
                )

                child.measure(childWidthSpec, childHeightSpec)
                log("onMeasure child[${index}]: measured as ${child.measuredWidth}x${child.measuredHeight} (NONE or invalid content size)")
                continue
            }

            when (mode) {
                ScaleMode.CENTER_CROP -> {
                    // Scaled modes ignore margins and the child's own width and height. Example:
                    // available 1080x1920, content 1000x1000 gives max(1.08, 1.92) = 1.92, so
                    // 1920x1920, wider than the layout and cropped once centred.
                    val scale = maxOf(
                        availableWidth.toFloat() / contentWidth,
                        availableHeight.toFloat() / contentHeight
                    )

                    val scaledWidth = (contentWidth * scale).toInt()
                    val scaledHeight = (contentHeight * scale).toInt()

                    // `coerceAtLeast(1)` keeps each exact spec at 1 px or more even when rounding
                    // or tiny space yields 0.
                    child.measure(
                        MeasureSpec.makeMeasureSpec(scaledWidth.coerceAtLeast(1), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(scaledHeight.coerceAtLeast(1), MeasureSpec.EXACTLY)
                    )
                    log("onMeasure child[${index}]: CENTER_CROP → scaled=${scaledWidth} x $scaledHeight")
                }

                ScaleMode.FIT_WIDTH -> {
                    // Width comes out as `availableWidth`, apart from float truncation, and height
                    // follows the ratio. Example: available 1080, content 720x1600 gives scale
                    // 1.5, so 1080x2400, taller than the layout.
                    val scale = availableWidth.toFloat() / contentWidth
                    val scaledWidth = (contentWidth * scale).toInt()
                    val scaledHeight = (contentHeight * scale).toInt()

                    child.measure(
                        MeasureSpec.makeMeasureSpec(scaledWidth.coerceAtLeast(1), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(scaledHeight.coerceAtLeast(1), MeasureSpec.EXACTLY)
                    )
                    log("onMeasure child[${index}]: FIT_WIDTH → scaled=$scaledWidth x $scaledHeight")
                }

                else -> {}
            }
        }
    }

    /**
     * Children are placed inside the padded box of this view's own size.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentLeft = paddingLeft
        val parentTop = paddingTop
        val parentRight = r - l - paddingRight
        val parentBottom = b - t - paddingBottom

        val parentWidth = parentRight - parentLeft
        val parentHeight = parentBottom - parentTop

        for (index in 0 until childCount) {
            val child = getChildAt(index)

            if (child.visibility == GONE) continue

            val lp = child.layoutParams as LayoutParams
            val mode = lp.scaleMode ?: defaultScaleMode

            val childMeasuredWidth = child.measuredWidth
            val childMeasuredHeight = child.measuredHeight

            val (childX, childY) = when (mode) {
                ScaleMode.CENTER_CROP -> {
                    // Can go negative for an oversized child. Example: zero padding and margins,
                    // width 1080, child 1920 gives x = (1080 - 1920) / 2 = -420, so both sides
                    // overflow equally.
                    val x = parentLeft + lp.leftMargin +
                            (parentWidth - lp.leftMargin - lp.rightMargin - childMeasuredWidth) / 2
                    val y = parentTop + lp.topMargin +
                            (parentHeight - lp.topMargin - lp.bottomMargin - childMeasuredHeight) / 2
                    x to y
                }

                ScaleMode.FIT_WIDTH -> {
                    // Horizontal gravity is ignored here; only the vertical part of `lp.gravity`
                    // counts, defaulting to top.
                    val x = parentLeft + lp.leftMargin

                    val g = if (lp.gravity != Gravity.NO_GRAVITY) {
                        lp.gravity
                    } else {
                        Gravity.TOP or Gravity.START
                    }

                    val verticalGravity = g and Gravity.VERTICAL_GRAVITY_MASK

                    val y = when (verticalGravity) {
                        Gravity.CENTER_VERTICAL -> {
                            parentTop + lp.topMargin +
                                    (parentHeight - lp.topMargin - lp.bottomMargin - childMeasuredHeight) / 2
                        }

                        Gravity.BOTTOM -> {
                            parentTop + parentHeight - childMeasuredHeight - lp.bottomMargin
                        }

                        else -> {
                            parentTop + lp.topMargin
                        }
                    }

                    x to y
                }

                else -> {
                    val g = if (lp.gravity != Gravity.NO_GRAVITY) {
                        lp.gravity
                    } else {
                        Gravity.TOP or Gravity.START
                    }

                    val layoutDirection = layoutDirection
                    // Resolving against layout direction turns START/END into LEFT/RIGHT, so the
                    // horizontal checks below only need the absolute constants.
                    val absoluteGravity = Gravity.getAbsoluteGravity(g, layoutDirection)

                    val verticalGravity = g and Gravity.VERTICAL_GRAVITY_MASK
                    val horizontalGravity = absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK

                    val x = when (horizontalGravity) {
                        Gravity.CENTER_HORIZONTAL -> {
                            parentLeft + (parentWidth -  childMeasuredWidth) / 2
                        }

                        Gravity.RIGHT -> {
                            parentRight - childMeasuredWidth - lp.rightMargin
                        }

                        else -> {
                            parentLeft + lp.leftMargin
                        }
                    }

                    val y = when (verticalGravity) {
                        Gravity.CENTER_VERTICAL -> {
                            parentTop +   (parentHeight  - childMeasuredHeight) / 2
                        }

                        Gravity.BOTTOM -> {
                            parentBottom - childMeasuredHeight - lp.bottomMargin
                        }

                        else -> {
                            parentTop + lp.topMargin
                        }
                    }

                    x to y
                }
            }

            val childRight = childX + childMeasuredWidth
            val childBottom = childY + childMeasuredHeight
            val modeText = if (mode == ScaleMode.NONE) "NONE" else "mode=$mode"
            log("onLayout child[$index]: $modeText → layout=$childX,$childY - ${childRight}x$childBottom")

            child.layout(childX, childY, childRight, childBottom)
        }
    }

    private fun log(msg: String) {
        // Prefixing with the view's `tag` tells several instances apart in the log.
        LogUtils.i("ScaleLayout-${tag}->$msg")
    }


    class LayoutParams : FrameLayout.LayoutParams {

        /**
         * Null means "use the parent's `defaultScaleMode`".
         */
        var scaleMode: ScaleMode? = null

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            attrs?.let {
                val ta = c.obtainStyledAttributes(it, R.styleable.ScaleLayout_Layout)
                // An absent attribute reads as -1 and so maps to null.
                scaleMode = when (ta.getInt(R.styleable.ScaleLayout_Layout_layout_scaleMode, -1)) {
                    0 -> ScaleMode.CENTER_CROP
                    1 -> ScaleMode.FIT_WIDTH
                    2 -> ScaleMode.NONE
                    else -> null
                }
                ta.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
