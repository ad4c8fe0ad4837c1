package com.caldalio.ext

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Marks a continuation as resumed, so that a second answer (a dismiss after a click) is dropped. */
class NotResumeFlag {
    var resumed = false
}

/** Resumes con with value unless flag says it was resumed already. */
fun <T> resumeSafe(con: Continuation<T>, flag: NotResumeFlag, value: T) {
    if (flag.resumed) return
    flag.resumed = true
    con.resume(value)
}

/** The elements joined, to compare two lists by content. */
fun <T> List<T>.toStrings(): String = joinToString(",")

fun Any?.notNull(): Boolean = this != null

/** The moment in ms since the epoch, in the device's time zone. */
fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

fun Boolean.toVisibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

/** Removes every element that matches, through the iterator (no removeIf before API 24). */
fun <T> MutableList<T>.removeIfLowVersion(predicate: (T) -> Boolean): Boolean {
    var removed = false
    val it = iterator()
    while (it.hasNext()) {
        if (predicate(it.next())) {
            it.remove()
            removed = true
        }
    }
    return removed
}

/** Logs msg at debug level under the caller's class name. */
fun Any.logDebugI(msg: String) {
    Log.d(this::class.java.simpleName, msg)
}

fun TextView.setUnderline(underline: Boolean) {
    paintFlags = if (underline) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    invalidate()
}

/** Shows the drawable after the text (at the end side of the reading direction). */
fun TextView.drawableCompoundDrawablesRelative(@DrawableRes resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    setCompoundDrawablesRelative(null, null, drawable, null)
}

/** The four relative compound drawables by resource id; null leaves that side empty. */
fun TextView.drawableCompoundDrawablesRelative(@DrawableRes start: Int?, @DrawableRes top: Int?, @DrawableRes end: Int?, @DrawableRes bottom: Int?) {
    fun load(resId: Int?) = resId?.let { ContextCompat.getDrawable(context, it)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) } }
    setCompoundDrawablesRelative(load(start), load(top), load(end), load(bottom))
}

/** Sets the bottom margin in dp. */
fun View.marginBottom(dp: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = dp.toDp()
        layoutParams = it
    }
}
