/*
 * Writes events into the device calendar through the CalendarContract content provider, which
 * needs calendar read and write permission. A one-off event is stored with DTSTART and DTEND. A
 * weekly repeating event is stored with DTSTART, DURATION and an RRULE. Both kinds resolve their
 * calendar through getDefaultCalendarId, insert the event row, and then add an alert reminder
 * keyed by the new event id. Both return false when no calendar exists or the insert yields no
 * URI. A failed reminder insert does not change the result.
 */
package com.caldalio.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CalendarUtils {
    /**
     * 添加日历事件（带提醒）
     * @param context 上下文
     * @param title 事件标题
     * @param description 事件描述
     * @param eventTimeMillis 事件开始时间（时间戳）
     * @param durationMillis 事件持续时间（毫秒）
     * @param reminderTime 提前提醒时间（分钟）
     * @return 是否成功添加
     */
    fun addCalendarEvent(
        context: Context,
        title: String,
        description: String,
        eventTimeMillis: Long,
        durationMillis: Long,
        reminderTime: Int = 15 // 提前15分钟提醒
    ): Boolean {
        // 1. 创建事件对象
        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, eventTimeMillis)
            // The end is start plus length, for example 3,600,000 ms gives one hour.
            put(CalendarContract.Events.DTEND, eventTimeMillis + durationMillis)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            // When no calendar is found, this returns false from addCalendarEvent before anything
            // is inserted.
            put(CalendarContract.Events.CALENDAR_ID, getDefaultCalendarId(context) ?: return false)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }

        // 2. 插入事件到日历
        val contentResolver = context.contentResolver
        val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

        return if (uri != null) {
            // 3. 添加提醒
            val eventId = ContentUris.parseId(uri)
            // The reminder's result is ignored: true only means the event row exists.
            addReminderToEvent(context, eventId, reminderTime)
            true
        } else {
            false
        }
    }

    /**
     * Creates a weekly event on daysOfWeek, which uses Monday=1 to Sunday=7, at localTime. The
     * first occurrence is the next such slot from now, and repeats run until untilMillis.
     */
    fun addPeriodicCalendarEvent(
        context: Context,
        title: String,
        description: String,
        daysOfWeek: List<Int>, // 星期几的列表，1=Monday, 2=Tuesday,...
        localTime: LocalTime, // 时分秒
        durationMillis: Long,
        untilMillis: Long
    ): Boolean {
        val calendarId = getDefaultCalendarId(context) ?: return false

        val contentResolver = context.contentResolver
        val values = ContentValues()

        val startCalendar = Calendar.getInstance()
        // The clone starts from now and receives only the chosen date plus localTime.
        val eventCalendar = startCalendar.clone() as Calendar
        // 如果看今天的日期是否也在星期，再找一下时间
        if (daysOfWeek.contains((startCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1) &&
            ((startCalendar.get(Calendar.HOUR_OF_DAY) < localTime.hour) ||
                    (startCalendar[Calendar.HOUR_OF_DAY] == localTime.hour &&
                            startCalendar[Calendar.MINUTE] < localTime.minute))
        ) {
            // (DAY_OF_WEEK + 5) % 7 + 1 maps Calendar's Sunday=1 to 7 and Monday=2 to 1. Today
            // counts only if it is listed and the current hour:minute is earlier than localTime;
            // seconds are not compared.
            eventCalendar.timeInMillis = startCalendar.timeInMillis
            eventCalendar[Calendar.HOUR_OF_DAY] = localTime.hour
            eventCalendar[Calendar.MINUTE] = localTime.minute
            eventCalendar[Calendar.SECOND] = localTime.second
            eventCalendar[Calendar.MILLISECOND] = 0
        } else {
            var found = false
            // The search starts tomorrow and advances one day per pass, so the first occurrence is
            // at most seven days away. It stops only on a match, so daysOfWeek needs a value from
            // 1 to 7.
            while (!found) {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1)
                if (daysOfWeek.contains((startCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1)) {
                    eventCalendar.timeInMillis = startCalendar.timeInMillis
                    eventCalendar[Calendar.HOUR_OF_DAY] = localTime.hour
                    eventCalendar[Calendar.MINUTE] = localTime.minute
                    eventCalendar[Calendar.SECOND] = localTime.second
                    eventCalendar[Calendar.MILLISECOND] = 0
                    found = true
                }
            }
        }

        val startMillis = eventCalendar.timeInMillis
        values.put(CalendarContract.Events.DTSTART, startMillis)
        // Recurring events take a DURATION in seconds instead of DTEND, for example 5,400,000 ms
        // gives "P5400S".
        values.put(CalendarContract.Events.DURATION, "P${durationMillis / 1000}S")
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        values.put(CalendarContract.Events.HAS_ALARM, 1)

        // 构建 RRULE
        val rrule = buildRecurrenceRule(daysOfWeek, startMillis, untilMillis)
        values.put(CalendarContract.Events.RRULE, rrule)

        val eventUri =
            contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        return eventUri?.let {
            val eventId = ContentUris.parseId(it)
            // Uses the default reminder, 15 minutes before each occurrence.
            addReminderToEvent(context, eventId)
            true
        } ?: false
    }

    /**
     * Looks for a calendar with account_type "local" and account_name "primary", and otherwise
     * falls back to any calendar.
     */
    private fun getDefaultCalendarId(context: Context): Long? {
        // 1. 尝试获取本地主日历
        return findCalendar(
            context,
            "((account_type = ?) AND (account_name = ?))",
            arrayOf("local", "primary")
        ) ?:  // 2. 回退到第一个可用日历
        findCalendar(context)
    }

    /**
     * Returns the _ID of the first row in the provider's default order, or null for an empty
     * result or null cursor. use closes the cursor.
     */
    private fun findCalendar(
        context: Context,
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ): Long? {
        val calendarProjection = arrayOf(CalendarContract.Calendars._ID)
        return context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            calendarProjection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
    }

    /**
     * Example: [1,3,5] gives "FREQ=WEEKLY;BYDAY=MO,WE,FR;UNTIL=…". A value outside 1..7 throws
     * before any insert happens.
     */
    private fun buildRecurrenceRule(
        daysOfWeek: List<Int>,
        startTimeMillis: Long,
        until: Long
    ): String {
        // 构建每周重复规则 (RRULE)
        val freq = "FREQ=WEEKLY"
        val byDay = "BYDAY=" + daysOfWeek.joinToString(",") { day ->
            when (day) {
                1 -> "MO"
                2 -> "TU"
                3 -> "WE"
                4 -> "TH"
                5 -> "FR"
                6 -> "SA"
                7 -> "SU"
                else -> throw IllegalArgumentException("Invalid day of week: $day")
            }
        }

        // 构建结束时间（UTC）
        val until = "UNTIL=" + SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply {
            // UNTIL is written in UTC with a trailing Z, the UTC form RRULE accepts.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(
            Date(until)
        )

        // 组合所有部分
        return "$freq;$byDay;$until"
    }

    /**
     * 为事件添加提醒
     */
    fun addReminderToEvent(context: Context, eventId: Long, minutesBefore: Int = 15): Boolean {
        val values = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            put(CalendarContract.Reminders.MINUTES, minutesBefore)
        }

        // True when the provider returns a URI for the new reminder row.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values) != null
    }
}
