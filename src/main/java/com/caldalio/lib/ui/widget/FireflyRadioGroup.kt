package com.caldalio.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of options of which at most one is selected: a tap selects an option and clears the
 * others, a tap on the selected one clears it; the listener hears each change.
 */
class FireflyRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnItemSelectChangeListener {
        fun onSelectChange(view: View)
    }

    private var listener: OnItemSelectChangeListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectChangeListener?) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(it) }
    }

    private fun select(view: View) {
        val select = !view.isSelected
        for (i in 0 until childCount) getChildAt(i).isSelected = false
        view.isSelected = select
        listener?.onSelectChange(view)
    }
}
