/*
 * Shows an anchor's live-score calendar month by month, with a summary of the current month's live
 * time and gift score and ranks. After the init data sets the earliest month, initCalendar builds
 * the header and day binders and the scroll listener. Each scroll updates currentDate and then
 * onCalenderDataChange, which asks the presenter for any month not yet in monHistory. onDataLoaded
 * caches a month's result, redraws the days and summary, and can open the detail dialog for a
 * requested start day. minMonth must be final before initCalendar runs, because setup fixes the
 * month range.
 */
package com.live.fusi.ui.biz.imanchor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.WebUrl
import com.caldalio.entity.imanchor.LiveScoreData
import com.caldalio.entity.imanchor.RespLivesScoreHistory
import com.caldalio.ext.toDp
import com.caldalio.ext.toEpochMillis
import com.caldalio.ext.toVisibleOrGone
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.ui.widget.date.MonthViewContainer
import com.caldalio.myinfo.MyInfoAnchorFragment
import com.caldalio.webview.helper.WebUrlHelper
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.live.common.base.BaseView
import com.live.common.base.YzBaseFragment
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.FragmentIamanchorBinding
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.ui.biz.imanchor.widget.AnchorDayViewContainer
import com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class IamAnchorFragment : YzBaseFragment<FragmentIamanchorBinding, IamAnchorModel, IamAnchorPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_iamanchor
    }


    companion object {
        private const val DATE_TIME_MILLS = "DATE_TIME_MILLS"
        /**
         * dateMills is stored only when given; the fragment later reduces it to local midnight
         * and, if it is positive, scrolls to that month and opens that day's detail.
         */
        fun start(baseView: BaseView, dateMills: Long? = null) {
            val intent = FragmentIntent(IamAnchorFragment::class.java)
            if (dateMills != null) {
                intent.putLong(DATE_TIME_MILLS, dateMills)
            }
            baseView.startFragment(intent)
        }
    }

    /** Key: yyyy-mm */
    private val monHistory: HashMap<String, RespLivesScoreHistory> = hashMapOf()

    /** 当前日期 */
    private var currentDate = YearMonth.now()

    private val maxMonth = LocalDate.now().yearMonth

    /** 规则：默认开始时间的年月日-6个月 */
    private var minMonth = YearMonth.now().minusMonths(6)

    /**
     * Truncates the passed time to local midnight so it matches dayHistory keys. For zero (epoch)
     * in UTC+8 the result is -28,800,000, and it is never above zero in any zone, so the later ">
     * 0" checks treat it as no requested day.
     */
    private val showLiveScoreDateMills: Long by lazy {
        LocalDate.ofInstant(
            Instant.ofEpochMilli(
                intent?.getLong(DATE_TIME_MILLS) ?: 0
            ), ZoneId.systemDefault()
        ).atStartOfDay().toEpochMillis()
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Gives the layout's data binding access to this fragment.
        binding.view = this

        launch {
            // If the init data comes back null, neither minMonth nor the calendar is set up.
            SingletonDataHelper.getInitDataKt(true)?.run {
                minMonth = YearMonth.now().minusMonths(this.liveAssessTimeRange.toLong())
                initCalendar()
            }

        }
    }

    fun goAnchorSetting() {
        startFragment(FragmentIntent(MyInfoAnchorFragment::class.java))
    }

    /**
     * dateStr is used as the monHistory key, which the calendar reads with YearMonth.toString(),
     * such as "2024-03". Each day entry is re-keyed by its statdate, so a day only shows data if
     * statdate equals that date's local-midnight millis.
     */
    fun onDataLoaded(dateStr: String, respLivesScoreHistory: RespLivesScoreHistory) {
        monHistory[dateStr] = respLivesScoreHistory
        respLivesScoreHistory.dataList.forEach {
            monHistory[dateStr]?.dayHistory?.set(it.statdate, it)
        }
        binding.calendarView.notifyCalendarChanged()
        updateMonthData()

        // The requested day is shown only if it falls in the month just loaded. Each month is
        // fetched only while it is missing from monHistory.
        if (showLiveScoreDateMills > 0) {
            respLivesScoreHistory.dayHistory[showLiveScoreDateMills]?.run {
                val dateStr = LocalDate.ofInstant(
                    Instant.ofEpochMilli(showLiveScoreDateMills),
                    ZoneId.systemDefault()
                )
                LiveScoreDetailView.showLiveScoreDetailDialog(
                    this@IamAnchorFragment,
                    this,
                    "${dateStr.year}-${dateStr.month.value}-${dateStr.dayOfMonth}",
                    respLivesScoreHistory.liveGasStationData
                )
            }
        }

    }

    fun liveScoreHelp() {
        GoWebHelper().goWebDefault(
            this,
            WebUrlHelper.getInstance().getUrl(WebUrl.URL_LIVE_SCORE_HELP), true
        )
    }

    /**
     * Only scrolls the calendar; currentDate and the month data update later in the scroll
     * listener.
     */
    fun nextMonth() {
        binding.calendarView.smoothScrollToMonth(currentDate.nextMonth)
    }

    fun preMonth() {
        binding.calendarView.smoothScrollToMonth(currentDate.previousMonth)
    }

    /**
     * Levels 1 to 4 get their own colors. Any other level, including the 0 used for empty days, is
     * grey.
     */
    fun getPercentTextColor(level: Int): Int {
        return Color.parseColor(
            when (level) {
                1 -> "#FB2424"
                2 -> "#FCAC19"
                3 -> "#00F088"
                4 -> "#0394FA"
                else -> "#999999"
            }
        )
    }

    private fun initCalendar() {
        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // The tag marks a container whose weekday titles are already filled, so they
                    // are written once per container. The title at index i takes the i-th weekday
                    // of the month's first week, which starts on Sunday because of setup below.
                    if (container.titlesContainer.tag == null) {
                        container.titlesContainer.tag = data.yearMonth
                        //第一次初始化日期
                        container.titlesContainer.children.map { it as TextView }
                            .forEachIndexed { index, textView ->
                                val dayOfWeek = data.weekDays.first().map { it.date.dayOfWeek }[index]
                                val locale = Locale.getDefault()
                                textView.text = dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
                            }
                    }
                }
            }

        binding.calendarView.dayBinder = object : MonthDayBinder<AnchorDayViewContainer> {
            override fun create(view: View) = AnchorDayViewContainer(view)

            override fun bind(container: AnchorDayViewContainer, data: CalendarDay) {

                // Every day cell is fixed at 82 dp tall.
                container.binding.root.layoutParams.height = 82.toDp()
                container.binding.calendarDayText.text = data.date.dayOfMonth.toString()
                // Days outside the shown month are made invisible rather than gone, so the grid
                // keeps its shape.
                if (data.position == DayPosition.MonthDate) {
                    container.binding.root.visibility = View.VISIBLE

                    val scoreData = monHistory[data.date.yearMonth.toString()]?.run {
                        this.dayHistory[data.date.atStartOfDay().toEpochMillis()]
                    }

                    if (scoreData != null) {
                        // Each level is scaled by 25, so level 4 fills a bar to 100 and level 2
                        // fills it to 50.
                        container.binding.multiProgress.setFirstProgress(scoreData.gift.level * 25f)
                        container.binding.multiProgress.setSecondProgress(scoreData.runtime.level * 25f)
                        container.binding.multiProgress.setThirdProgress(scoreData.popular.level * 25f)
                        container.binding.multiProgress.setFourthProgress(scoreData.quality.level * 25f)
                        container.binding.totalPercent.setText("${scoreData.overall.score}%")
                        container.binding.totalPercent.setTextColor(getPercentTextColor(scoreData.overall.level))
                    } else {
                        container.binding.root.setOnClickListener(null)
                        container.binding.multiProgress.setFirstProgress(0f)
                        container.binding.multiProgress.setSecondProgress(0f)
                        container.binding.multiProgress.setThirdProgress(0f)
                        container.binding.multiProgress.setFourthProgress(0f)
                        container.binding.totalPercent.setText("0%")
                        container.binding.totalPercent.setTextColor(getPercentTextColor(0))
                    }

                    // Days with no data still open the dialog, with an entry holding only the
                    // date. Both the label such as "2024-3-5" and the month's liveGasStationData
                    // come from the cache.
                    container.binding.root.setOnClickListener {
                        val detailData = scoreData
                            ?: LiveScoreData(statdate = data.date.atStartOfDay().toEpochMillis())

                        LiveScoreDetailView.showLiveScoreDetailDialog(
                            this@IamAnchorFragment,
                            detailData,
                            "${data.date.year}-${data.date.month.value}-${data.date.dayOfMonth}",
                            monHistory[data.date.yearMonth.toString()]?.liveGasStationData
                        )
                    }

                } else {
                    container.binding.root.visibility = View.INVISIBLE
                }

            }
        }

        // currentDate follows the visible month. The calendar is redrawn and the month's data is
        // refreshed or requested.
        binding.calendarView.monthScrollListener = {
            currentDate = it.yearMonth
            binding.calendarView.notifyCalendarChanged()
            onCalenderDataChange()
        }
        //设置一周的开始日期
        // 设置显示的月份范围
        binding.calendarView.setup(minMonth, maxMonth, DayOfWeek.SUNDAY)

        if (showLiveScoreDateMills > 0) {
            // Calendar.MONTH counts from zero, hence the +1. A requested month outside the allowed
            // range is ignored, and the calendar opens on the current month.
            val date = Date.from(Instant.ofEpochMilli(showLiveScoreDateMills))
            val cal = Calendar.getInstance()
            cal.setTime(date)
            val month = YearMonth.of(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1
            )

            if (month in minMonth..maxMonth) {
                currentDate = month
            }

        }

        //设置滚动时间
        binding.calendarView.scrollToMonth(currentDate)
    }


    private fun onCalenderDataChange() {
        // YearMonth.toString() gives "2024-03", which is both the label and the monHistory key.
        binding.tvDate.text = currentDate.toString()

        if (monHistory[currentDate.toString()] == null) {
            presenter.getCalendarLiveData(currentDate.toString())
        }

        updateMonthData()

        // The arrows hide at the range ends. At maxMonth only the previous arrow stays.
        binding.nextMonth.visibility = (currentDate < maxMonth).toVisibleOrGone()
        binding.preMonth.visibility = (currentDate > minMonth).toVisibleOrGone()


    }

    private fun updateMonthData() {

        val history = monHistory[currentDate.toString()]

        // Missing data counts as zero. For example, 5430 seconds gives hour 1 and min 30 (1830 /
        // 60).
        val totalSec = history?.livetimeData?.score ?: 0
        val hour = totalSec / 60 / 60
        val min = totalSec % 3600 / 60
        binding.shichangValue.text = getString(R.string.shifen, hour.toString(), min.toString())

        binding.yinghuoValue.text = (history?.livegiftData?.score ?: 0).toString()

        // A rank of 0, whether missing or reported, is shown as "--".
        val rankShichang = (history?.livetimeData?.rank ?: 0).let {
            if (it == 0) {
                "--"
            } else {
                it.toString()
            }
        }
        val rankYinghuo = (history?.livegiftData?.rank ?: 0).let {
            if (it == 0) {
                "--"
            } else {
                it.toString()
            }
        }

        binding.shichangNo.text = "N0.${rankShichang}"
        binding.yinghuoNo.text = "N0.${rankYinghuo}"


    }

}
