/*
 * Draws 27 index letters in equal cells down the view's height, with the touched one in blue. Each
 * touch maps its y to a cell, and a new cell is passed to the listener and written into the given
 * TextView. That TextView is hidden again when the finger lifts.
 */
package com.live.fusi.ui.widget.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * The letter index beside the country list (A to Z, then #): touching or sliding over a letter
 * reports it and shows it large in the [TextView] given by [setTextView].
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.CENTER }
    private var listener: OnTouchingLetterChangedListener? = null
    private var textDialog: TextView? = null
    private var chosen = -1

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    fun setTextView(textView: TextView?) {
        textDialog = textView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cells share the height: 540 px gives 27 cells of 20 px with 14 px text, and letter i
        // sits 4 px above its cell's bottom.
        val cell = height.toFloat() / letters.size
        paint.textSize = cell * 0.7f
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == chosen) Color.BLUE else Color.DKGRAY
            canvas.drawText(letter, width / 2f, cell * (i + 1) - cell * 0.2f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Truncates toward zero, so y 95 of 540 gives 4.75, which is cell 4, "E". A y just above
        // the top still gives 0, and one past the bottom gives 27, which the range check drops.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                chosen = -1
                textDialog?.visibility = INVISIBLE
            }
            else -> if (index != chosen && index in letters.indices) {
                chosen = index
                listener?.onTouchingLetterChanged(letters[index])
                textDialog?.text = letters[index]
                textDialog?.visibility = VISIBLE
            }
        }
        invalidate()
        // Claims every event so the moves and the lift of the same gesture keep arriving here.
        return true
    }
}
