/*
 * Supplies a SmartRefreshLayout header that inflates one image view and, while the user drags,
 * steps through seven static pull frames as the offset grows. When refresh starts it swaps in an
 * animated loading drawable, and onFinish stops that animation 2000 ms later and returns the same
 * delay to the layout. Translate style moves the header with the content. All other callbacks are
 * empty, and horizontal drag and auto open are declined.
 */
package com.live.common.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.live.common.R
import com.live.common.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Custom refresh header with animation synchronized to drag distance.
 */
open class FireflyRefreshHeader : FrameLayout, RefreshHeader {

    /**
     * Only view the header drives: it shows a pull frame during drag and the loading animation
     * during refresh.
     */
    protected var imageView: ImageView

    /**
     * Pull frames in playback order; onMoving indexes into this array modulo its size, so adding
     * frames lengthens the loop.
     */
    private val pullHeaderLoading = intArrayOf(
        R.mipmap.pull_000001,
        R.mipmap.pull_000002,
        R.mipmap.pull_000003,
        R.mipmap.pull_000004,
        R.mipmap.pull_000005,
        R.mipmap.pull_000006,
        R.mipmap.pull_000007
    )

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this)
        imageView = findViewById<ImageView>(R.id.iv_loading)!!
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this)
        imageView = findViewById<ImageView>(R.id.iv_loading)!!
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * Picks a frame by offset / 15 % 7, e.g. offset 100 gives 6 (the last frame) and offset 120
     * gives 8 % 7 = 1, so frames cycle as the drag continues.
     */
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        LogUtils.i("onMoving percent-$percent height->$height maxHeight->$maxDragHeight offset->$offset")
        //下拉每15个像素切换一帧，循环播放
        imageView.setImageResource(pullHeaderLoading[ (offset / 15 % pullHeaderLoading.size)])

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        //开始刷新
        imageView.setImageResource(R.drawable.anim_common_loading)
        (imageView.drawable as? AnimationDrawable)?.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Stops the animation on the same 2000 ms delay that is returned to the layout, so it
        // keeps playing until the header closes.
        postDelayed({
            // 停止播放动画
            (imageView.drawable as? AnimationDrawable)?.stop()
        }, 2000)
        return 2000
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {}

    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * Returning false means the header never opens itself.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
