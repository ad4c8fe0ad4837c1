/*
 * Drives three wheel views for picking a year, a month and a day. initData fills the year and
 * month lists and their adapters, and each update step reads one wheel's selected position into
 * curYear, curMonth or curDay. updateYear cascades to updateMonth, which rebuilds the day list for
 * that month and year before reading the day. setTime moves the wheels to a given date, and
 * getDateString reads them back as a zero-padded year-month-day string no later than today.
 */
package com.caldalio.zone.dialog

import android.content.Context
import com.caldalio.lib.ui.widget.FireflyWheelView
import com.caldalio.zone.R
import com.caldalio.zone.adapter.SingleWheelAdapter
import com.caldalio.zone.bean.MonthBean
import com.live.common.util.ResourceUtils
import java.util.Calendar

/**
 * 支持年月日切换
 *
 */
class DateChooserController(val context: Context, private val yearView: FireflyWheelView, private val monthView: FireflyWheelView, private val dayView: FireflyWheelView){
    //数据集
    private val yearList:ArrayList<Int> by lazy {
        ArrayList<Int>()
    }

    private val monthList:ArrayList<MonthBean> by lazy {
        ArrayList<MonthBean>()
    }

    private val dayList: ArrayList<Int> by lazy {
        ArrayList<Int>()
    }
    private val yearAdapter: SingleWheelAdapter by lazy {
        SingleWheelAdapter()
    }
    private val monthAdapter: SingleWheelAdapter by lazy {
        SingleWheelAdapter()
    }
    private val dayAdapter: SingleWheelAdapter by lazy {
        SingleWheelAdapter()
    }
    //当前选中的时间
    private var curYear = 0
    private var curMonth = 0
    private var curDay = 0
    /**
     * Month-name string resources in calendar order; position plus one gives the month number.
     */
    private val month = intArrayOf(R.string.jan,R.string.feb,R.string.mar,
    R.string.apr,R.string.may,R.string.Jun,
    R.string.jul,R.string.aug,R.string.sep,
    R.string.oct,R.string.nov,R.string.dec)

    init {

        initData()
    }

    fun initData() {
        // The year wheel offers 1918 up to the current year. Its first entry is the start value.
        for(i  in 1918..Calendar.getInstance().get(Calendar.YEAR)){
            yearList.add(i)
        }
        curYear = yearList[0]
        for(index in month.indices){
            val bean = MonthBean()
            bean.month = index+1
            bean.monthName = ResourceUtils.getString(month[index])
            monthList.add(bean)
        }
        curMonth = monthList[0]!!.month
        yearAdapter?.setData(yearList)
        monthAdapter?.setData(monthList)
        yearAdapter?.setType(0)
        monthAdapter?.setType(1)
        dayAdapter?.setType(2)
        yearView.setAdapter(yearAdapter)
        monthView.setAdapter(monthAdapter)
        dayView.setAdapter(dayAdapter)
        // Reads the starting wheel positions, which also builds the first day list.
        updateYear()
    }

    private fun isLeapYear(): Boolean {
        // For example, 1920 gives month 2 twenty-nine days and 1918 gives it twenty-eight.
        return curYear%4==0 && curYear%100!=0 || curYear%400==0
    }

    private fun updateYear(){
        val index =  yearView.getCurrentSelectPosition()
        curYear = yearList[index]
        updateMonth()
    }

    private fun updateMonth(){
        val index =  monthView.getCurrentSelectPosition()
        curMonth = monthList[index]!!.month
        createDayList()
        updateDay()
    }

    private fun updateDay(){
        val index =  dayView.getCurrentSelectPosition()
        curDay = dayList[index]
    }

    private fun createDayList() {
        // Month 2 gets 28 or 29 days and months 4 and 6 get 30. Months 9 and 11 are set to 30
        // below. Every other month falls through to 31, so 8 fails curMonth<8 and gets 31.
        val day = when{
            curMonth==2 -> if(isLeapYear())29 else 28
            curMonth%2==0 && curMonth<8->30
            else->31
        }
        val end = if(curMonth==9||curMonth==11) 30 else day
        dayList.clear()
        for (i in 1..end) {
            dayList.add(i)
        }
        dayAdapter.setData(dayList)
        // Keeps the day wheel in range: with day 31 selected (position 30), switching to a 28-day
        // month resets the selection to the first day.
        if (dayView.getCurrentSelectPosition()>dayList.size-1) {
            dayView.setDefaultSelection(0)
        }
    }

    fun setTime(year: Int, month: Int, day: Int) {
        curYear = year
        curMonth = month
        curDay = day
        // A value missing from a list gives index -1, which is passed to setDefaultSelection as it
        // is.
        val yearIndex = yearList.indexOf(year)
        yearView.setDefaultSelection(yearIndex)
        val monthBean = monthList.firstOrNull { it.month==month }
        val monthIndex = monthList.indexOf(monthBean)
        monthView.setDefaultSelection(monthIndex)
        createDayList()
        dayAdapter.setData(dayList)
        dayView.setDefaultSelection(dayList.indexOf(day))
    }

    /**
     * Reads all three wheels again rather than relying on the stored values, so the result matches
     * what is shown.
     */
    fun getDateString(): String {
        updateYear()
        updateMonth()
        updateDay()
        val calendar = Calendar.getInstance()
        // A selection after today is pulled back. A year of this year or later becomes this year.
        // Only then, a month of this month or later becomes this month, and a day past today's
        // becomes today's.
        if(curYear>=calendar.get(Calendar.YEAR)) {
            curYear = calendar.get(Calendar.YEAR)
            if (curMonth >= calendar.get(Calendar.MONTH) + 1) {
                curMonth = calendar.get(Calendar.MONTH) + 1
                if (curDay > calendar.get(Calendar.DAY_OF_MONTH)) {
                    curDay = calendar.get(Calendar.DAY_OF_MONTH)
                }
            }
        }
        // Single-digit parts get a leading zero, so month 3 and day 7 become 03 and 07.
        var month = "$curMonth"
        var day = "$curDay"
        if (curMonth < 10) {
            month = "0$curMonth"
        }
        if (curDay < 10) {
            day = "0$curDay"
        }
        return "$curYear-$month-$day"
    }

}
