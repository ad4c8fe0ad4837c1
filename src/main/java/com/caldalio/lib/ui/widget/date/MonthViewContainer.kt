package com.caldalio.lib.ui.widget.date

import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendar.view.ViewContainer

/**
 * The header of a calendar month: a row of seven texts for the weekday names
 * (item_date_month_header).
 */
class MonthViewContainer(view: View) : ViewContainer(view) {
    val titlesContainer: ViewGroup = view as ViewGroup
}
