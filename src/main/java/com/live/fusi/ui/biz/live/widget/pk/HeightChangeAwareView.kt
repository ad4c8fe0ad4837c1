/*
 * Passes each change in this view's height to one lambda listener and ignores changes to width
 * alone; on detach from the window it sends (0, 0).
 */
package com.live.fusi.ui.biz.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.View

class HeightChangeAwareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var heightChangeListener: ((newHeight: Int, oldHeight: Int) -> Unit)? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnHeightChangedListener(listener: (newHeight: Int, oldHeight: Int) -> Unit) {
        this.heightChangeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first layout also fires, with oldHeight 0, once the height becomes nonzero.
        if (h != oldh) {
            heightChangeListener?.invoke(h, oldh)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        heightChangeListener?.invoke(0, 0)
    }
}
