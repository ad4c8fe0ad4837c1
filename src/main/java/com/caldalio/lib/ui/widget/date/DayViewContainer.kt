package com.caldalio.lib.ui.widget.date

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.view.ViewContainer

/**
 * One day cell of the calendar: the day's number (item_date_day).
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = view as TextView
}
