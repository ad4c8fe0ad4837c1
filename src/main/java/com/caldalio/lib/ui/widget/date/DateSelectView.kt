/*
 * A calendar date picker that lets the user choose a day from today up to 30 days ahead. The day
 * binder colours each cell, highlights selectDate and stores a tapped date there before redrawing.
 * The header binder writes the weekday titles. Both binders record measured heights so the
 * calendar can be sized to six day rows plus the title row. Scrolling updates currentDate, which
 * drives the arrows, the month label and which cells are dimmed.
 */
package com.caldalio.lib.ui.widget.date

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.ViewDateSelectBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class DateSelectView : LinearLayout {

    private val binding: ViewDateSelectBinding =
        ViewDateSelectBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentDate = YearMonth.now()
    /**
     * The month that holds the date 30 days from now. For example, from the 15th of January this
     * is February, so setup lets the user scroll one month ahead.
     */
    private val maxMonth: YearMonth = LocalDate.now().plusDays(30).yearMonth
    /**
     * The lower bound for setup and for showing the left arrow.
     */
    private var minMonth: YearMonth = YearMonth.now()

    /**
     * Starts as today at the end of init and is replaced by each accepted tap.
     */
    var selectDate: LocalDate? = null
    var cancelClickListener: OnClickListener? = null
    var confirmClickListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        binding.view = this
        var dayHeight = 0
        var weekTitleHeight = 0
        // 设置每日日历日期的TextView
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.textView.text = data.date.dayOfMonth.toString()

                // Only the month field is compared. Grid cells from neighbouring months fail this
                // test and are dimmed.
                val isCurrentDate = currentDate.month == data.date.month
                // Inclusive range from today to today plus 30 days.
                val available = isWithinFutureDays(data.date, 30)
                container.textView.setTextColor(Color.WHITE)
                if (!isCurrentDate || !available) {
                    container.textView.setTextColor(Color.parseColor("#464646"))
                }
                if (selectDate == data.date) {
                    container.textView.setBackgroundResource(R.drawable.shape_date_selected)
                } else {
                    container.textView.setBackgroundColor(Color.TRANSPARENT)
                }

                // This runs after the dimming step, so today stays cyan even when it is dimmed or
                // selected.
                if (data.date == LocalDate.now()) {
                    container.textView.setTextColor(Color.parseColor("#00F7FF"))
                }

                container.textView.setOnClickListener {
                    if (!available) return@setOnClickListener
                    // Tapping a dimmed cell from a neighbouring month scrolls to that month before
                    // selecting the date.
                    if (!isCurrentDate) {
                        binding.calendarView.scrollToDate(data.date)
                    }
                    selectDate = data.date
                    // Rebinds every cell so the previously selected cell loses its background.
                    binding.calendarView.notifyCalendarChanged()
                }

                // measuredHeight can be 0 on early binds. Keeping the largest value seen, times
                // the six grid rows, lets a later bind fill in the height.
                dayHeight = dayHeight.coerceAtLeast(container.textView.measuredHeight * 6)
                updateCalendarView()
            }

            // Resizes only once both heights are known, and only when the height actually changes.
            private fun updateCalendarView() {
                if (dayHeight > 0 && weekTitleHeight > 0) {
                    val newHeight = dayHeight + weekTitleHeight
                    if (binding.calendarView.layoutParams.height != newHeight) {
                        binding.calendarView.layoutParams.height = dayHeight + weekTitleHeight
                    }
                }
            }
        }
        // 设置月份头部信息的TextView
        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // The tag marks a header that already has its titles, so the weekday names are
                // written once per container.
                if (container.titlesContainer.tag == null) {
                    container.titlesContainer.tag = data.yearMonth
                    container.titlesContainer.children.map { it as TextView }.toList()
                        .forEachIndexed { index, textView ->
                            val value = data.weekDays.first().map { dayOfWeek -> dayOfWeek.date.dayOfWeek }[index]
                            textView.text = value.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        }
                }
                // The widest title row seen so far; updateCalendarView adds it to the day rows.
                weekTitleHeight = weekTitleHeight.coerceAtLeast(container.titlesContainer.measuredHeight)
            }
        }
        // 设置每月的日期范围
        val daysOfWeek = DayOfWeek.SUNDAY
        // The scrollable range runs from the current month to maxMonth, with weeks starting on
        // Sunday.
        binding.calendarView.setup(minMonth, maxMonth, daysOfWeek)
        binding.calendarView.scrollToMonth(currentDate)
        binding.confirmLayout.fbCancel.setOnClickListener {
            this.cancelClickListener?.onClick(it)
        }
        binding.confirmLayout.fbConfirm.setOnClickListener {
            if (selectDate != null) {
                this.confirmClickListener?.onClick(it)
            }
        }
        // Keeps currentDate in step with the month shown, whether the user swiped or the arrows
        // were used.
        binding.calendarView.monthScrollListener = {
            currentDate = it.yearMonth
            updateCurrentDayText()
        }
        updateCurrentDayText()
        // Today is the default selection; the redraw applies its highlight.
        selectDate = LocalDate.now()
        binding.calendarView.notifyCalendarChanged()
    }

    fun nextMonth() {
        // Scrolls to a day inside the next month; the scroll listener then updates currentDate and
        // the label.
        binding.calendarView.scrollToDate(currentDate.plusMonths(1).atDay(15))
    }

    fun lastMonth() {
        binding.calendarView.scrollToDate(currentDate.minusMonths(1).atDay(15))
    }

    private fun isWithinFutureDays(date: LocalDate, days: Int): Boolean {
        val today = LocalDate.now(ZoneId.systemDefault())
        val futureDate = today.plusDays(days.toLong())
        return date >= today && date <= futureDate
    }

    private fun updateCurrentDayText() {
        // Alpha 0 hides the arrow at a bound. In minMonth the left arrow is invisible and in
        // maxMonth the right one is.
        binding.leftArrow.alpha = if (currentDate > minMonth) 1.0f else 0.0f
        binding.rightArrow.alpha = if (currentDate < maxMonth) 1.0f else 0.0f
        // The month has no leading zero, so March shows as the year followed by -3.
        binding.currentDay.text = currentDate.format(DateTimeFormatter.ofPattern("yyyy-M"))
        // Redraw so the cell dimming follows the new currentDate.
        binding.calendarView.notifyCalendarChanged()
    }

}
