package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain view of the dialogs (a background plate, a divider line, a guide); it draws only its
 * background.
 */
class FireflyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
