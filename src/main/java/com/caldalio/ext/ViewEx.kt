/*
 * Extension helpers for Android views: they convert web percentages of screen width to pixels,
 * detect taps on a RecyclerView's empty area, place popups above a target view, inflate and show
 * ViewStubs, and animate translation. The RecyclerView touch listener is stored on the passed
 * RecyclerKt, so when one is given, repeated calls install at most one listener. The translationY
 * animator is kept in a view tag, so each new call cancels and reuses the running one. Popup
 * positioning and runAfterMeasured both depend on measured sizes being available before they act.
 */
package com.caldalio.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.log.R
import com.caldalio.utils.LogUtils
import com.caldalio.utils.ScreenUtils
import kotlin.math.abs

/**
 * Throws Resources.NotFoundException when the view has no resource id (View.NO_ID) or the id is
 * not a resource.
 */
fun View.getIdStr(): String {
    return resources.getResourceEntryName(id)
}

/**
 * 网页传递的是相对屏幕宽度的百分比数据
 * 需要转化为当前手机的数据
 */
fun Int?.webValueToSizeValue(context: Context): Int? {
    // Null input gives null; for example, 50 on a 1080px-wide screen gives 540, with any fraction
    // truncated by toInt.
    return this?.let { value ->
        (ScreenUtils.getScreenWidth(context) * (value / 100f)).toInt()
    }
}

// 创建一个RecyclerView的扩展函数，用于处理触摸事件
fun RecyclerView.touchOutSide(
    kt: RecyclerKt?,
    touchOutSide: (() -> Unit)?
): RecyclerKt? {
    // 在RecyclerView中添加一个自定义的OnItemTouchListener
    if (kt?.listener == null) {
        // Installed only when kt has no listener yet; if kt itself is null, a new listener is
        // added on every call and is never recorded.
        val listener = object : RecyclerView.OnItemTouchListener {
            // 声明滚动状态和触摸点坐标
            var isScrolling = false
            // Coordinates of the last ACTION_DOWN, relative to the RecyclerView, used to measure
            // drag distance.
            var downX = 0f
            var downY = 0f

            // 重写onInterceptTouchEvent方法，处理触摸事件拦截
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // 记录当前触摸点坐标，并重置滚动状态
                        downX = e.x
                        downY = e.y
                        isScrolling = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // 如果不是滚动状态，检查移动距离是否超过滑动阈值
                        if (!isScrolling) {
                            val touchSlop = ViewConfiguration.get(rv.context).scaledTouchSlop
                            // Each axis is checked separately, and either one exceeding the slop
                            // marks the gesture as a scroll until the next ACTION_DOWN.
                            if (Math.abs(e.x - downX) > touchSlop || Math.abs(e.y - downY) > touchSlop) {
                                isScrolling = true
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // 如果不是滚动状态，检查触摸点是否在子项之外
                        if (!isScrolling && rv.findChildViewUnder(e.x, e.y) == null) {
                            touchOutSide?.invoke()
                        }
                    }
                }
                // 返回false，不拦截事件
                return false
            }

            // 重写onRequestDisallowInterceptTouchEvent方法，不做处理
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // do nothing
            }

            // 重写onTouchEvent方法，处理触摸事件
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // do nothing
            }
        }
        // Because onInterceptTouchEvent always returns false, normal scrolling and item clicks
        // still receive every event.
        addOnItemTouchListener(listener)
        kt?.listener = listener
    }
    // 返回RecyclerKt对象
    return kt
}

/**
 * Puts the view's bottom at the parent's top edge and constrains both its start and end to the
 * parent's end edge, so it sits above the parent around that edge.
 */
fun View.addConstraintPopView(rootView: ConstraintLayout) {
    rootView.addView(this)
    (this.layoutParams as ConstraintLayout.LayoutParams).apply {
        this.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        this.bottomToTop = ConstraintLayout.LayoutParams.PARENT_ID
        this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
}

fun View.runAfterMeasured(action: () -> Unit) {
    // isLaidOut means at least one layout has finished, and no pending layout request means the
    // sizes are current; otherwise the action runs once, just before the next draw.
    if (isLaidOut && !isLayoutRequested) {
        // 如果已经完成布局且不是正在请求布局，则直接执行函数
        LogUtils.i("runAfterMeasured11")
        action()
    } else {
        // 否则，使用 OneShotPreDrawListener
        OneShotPreDrawListener.add(this) {
            LogUtils.i("runAfterMeasured22")
            action()
        }
    }
}

fun View.showAbovePopView(targetView: View, xoffset: Int = 0, yoffset: Int = 0): PopupWindow {
    val popupWindow = PopupWindow(this.context)
    // 设置背景是透明的
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    popupWindow.contentView = this // 设置内容view
    // 测量弹窗视图
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Measuring with UNSPECIFIED gives the content's natural size, so the position can be computed
    // before the window is shown.
    val popupWidth = this.measuredWidth
    val popupHeight = this.measuredHeight
    val location = IntArray(2)
    targetView.getLocationOnScreen(location) // 获得目标视图左上角点坐标
    val x: Int = location[0] // 获得左坐标
    val y: Int = location[1] // 获得顶部坐标
    // Centres the popup on the target's left edge, not its centre, with its bottom at the target's
    // top; a target at (300, 800) with a 200x150 popup gives (200, 650) before offsets.
    val xx = x - popupWidth / 2 + xoffset
    val yy = y - popupHeight + yoffset
    popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
    // 弹窗在目标视图上方弹出
    popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, xx, yy)
    return popupWindow
}

fun ViewStub.inflateKt() {
    // A non-null parent means the stub has not been inflated yet; after inflate() the stub removes
    // itself, and later visibility changes go to the inflated view.
    if (parent != null) {
        inflate()
    } else {
        visibility = View.VISIBLE
    }
}

/**
 * 显示ViewStub，并将其移到父布局的最后
 */
fun ViewStub.inflateKStart(): View {
    // The first call returns the inflated layout root, and later calls return the stub itself.
    val inflate = if (parent != null) {
        inflate()
    } else {
        visibility = View.VISIBLE
        this
    }
    parent?.let { vp ->
        if (vp is ViewGroup) {
            vp.removeView(this)
            vp.addView(this)
        }
    }
    return inflate
}
fun ViewStub.inflateKStart(lifecycle: LifecycleOwner): ViewDataBinding? {
    var viewDataBinding: ViewDataBinding? = null
    if (parent != null) {
        // The listener is set before inflate(), so it runs during inflate() and assigns the
        // binding before this function returns; later calls return null.
        setOnInflateListener(object : ViewStub.OnInflateListener {
            override fun onInflate(stub: ViewStub?, inflated: View?) {
                // A null inflated view leaves the binding null, and the ?. calls tolerate a null
                // binding.
                viewDataBinding = DataBindingUtil.bind<ViewDataBinding>(inflated ?: return).apply {
                    this?.lifecycleOwner = lifecycle
                    this?.executePendingBindings()
                }
            }

        })
        inflate()
    } else {
        visibility = View.VISIBLE
    }
    parent?.let { vp ->
        if (vp is ViewGroup) {
            vp.removeView(this)
            vp.addView(this)
        }
    }
    return viewDataBinding
}

/**
 * Hides the whole parent group, not just the stub; once the stub is inflated its parent is null,
 * so nothing happens.
 */
fun ViewStub.unInflate() {
    parent?.let { vp ->
        if (vp is ViewGroup) {
            vp.visibility = View.GONE
        }
        if (vp is ViewGroup) {
            vp.removeView(this)
        }
    }
}

fun View.isMeasure(): Boolean {
    // A view measured at zero in either dimension also reports false.
    return measuredWidth > 0 && measuredHeight > 0
}

fun ViewGroup.inflaterView(@LayoutRes layout: Int) {
    // With a non-null root, this two-argument inflate attaches the inflated views to this group.
    LayoutInflater.from(this.context).inflate(layout, this)
}

fun <BINDING : ViewDataBinding> ViewGroup.inflaterBindingView(@LayoutRes layout: Int, parent: ViewGroup = this): BINDING {
    // attachToRoot is true, so the binding's root is added to parent; the receiver supplies the
    // context and the default parent.
    return DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, true)
}

fun ViewGroup.getChildAtOrNull(index: Int): View? {
    var result: View? = null
    // An index out of range yields null instead of throwing.
    if (index >= 0 && index < this.childCount) {
        result = this.getChildAt(index)
    }
    return result
}

fun View.buildTranslationXAnimator(
    startX: Float = translationX,
    endX: Float,
    duration: Long
): Animator {
    // startX defaults to the translation at call time; the property name is resolved to
    // setTranslationX on the view.
    return ObjectAnimator.ofFloat(this, "translationX", startX, endX).also {
        it.duration = duration
    }
}


fun View.startTranslationYAnimation(targetY: Float, duration100Px: Float) {
    LogUtils.i("startTranslationYAnimation：$targetY")
    // Exact float equality: an animation is skipped only when the view is already at the target.
    if (targetY == translationY) return
    // duration100Px 为移动100px所需的时间
    val animator = ((getTag(R.id.translationYAnimation) as? ObjectAnimator) ?: ObjectAnimator()).apply {
        this.cancel() // 先取消之前执行的动画
        this.target = this@startTranslationYAnimation
        this@startTranslationYAnimation.setTag(R.id.translationYAnimation, this)
        setPropertyName("translationY")
        // translationY is read after cancel(), so the animation starts where the previous one
        // stopped.
        setFloatValues(translationY, targetY) // translationY 的起始和结束值
        // For example, 200 ms per 100px and a move from 0 to 350 gives 200 / 100 * 350 = 700 ms.
        duration = (duration100Px / 100 * abs(translationY - targetY)).toLong()
    }
    animator.start()
}

fun View.getLocationOnScreen(): IntArray {
    return IntArray(2).also {
        this.getLocationOnScreen(it)
    }
}


fun ImageView.cropToCircle() {
    // 获取 ImageView 中的 Drawable，优先使用背景
    val drawable = if (background != null) {
        background
    } else {
        this.drawable
    }
    // Only BitmapDrawable sources are handled; any other drawable leaves the view unchanged.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap

        // 创建一个新的 BitmapShader
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // 创建一个 Paint 对象，用于绘制
        val paint = Paint().apply {
            isAntiAlias = true
            shader = bitmapShader
        }

        // 创建一个 RectF，用于绘制圆形
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        // 创建一个新的 Path，用于绘制圆形
        val path = Path().apply {
            // Radius is half the shorter side, centred in the bitmap; a 200x100 bitmap gives
            // radius 50 at (100, 50).
            addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2f, Path.Direction.CW)
            close()
        }

        // 创建一个新的 Bitmap，用于绘制圆形
        val circularBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // 创建一个新的 Canvas，用于绘制
        val canvas = Canvas(circularBitmap)

        // 绘制圆形
        canvas.clipPath(path)
        // The new ARGB_8888 bitmap starts transparent, so the clip leaves everything outside the
        // circle transparent.
        canvas.drawPath(path, paint)

        // 设置 ImageView 的 Bitmap 为圆形的 Bitmap
        setImageBitmap(circularBitmap)
    }
}

/** As ViewGroup.inflaterBindingView, with the parent given first. */
fun <BINDING : ViewDataBinding> inflaterBindingView(parent: ViewGroup, @LayoutRes layout: Int): BINDING =
    parent.inflaterBindingView(layout)
