/*
 * Turns epoch-millisecond timestamps into display text: a fixed date-time pattern, and relative
 * phrases built from string resources. getRegisterDayTime and calculateLastLoginTime pick a unit
 * from the absolute gap to now, so future times read like past ones. calculateLastLoginTime1
 * counts days back from the local start of today, which getTodayStartTimestamp supplies.
 */
package com.caldalio.utils

import android.content.Context
import com.caldalio.base.Basic
import com.caldalio.basic.lib.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object TimeUtils {

    /**
     * Uses the default locale and the system time zone, so the same timestamp prints differently
     * across devices.
     */
    fun formatTimestamp(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date(timestamp)
        return simpleDateFormat.format(date)
    }

    fun getRegisterDayTime(context: Context, timestamp: Long): String {
        val duration = abs(System.currentTimeMillis() - timestamp)
        val days: Long = TimeUnit.MILLISECONDS.toDays(duration)
        // Under a day: 3h20m gives "3" with xiaoshihou, 25 minutes gives "25" with fen, and 10
        // minutes or less gives zhuceshijianganggang.
        if (days == 0L) {
            val hours: Long = TimeUnit.MILLISECONDS.toHours(duration)
            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(duration)
            if (hours >  0) {
                return String.format(
                    context.resources.getString(R.string.zhuceshijian),
                    hours.toString(),
                    context.resources.getString(R.string.xiaoshihou)
                )
            }
            if (minutes > 10) {
                return String.format(
                    context.resources.getString(R.string.zhuceshijian),
                    minutes.toString(),
                    context.resources.getString(R.string.fen)
                )
            }
            return context.resources.getString(R.string.zhuceshijianganggang)
        }
        // A 1-day gap (24h to just under 48h) uses the fixed zuotian text; 5 days gives "5" with
        // day_single.
        if (days == 1L) {
            return context.resources.getString(R.string.zhuceshijianzuotian)
        }
        return String.format(
            context.resources.getString(R.string.zhuceshijian),
            days.toString(),
            context.resources.getString(R.string.day_single)
        )
    }

    // 格式化最后登录时间
    fun calculateLastLoginTime1(lastTime: Long, currentLocal: Locale): String {
        // Any time at or after today's local midnight gives 0; 1 hour before midnight gives 0 + 1
        // = 1, and 30 hours before gives 1 + 1 = 2.
        val thenDay = (getTodayStartTimestamp() - lastTime).let {
            if(it > 0)
                (((it / 1000) / 60) / 60) / 24 + 1
            else 0L
        }

        return if (thenDay == 0L) {
            Basic.context.getString(R.string.jintian)
        } else if (thenDay == 1L) {
            Basic.context.getString(R.string.zuotian)
        } else if (thenDay < 360L) {
            SimpleDateFormat("MM-dd", currentLocal).format(lastTime)
        } else {
            SimpleDateFormat("yyyy-MM-dd", currentLocal).format(lastTime)
        }
    }

    fun calculateLastLoginTime(lastTime: Long): String {
        val duration = abs(System.currentTimeMillis() - lastTime)
        val days: Long = TimeUnit.MILLISECONDS.toDays(duration)
        val hours: Long = TimeUnit.MILLISECONDS.toHours(duration)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(duration)

        // Checks run in order: 45 minutes gives fenzhongqian with 45, 61 minutes gives xiaoshiqian
        // with 1, 24h50m still gives 24 hours, 25 hours gives tianqian with 1, and 31 days or more
        // gives yigeyueqian.
        if (minutes <= 10) {
            return Basic.context.getString(R.string.ganggang_online)
        }

        if (minutes in 11..60) {
            return String.format(Basic.context.getString(R.string.fenzhongqian), minutes)
        }

        if (hours in 1..24) {
            return String.format(Basic.context.getString(R.string.xiaoshiqian), hours)
        }

        if (days in 1..30) {
            return String.format(Basic.context.getString(R.string.tianqian), days)
        }

        return Basic.context.getString(R.string.yigeyueqian)
    }

    fun getTodayStartTimestamp(): Long {
        val today = LocalDate.now()
        return today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
