package com.live.common.util

import java.net.InetAddress

/**
 * Network facts for the connection logs.
 */
object NetworkUtils {

    /** The address host resolves to, or the lookup's failure, for a log line. */
    @JvmStatic
    fun getInetAddress(host: String?): String {
        if (host.isNullOrEmpty()) return ""
        return try {
            InetAddress.getByName(host).hostAddress ?: ""
        } catch (e: Exception) {
            "unresolved(${e.message})"
        }
    }
}
