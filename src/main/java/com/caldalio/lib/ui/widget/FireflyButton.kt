/*
 * Builds the dialogs' round button: the init block centres the text, installs one ButtonDrawable
 * as background and applies the normal theme, and each later theme call recolours that same
 * drawable and the text.
 */
package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.drawable.ButtonDrawable

/**
 * The dialogs' round button: a text on a ButtonDrawable whose colours follow the theme set with
 * [setFireflyButtonTheme] (1 normal, 2 disabled, 3 highlighted).
 */
class FireflyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class ButtonTextSize(val sp: Float) {
        SMALL(14f),
        NORMAL(16f)
    }

    /**
     * One drawable kept for the view's life, so theme changes recolour it rather than replace the
     * background.
     */
    private val buttonDrawable = ButtonDrawable()

    init {
        gravity = Gravity.CENTER
        background = buttonDrawable
        setFireflyButtonTheme(THEME_NORMAL)
    }

    fun setFireflyButtonTheme(theme: Int) {
        // Any number other than 2 or 3 falls back to the normal colours; the disabled theme uses
        // one colour for both start and end.
        val (start, end, text) = when (theme) {
            THEME_DISABLED -> Triple(R.color.firefly_button_disabled, R.color.firefly_button_disabled, R.color.firefly_button_disabled_text)
            THEME_FOCUS -> Triple(R.color.firefly_button_focus_start, R.color.firefly_button_focus_end, R.color.firefly_button_text)
            else -> Triple(R.color.firefly_button_start, R.color.firefly_button_end, R.color.firefly_button_text)
        }
        buttonDrawable.setMainColor(color(start), color(end))
        buttonDrawable.setBorder(0, color(start), color(end))
        setTextColor(color(text))
    }

    fun updateTextSize(size: ButtonTextSize) {
        // Sizes are in sp, so they scale with the user's font setting; NORMAL gives 16 sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size.sp)
    }

    private fun color(id: Int): Int = ContextCompat.getColor(context, id)

    companion object {
        const val THEME_NORMAL = 1
        const val THEME_DISABLED = 2
        const val THEME_FOCUS = 3
    }
}
