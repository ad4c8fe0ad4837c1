/*
 * A simple progress bar that shows progress by widening a single child ImageView, whose background
 * is the progress drawable. Every constructor adds that ImageView as child 0, and
 * setProgressDrawable and updateProgressUi both depend on it being there.
 */
package com.live.fusi.ui.biz.chat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.roundToInt

class SampleProgress : FrameLayout {
    constructor(context: Context) : super(context) {
        addView(ImageView(context))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(ImageView(context))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(ImageView(context))
    }

    /**
     * Setting progress resizes the bar at once. max is read only when progress changes or the view
     * is measured.
     */
    var progress = 0
        set(value) {
            field = value
            updateProgressUi()
        }
    var max = 100

    fun setProgressDrawable(drawable: Drawable) {
        val imageView = getChildAt(0) as ImageView
        imageView.background = drawable
    }

    private fun updateProgressUi() {
        val width = progressToWidth(progress)
        getChildAt(0).layoutParams = FrameLayout.LayoutParams(width, LayoutParams.MATCH_PARENT)
    }

    private fun progressToWidth(progress: Int): Int {
        // Uses the width from the last layout, which is 0 before the view has been laid out.
        val maxWidth = width
        // For example, width 200, progress 30 and max 100 give 60 px. max must not be 0.
        return (maxWidth * (progress.toFloat() / max)).roundToInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Recomputes the bar on every measure pass, so it follows later changes to width and max.
        updateProgressUi()
    }
}
