package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.image.widget.WebpAnimationView2

/**
 * The bag icon that appears when a reward went into the bag: it plays its animation and hides
 * itself HIDE_DELAY_MS after startCountDown, unless cancelHide comes first.
 */
class BagView(context: Context, attrs: AttributeSet?) : WebpAnimationView2(context, attrs) {
    private var onHide: (() -> Unit)? = null
    private val hideRunnable = Runnable {
        visibility = GONE
        onHide?.invoke()
    }

    constructor(context: Context) : this(context, null)

    /** onHide runs each time the countdown hides the icon. */
    fun setHide(onHide: () -> Unit) {
        this.onHide = onHide
    }

    fun startCountDown() {
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, HIDE_DELAY_MS)
    }

    fun cancelHide() {
        removeCallbacks(hideRunnable)
    }

    companion object {
        const val HIDE_DELAY_MS = 5000L
    }
}
