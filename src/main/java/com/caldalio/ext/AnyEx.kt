package com.caldalio.ext

import android.util.Log
import com.google.gson.Gson

private val gson = Gson()

/**
 * The object as JSON.
 */
fun Any?.toJson(): String = gson.toJson(this)

/**
 * Logs msg under the caller's class name.
 */
fun Any.log(msg: String) {
    Log.i(this::class.java.simpleName, msg)
}

/**
 * Index of the first element that matches, -1 when none does or the list is null.
 */
fun <T> List<T>?.findIndex(predicate: (T) -> Boolean): Int = this?.indexOfFirst(predicate) ?: -1
