package com.caldalio.lib.ui.widget

/**
 * An item view of a wheel picker, told when it becomes or stops being the selected one.
 */
interface IWheelItem {
    fun onItemSelected()

    fun onItemUnselected()
}
