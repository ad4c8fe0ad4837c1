/*
 * Refresh header for the bag page that stops the header image's frame animation 200 ms after a
 * refresh finishes.
 */
package com.taltarex.bag

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import com.live.common.ui.widget.FireflyRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 背包页面刷新头
 *
 * 核心功能：完成刷新后停止 AnimationDrawable 播放
 */
class BagRefreshHeader : FireflyRefreshHeader {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 延迟 200ms 后停止动画
        postDelayed({
            val drawable = imageView.drawable
            drawable?.let {
                if (it is AnimationDrawable) {
                    it.stop()
                }
            }
        }, 200)
        // Tells the refresh layout to hold the finished state for 200 ms, the same delay as the
        // posted stop. A drawable that is not an AnimationDrawable is left running.
        return 200
    }
}
