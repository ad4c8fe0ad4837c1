/*
 * Data-binding adapters that turn XML attributes into changes on any View: visibility from text,
 * selection, mirroring, size, rounded or circular shapes, backgrounds and touch handling. Each
 * adapter is a static function that data binding calls whenever a bound attribute changes; with
 * requireAll = false, attributes left out of the layout arrive as null, or as false for the
 * non-nullable Boolean ones. The rounded-background path runs from setRoundBackgroundColor2, which
 * settles fill colour, stroke colour and radius, through setBackgroundDrawableCore to
 * createRoundedRectangleWithStroke, which builds a new GradientDrawable on every call. Size and
 * pill-radius work may be delayed until the parent or view has been measured.
 */
package com.live.common.ui.bindingadapter

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver

import androidx.databinding.BindingAdapter

import com.caldalio.ext.toDp
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.ui.RoundOutLineProvider
import com.live.common.util.ToastUtils

import kotlin.jvm.JvmStatic

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["toast"], requireAll = false)
    fun toast(view: View, toast: String?) {
        // Replaces any click listener already on the view, and makes it clickable.
        view.setOnClickListener {
            ToastUtils.show(toast)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["revertLR"], requireAll = false)
    fun revertRL(view: View, revertLR: Boolean?) {
        // Null leaves the current scaleX in place, so an unbound attribute does not undo an
        // earlier mirror.
        if (revertLR == null) return
        if (revertLR) {
            // A scaleX of -1 flips the view horizontally around its pivot.
            view.scaleX = -1f
        } else {
            view.scaleX = 1f
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["goneIfStrEmpty"], requireAll = false)
    fun setViewGone(textView: View, str: String?) {
        if (str.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["viewSelected"], requireAll = false)
    fun viewSelected(textView: View, viewSelected: Boolean?) {
        // Null counts as false, unlike setSelectedView, which leaves the state unchanged on null.
        textView.isSelected = viewSelected == true
    }

    @JvmStatic
    @BindingAdapter(
        value = ["selectedViewStatus"],
        requireAll = false
    )
    fun setSelectedView(
        view: View,
        selectedViewStatus: Boolean? = null,
    ) {
        if (selectedViewStatus != null) {
            view.isSelected = selectedViewStatus
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "layoutWidth",
            "layoutHeight",
            "layoutHeightSizeOfParent",
            "layoutWidthSizeOfParent"
        ],
        requireAll = false
    )
    fun setLayoutSize(
        view: View,
        layoutWidth: Float? = null,
        layoutHeight: Float? = null,
        layoutHeightSizeOfParent: Float? = null,
        layoutWidthSizeOfParent: Float? = null,
    ) {
        val layoutParams = view.layoutParams ?: return
        // A null or negative value is skipped, so the width kept from XML stays; a value of 0 or
        // more is passed through toDp. This check also makes the !! below unable to fail.
        if ((layoutWidth ?: -1f) >= 0) {
            layoutParams.width = layoutWidth!!.toDp()
        }
        if ((layoutHeight ?: -1f) >= 0) {
            layoutParams.height = layoutHeight!!.toDp()
        }
        // Reassigning layoutParams is what triggers a new layout pass.
        view.layoutParams = layoutParams
        val parent = view.parent
        // 默认先 post，防止 parent 还没获取宽高就直接设置了，到时候动态获取宽高的功能就无法生效
        (parent as? ViewGroup)?.let { it ->
            it.post {
                setLayoutSizeOfParent(
                    layoutHeightSizeOfParent,
                    it,
                    view,
                    layoutWidthSizeOfParent
                )
            }
        }
    }

    private fun setLayoutSizeOfParent(
        layoutHeightSizeOfParent: Float?,
        parent: ViewGroup,
        view: View,
        layoutWidthSizeOfParent: Float?
    ) {
        // The fractions multiply the parent's size in pixels: a parent height of 800 with a
        // fraction of 0.5 gives a height of 400. A parent that is still unmeasured yields 0.
        val layoutParams = view.layoutParams ?: return
        if (layoutHeightSizeOfParent != null) {
            layoutParams.height =
                (parent.height * layoutHeightSizeOfParent).toInt()
        }
        if (layoutWidthSizeOfParent != null) {
            layoutParams.width = (parent.width * layoutWidthSizeOfParent).toInt()
        }

        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "roundDoNotShowStroke",
            "roundBackgroundColor",
            "roundBackgroundColorStr",
            "roundRadiusDp",
            "useDefaultBackgroundColor",
            "useRoundView",
            "roundBackgroundColorAppThemeKey",
            "roundBackgroundStrokeColorStr",
            "roundBackgroundStrokeColor",
            "roundBackgroundStrokeWidth",
        ],
        requireAll = false,
    )
    fun setRoundBackgroundColor2(
        view: View,
        dontShowStroke: Boolean?,
        roundBackgroundColor: Int?,
        roundBackgroundColorStr: String?,
        roundRadiusDp: Float?,
        useDefaultBackgroundColor: Boolean?,
        useRoundView: Boolean?,
        roundBackgroundColorAppThemeKey: String?,
        strokeColorStr: String?,
        roundBackgroundStrokeColor: Int?,
        strokeWidth: Float?,
    ) {
        var roundBackgroundColorFinal: Int? = null
        // 使用 APP 主题色来作为背景色
        roundBackgroundColorAppThemeKey?.let {
            val iconProviderApp = YzRouter.get(IProviderApp::class.java)
            roundBackgroundColorFinal = iconProviderApp?.getThemeColor(it)
        }

        if (roundBackgroundColorStr != null)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            roundBackgroundColorFinal = Color.parseColor(roundBackgroundColorStr)
        else if (roundBackgroundColor != null)
            roundBackgroundColorFinal = roundBackgroundColor

        var strokeColor: Int =
            if (strokeColorStr == null) 0 else Color.parseColor(strokeColorStr)
        // A zero stroke colour at this point, whether from a missing string or from
        // roundDoNotShowStroke, is replaced below by roundBackgroundStrokeColor, or 0 if that is
        // null.
        if (dontShowStroke == true)
            strokeColor = 0

        if (strokeColor == 0) {
            strokeColor = roundBackgroundStrokeColor ?: 0
        }
        // Half the height gives pill-shaped ends: a height of 40 px gives a radius of 20.
        if (useRoundView == true) {
            // 如果 View 没有高度，需要等待 View 绘制后，才执行。（因为 setRoundBackgroundColor 内部使用了 view的高）
            if (view.height <= 0) view.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // 移除 listener
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    val radius = view.height / 2f
                    setBackgroundDrawableCore(
                        view,
                        roundBackgroundColorFinal,
                        radius,
                        useDefaultBackgroundColor,
                        strokeColor,
                        strokeWidth
                    )
                    // 继续绘制
                    return true
                }
            })
            else {
                val radius = view.height / 2f
                setBackgroundDrawableCore(
                    view,
                    roundBackgroundColorFinal,
                    radius,
                    useDefaultBackgroundColor,
                    strokeColor,
                    strokeWidth
                )
            }
        } else {
            // Without useRoundView, the radius comes from roundRadiusDp through toDp, and 0 gives
            // square corners.
            val radius = (roundRadiusDp ?: 0f).toDp().toFloat()
            setBackgroundDrawableCore(
                view,
                roundBackgroundColorFinal,
                radius,
                useDefaultBackgroundColor,
                strokeColor,
                strokeWidth
            )
        }
    }

    private fun setBackgroundDrawableCore(
        view: View,
        roundBackgroundColor: Int?,
        roundRadiusDp: Float?,
        useDefaultBackgroundColor: Boolean?,
        strokeColor: Int?,
        roundBackgroundStrokeWidth: Float?
    ) {
        // useDefaultBackgroundColor overrides every other colour. If no colour was resolved, the
        // fill is transparent.
        val drawable =
            (if (useDefaultBackgroundColor == true) {
                // 半透明黑色背景色
                0x59000000
            } else {
                roundBackgroundColor
            }) ?: run {
                Color.TRANSPARENT
            }

        // The radius is applied as cornerRadius without conversion, so callers must pass it in
        // pixels.
        view.background = createRoundedRectangleWithStroke(
            view.context,
            drawable,
            roundRadiusDp ?: 0f,
            strokeColor,
            roundBackgroundStrokeWidth
        )
    }

    private fun createRoundedRectangleWithStroke(
        context: Context,
        fillColor: Int,
        cornerRadiusPx: Float,
        strokeColor: Int?,
        strokeWidthDp: Float?
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        setDrawableColor(context, drawable, fillColor)

        // Callers always pass a non-null stroke colour, so a stroke is drawn whenever a width is
        // set, even with colour 0, which draws a transparent stroke of that width.
        if (strokeColor != null && strokeWidthDp != null) {
            val strokeWidthPx = dpToPx(context, strokeWidthDp)
            drawable.setStroke(strokeWidthPx, strokeColor)
        }

        drawable.cornerRadius = cornerRadiusPx
        return drawable
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // Scales the value by the screen density and truncates the result: 1 dp at a density of
        // 2.75 gives 2.75, which becomes 2 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    private fun setDrawableColor(context: Context, drawable: GradientDrawable, color: Int) {
        drawable.setColor(color)
    }

    @JvmStatic
    @BindingAdapter(value = ["onSlide"], requireAll = false)
    fun onSlide(view: View, onClickListener: View.OnClickListener?) {
        // The listener is called for every touch event, not only for a gesture, so a drag calls it
        // many times. Returning false leaves the event to the view's own handling.
        view.setOnTouchListener { v, event ->
            onClickListener?.onClick(view)
            false
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["backgroundColorStr"], requireAll = false)
    fun setBackgroundColor(view: View, backgroundColorStr: String?) {
        // Null or empty clears the background to transparent. Any other string goes through
        // Color.parseColor, which throws on a value it cannot parse.
        if (backgroundColorStr.isNullOrEmpty()) {
            view.setBackgroundColor(Color.TRANSPARENT)
        } else {
            view.setBackgroundColor(Color.parseColor(backgroundColorStr))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["hideIfEmpty"], requireAll = false)
    fun hideIfEmpty(view: View, text: CharSequence?) {
        if (text != null && text.isNotEmpty()) {
            view.visibility = View.VISIBLE
        } else {
            // GONE frees the layout space; invisibleIfEmpty below keeps it.
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["doubleClick", "singleClick", "holdLongClick"], requireAll = false)
    fun doubleClick(
        view: View,
        doubleClick: View.OnClickListener?,
        onClickListener: View.OnClickListener?,
        holdLongClick: View.OnClickListener?
    ) {
        // A new detector and listener are created each time the binding changes, replacing the
        // previous ones.
        val gestureDetector =
            GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    doubleClick?.onClick(view)
                    return super.onDoubleTap(e)
                }

                // This callback fires only after the double-tap timeout has passed with no second
                // tap, so single taps arrive with a delay.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onClickListener?.onClick(view)
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {
                    holdLongClick?.onClick(view)
                    super.onLongPress(e)
                }
            })

        // Returning true consumes every event, so any click or long-click listener set directly on
        // the view never fires; only the three callbacks above respond.
        view.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["round_lollipop"], requireAll = false)
    fun roundOnAndroidLollipop(view: View, roundDp: Float?) {
        roundDp?.let {
            // 判断是否有相同的设置，如果相同，则不需要再次设置
            if ((view.outlineProvider as? RoundOutLineProvider)?.roundDp == roundDp) return
            view.clipToOutline = true
            view.outlineProvider = RoundOutLineProvider(roundDp)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["circle_lollipop"], requireAll = false)
    fun setViewAsCircle(view: View, isCircle: Boolean) {
        if (isCircle) {
            view.clipToOutline = true
            view.outlineProvider = object : ViewOutlineProvider() {
                // The oval is taken from the current bounds each time the outline is requested, so
                // a view that is not square is clipped to an ellipse.
                override fun getOutline(view: View, outline: Outline) {
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
        } else {
            // Clearing the provider removes any outline, including one set by round_lollipop.
            view.clipToOutline = false
            view.outlineProvider = null
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["invisibleIfEmpty"], requireAll = false)
    fun invisibleIfEmpty(view: View, text: String?) {
        if (text != null && text.isNotEmpty()) {
            view.visibility = View.VISIBLE
            return
        }
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter(value = ["interceptTouch"], requireAll = false)
    fun interceptTouch(view: View, interceptTouch: Boolean) {
        if (interceptTouch) {
            // 消费点击事件，不向下传递
            view.setOnClickListener {
            }
        } else {
            // Replaces any click listener already on the view, including one set by another
            // adapter.
            view.setOnClickListener(null)
        }
    }
}
