/*
 * RecyclerView with horizontal fading edges enabled, each edge fading over 20 dp converted to
 * pixels.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.live.common.util.DensityUtil

class FadingEdgeEndRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        setHorizontalFadingEdgeEnabled(true)
        setFadingEdgeLength(DensityUtil.dip2px(20f))
    }
}
