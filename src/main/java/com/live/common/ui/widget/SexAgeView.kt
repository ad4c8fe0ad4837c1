package com.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.caldalio.ext.toDp
import com.live.fusi.R

/**
 * A user's sex and age: the sex mark (1 male, any other value female) before the age. With no
 * age only the mark shows.
 */
class SexAgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        textSize = 10f
        setTextColor(Color.WHITE)
        compoundDrawablePadding = 2.toDp()
    }

    /** The sex set by [setGender]; it wins over the sex that a later [setSexAge] passes. */
    private var gender: Int? = null

    fun setGender(sex: Int) {
        gender = sex
        setSexAge(sex, text?.toString())
    }

    fun setSexAge(sex: Int, age: String?) {
        val mark = ContextCompat.getDrawable(context, if ((gender ?: sex) == MALE) R.drawable.sex_male else R.drawable.sex_female)
        mark?.setBounds(0, 0, 10.toDp(), 10.toDp())
        setCompoundDrawablesRelative(mark, null, null, null)
        text = age?.takeIf { it.isNotBlank() && it != "0" } ?: ""
    }

    /** A video-chat card's sex mark. */
    fun setVChatGender(sex: Int) = setGender(sex)

    fun setAgeTextSize(size: Float) {
        textSize = size
    }

    /** The same mark and age, as a video card's profile gives them (age as a number). */
    fun setSexFromVideo(sex: Int, age: Int) = setSexAge(sex, age.toString())

    companion object {
        const val MALE = 1
    }
}
