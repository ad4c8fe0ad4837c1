package com.caldalio.lib.take.photo

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.caldalio.lib.take.glutils.LogUtils
import uk.co.senab.photoview.PhotoView
import kotlin.math.max

/**
 * Stacks a TextureView, a PhotoView and a GLSurfaceView in that add order, so later children draw
 * above earlier ones. It sizes them to cover its own bounds at the content's aspect ratio.
 */
class CameraPlayerView : ViewGroup {

    var textureView: TextureView
    var surfaceView: GLSurfaceView

    /**
     * The delegate is lazy, but its first read happens inside each constructor's addView, so the
     * PhotoView is created during construction.
     */
    val photoView: PhotoView by lazy {
        with(PhotoView(context)) {
            scaleType = ImageView.ScaleType.CENTER_CROP
            this
        }
    }

    //就是视频宽高
    private var contentWidth = 0
    /**
     * Stays 0 until updateContentSize is called; while either dimension is 0 or negative,
     * onMeasure hands the children the parent's own specs unscaled.
     */
    private var contentHeight = 0

    constructor(context: Context) : super(context) {
        textureView = TextureView(getContext())
        surfaceView = GLSurfaceView(getContext())
        // Because of MATCH_PARENT, measureChildren passes the sizes of onMeasure's computed specs
        // through to each child unchanged.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(textureView, params)
        addView(photoView, params)
        addView(surfaceView, params)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        textureView = TextureView(getContext())
        surfaceView = GLSurfaceView(getContext())
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(textureView, params)
        addView(photoView, params)
        addView(surfaceView, params)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutChildren()
    }

    /**
     * 设置播放器的显示类型，第一帧、视频、预览等
     */
    fun setDisplayType(viewType: ViewType) {
        // After each call exactly one of the three children is visible; measureChildren skips the
        // GONE ones.
        when (viewType) {
            ViewType.PHOTO_OR_FIRST_FRAME_VIEW -> {
                photoView.visibility = VISIBLE
                textureView.visibility = GONE
                surfaceView.visibility = GONE
            }
            ViewType.PREVIEW_VIEW -> {
                photoView.visibility = GONE
                textureView.visibility = GONE
                surfaceView.visibility = VISIBLE
            }
            ViewType.PLAYER_VIEW -> {
                photoView.visibility = GONE
                textureView.visibility = VISIBLE
                surfaceView.visibility = GONE
            }
        }
    }

    /**
     * 更新显示大小，会重新布局
     */
    fun updateContentSize(contentWidth: Int, contentHeight: Int) {
        this.contentHeight = contentHeight
        this.contentWidth = contentWidth
        LogUtils.i("updateContentSize -> $contentWidth * $contentHeight")
        //有了高和宽就要重新布局
        requestLayout()
    }

    // photoView 撑满自身，其余子 View 与右下角对齐
    private fun layoutChildren() {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // A child larger than this view gets negative offsets, so its overflow hangs off the
            // top and left and only its bottom-right part shows.
            val curTop = measuredHeight - child.measuredHeight
            val curLeft = measuredWidth - child.measuredWidth
            if (child === photoView) {
                // The photoView is laid out to this view's bounds whatever size it measured; its
                // CENTER_CROP scale type handles the image.
                photoView.layout(0, 0, measuredWidth, measuredHeight)
            } else {
                child.layout(curLeft, curTop, curLeft + child.measuredWidth, curTop + child.measuredHeight)
            }
        }
    }


    /**
     * Builds a new DisplayMetrics from the default display on every read.
     */
    val screenWidth: DisplayMetrics
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics
        }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sets this view's own measured size first, because the scale below reads it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (contentHeight <= 0 || contentWidth <= 0) {
            measureChildren(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Taking the larger of the two ratios scales the content to cover the view, not to fit it.
        // For example, a 1080x1920 view with 480x640 content gives max(3.0, 2.25) = 3.0, so
        // children are measured at 1440x1920 and 360px overflow horizontally.
        val scale = max(measuredHeight.toDouble() / contentHeight, measuredWidth.toDouble() / contentWidth)

        // Width is AT_MOST, so a child may choose to be narrower, while height is EXACTLY.
        val widthSpec = MeasureSpec.makeMeasureSpec((contentWidth * scale).toInt(), MeasureSpec.AT_MOST)
        val heightSpec = MeasureSpec.makeMeasureSpec((contentHeight * scale).toInt(), MeasureSpec.EXACTLY)
        measureChildren(widthSpec, heightSpec)

        LogUtils.i("预览宽高：" + contentWidth * scale + " * " + contentHeight * scale + " scale=" + scale)
    }

    /**
     * 设置target的布局属性，内容撑满父布局
     *
     */
    private fun layoutTarget(target: View) {
        if (measuredHeight <= 0 || measuredWidth <= 0) {
            return
        }
        val viewFrameRatio = contentHeight.toFloat() / contentWidth
        val selfFrameRatio = measuredHeight.toFloat() / measuredWidth
        var topMargin = 0
        var leftMargin = 0
        val width: Int
        val height: Int
        if (viewFrameRatio > selfFrameRatio) {
            width = measuredWidth
            height = (width * viewFrameRatio).toInt()
            topMargin = -(height - measuredHeight) / 2
        } else {
            height = measuredHeight
            width = (height / viewFrameRatio).toInt()
            leftMargin = -(width - measuredWidth) / 2
        }
        if (target.left != leftMargin
                || target.top != topMargin
                || target.right != left + width
                || target.bottom != topMargin + height) {
            target.layout(leftMargin, topMargin, leftMargin + width, topMargin + height)
        }
    }


    enum class ViewType {
        PHOTO_OR_FIRST_FRAME_VIEW,
        PLAYER_VIEW,
        PREVIEW_VIEW
    }
}
