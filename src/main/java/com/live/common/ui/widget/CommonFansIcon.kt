package com.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.caldalio.ext.toDp

/**
 * A fan-club badge: the club's name and the fan's grade on a plate, gold for a super medal,
 * pink otherwise; styleType 1 draws the plate as an outline on a light background.
 */
class CommonFansIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        textSize = 10f
        maxLines = 1
        setPadding(6.toDp(), 1.toDp(), 6.toDp(), 1.toDp())
    }

    fun setFans(grade: Int, fansName: String, isSuperMedal: Boolean, styleType: Int) {
        val color = if (isSuperMedal) GOLD else PINK
        background = GradientDrawable().apply {
            cornerRadius = 8.toDp().toFloat()
            if (styleType == 1) {
                setColor(Color.WHITE)
                setStroke(1.toDp(), color)
            } else {
                setColor(color)
            }
        }
        setTextColor(if (styleType == 1) color else Color.WHITE)
        text = if (grade > 0) "$fansName $grade" else fansName
    }

    /** The badge before any grade: the club's name alone. */
    fun setDefault(isSuperMedal: Boolean, fansName: String?, styleType: Int) =
        setFans(0, fansName.orEmpty(), isSuperMedal, styleType)

    companion object {
        private const val GOLD = 0xFFFFB300.toInt()
        private const val PINK = 0xFFFF5A8C.toInt()
    }
}
