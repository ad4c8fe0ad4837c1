package com.caldalio.http.connection.net

/** How much of a download has arrived: [bytesRead] of [contentLength] (-1 when unknown), [done] at its end. */
fun interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
