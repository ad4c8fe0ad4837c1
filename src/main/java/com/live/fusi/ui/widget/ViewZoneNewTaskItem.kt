package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The "me" page's entry for the task centre. */
class ViewZoneNewTaskItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewZoneItem(context, attrs)
