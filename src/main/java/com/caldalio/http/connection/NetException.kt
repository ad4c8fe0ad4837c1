package com.caldalio.http.connection

/** A request of the HttpUrls id [urlId] that failed: the network, the server's body or its parsing. */
class NetException(cause: Throwable?, val urlId: Int) : Exception("request $urlId failed: ${cause?.message}", cause)
