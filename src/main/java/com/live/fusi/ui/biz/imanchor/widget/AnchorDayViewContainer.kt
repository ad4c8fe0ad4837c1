package com.live.fusi.ui.biz.imanchor.widget

import android.view.View
import com.kizitonwose.calendar.view.ViewContainer
import com.live.fusi.databinding.AnchorCalendarDayLayoutBinding

/** One day cell of the anchor's assessment calendar. */
class AnchorDayViewContainer(view: View) : ViewContainer(view) {
    val binding: AnchorCalendarDayLayoutBinding = AnchorCalendarDayLayoutBinding.bind(view)
}
