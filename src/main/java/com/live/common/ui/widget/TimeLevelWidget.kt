package com.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.caldalio.ext.toDp
import com.caldalio.hot.data.LevelHotDataUiUpdateUtils

/**
 * The badge of a user's time level: "Lv.n" on a rounded plate, white text on a coloured plate,
 * or, on a white background (whiteBg), coloured text on a white plate with a coloured edge;
 * the colour is the level's.
 */
class TimeLevelWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val whiteBg: Boolean = false
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        textSize = 10f
        setPadding(4.toDp(), 0, 4.toDp(), 0)
        setNumber(0)
    }

    fun setNumber(level: Int) {
        val color = LevelHotDataUiUpdateUtils.getInstance().getColorByLevel(level, whiteBg)
        background = GradientDrawable().apply {
            cornerRadius = 8.toDp().toFloat()
            if (whiteBg) {
                setColor(Color.WHITE)
                setStroke(1.toDp(), color)
            } else {
                setColor(color)
            }
        }
        setTextColor(if (whiteBg) color else Color.WHITE)
        text = "Lv.$level"
    }

    /** The level as the server sends it in text; anything but a number shows level 0. */
    fun setNumberStr(level: String?) = setNumber(level?.trim()?.toIntOrNull() ?: 0)

    fun setRightPaddingDp(dp: Int) = setPadding(paddingLeft, paddingTop, dp.toDp(), paddingBottom)
}
