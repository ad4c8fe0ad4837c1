/*
 * Shows a load-more row of spinner and text whose wording follows the RefreshLayout's state
 * through onStateChanged. setNoMoreData sets a flag that pins the "no more" text: while it is set,
 * state changes leave the row alone, and clearing it puts back the pull text. The spinner appears
 * only while loading.
 */
package com.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.live.common.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' load-more footer: a spinner and a text that follow the refresh state, and a
 * "no more" text once the list has no more data.
 */
class FireflyRefreshFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {
    private val progress = ProgressBar(context)
    private val text = TextView(context)
    private var noMoreData = false

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            val pad = dp(12f)
            setPadding(pad, pad, pad, pad)
            addView(progress, LinearLayout.LayoutParams(dp(20f), dp(20f)).apply { marginEnd = dp(8f) })
            addView(text)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Starts with the pull text and the spinner hidden, before any state arrives.
        show(R.string.refresh_footer_pull, false)
    }

    /** Size of the spinner in dp. */
    fun setDrawableSize(sizeDp: Float): FireflyRefreshFooter {
        // These are the params given in init; they are edited and assigned back so a new layout is
        // requested, and this is returned to allow chaining.
        progress.layoutParams = progress.layoutParams.apply {
            width = dp(sizeDp)
            height = dp(sizeDp)
        }
        return this
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        if (noMoreData) show(R.string.refresh_footer_no_more, false) else show(R.string.refresh_footer_pull, false)
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Once no more data is set, a state change cannot replace the "no more" text.
        if (noMoreData) return
        when (newState) {
            // Loading and LoadReleased both show the spinner; any state other than these and
            // ReleaseToLoad falls back to the pull text.
            RefreshState.Loading, RefreshState.LoadReleased -> show(R.string.refresh_footer_loading, true)
            RefreshState.ReleaseToLoad -> show(R.string.refresh_footer_release, false)
            else -> show(R.string.refresh_footer_pull, false)
        }
    }

    private fun show(textRes: Int, loading: Boolean) {
        text.setText(textRes)
        progress.visibility = if (loading) VISIBLE else GONE
    }

    /**
     * Truncates to whole pixels: 12 dp at density 2.75 gives 33 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
