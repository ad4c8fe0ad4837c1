package com.live.common.util

/**
 * Base64 text of bytes, on one line (no wrapping), as web pages decode it with atob.
 */
object Base64 {
    fun encode(bytes: ByteArray): String = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
}
