/*
 * Provides a refresh header that scales a logo image with pull progress and starts the logo's
 * frame animation when refreshing begins; other header behaviour comes from
 * BaseSmartRefreshHeader.
 */
package com.live.common.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.live.common.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 显示logo进行刷新的RefreshHeader
 */
class LogoRefreshHeader: BaseSmartRefreshHeader {

    private val iv_logo: ImageView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_logo_refresh_header, this)
        iv_logo = findViewById(R.id.iv_logo)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_logo_refresh_header, this)
        iv_logo = findViewById(R.id.iv_logo)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Scale grows linearly from 0.5 at no pull to 1.0 at percent 1, and keeps growing past
        // full height, e.g. percent 1.4 gives 1.2.
        iv_logo.scaleX = (0.5 + percent * 0.5).toFloat()
        iv_logo.scaleY = iv_logo.scaleX
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // The logo's drawable must be an AnimationDrawable from the layout, or this cast throws.
        val animBg = iv_logo.drawable as AnimationDrawable
        animBg.start()
    }
}
