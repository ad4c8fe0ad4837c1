/*
 * Wraps a response body so each read reports the running byte count to the listener; type and
 * length pass through.
 */
package com.caldalio.http.connection.net

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** A response body that tells [listener] how much of the (network, so never null) body has been read. */
class ProgressResponseBody(responseBody: ResponseBody?, private val listener: ProgressListener) : ResponseBody() {
    private val body: ResponseBody = checkNotNull(responseBody)
    /**
     * Built once, so every source() call shares one running count.
     */
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var total = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // A 100-byte body read as 60, 40, then end reports (60,100,false),
                // (100,100,false), (100,100,true).
                if (read != -1L) total += read
                listener.update(total, body.contentLength(), read == -1L)
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
