package com.live.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left by up to [setRightViewWidth] pixels to show the view laid out past
 * their right edge (a row's action menu). A row left more than half open snaps open, else shut;
 * touching another row shuts the open one. A width of 0, or isSwipeRecyclerView false, keeps every
 * row still.
 */
class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var rightViewWidth = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var touchedRow: View? = null
    private var openRow: View? = null
    private var swiping = false

    var isSwipeRecyclerView = true

    fun setRightViewWidth(width: Int) {
        rightViewWidth = width
    }

    /** Shuts the open row. */
    fun hideRight() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (rightViewWidth <= 0 || !isSwipeRecyclerView) return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                swiping = false
                touchedRow = findChildViewUnder(e.x, e.y)
                if (openRow != null && openRow != touchedRow) {
                    openRow?.scrollTo(0, 0)
                    openRow = null
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = downX - e.x
                if (touchedRow != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    swiping = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = touchedRow
        if (!swiping || row == null) return super.onTouchEvent(e)
        val start = if (row == openRow) rightViewWidth else 0
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                row.scrollTo((start + (downX - e.x).toInt()).coerceIn(0, rightViewWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = row.scrollX > rightViewWidth / 2
                row.scrollTo(if (open) rightViewWidth else 0, 0)
                openRow = if (open) row else null
                swiping = false
            }
        }
        return true
    }
}
