/*
 * Supplies OkHttp clients that all share one disk cache and a Stetho network interceptor through
 * baseBuilder. api() returns a single lazily built client with 10-second timeouts. download() and
 * newClient() build a new client on every call, so download gets its own progress listener and
 * timeouts, and newClient gets its own extra settings.
 */
package com.caldalio.http.connection.net

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.caldalio.http.connection.YzHttpConnection
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

object OkHttpProvider {

    private const val API_CONNECT_TIMEOUT = 10_000L
    private const val API_READ_TIMEOUT = 10_000L
    private const val API_WRITE_TIMEOUT = 10_000L

    private const val DL_CONNECT_TIMEOUT = 30_000L
    private const val DL_READ_TIMEOUT = 60_000L
    private const val DL_WRITE_TIMEOUT = 60_000L

    /**
     * The cache directory and size are read from YzHttpConnection when the first client is built,
     * and that one Cache instance is shared by every client.
     */
    private val cache: Cache by lazy {
        Cache(
            File(YzHttpConnection.getInstance().getNetCachePath()),
            YzHttpConnection.getInstance().getNetCacheSize()
        )
    }

    @Volatile
    private var apiClient: OkHttpClient? = null

    /**
     * The volatile field is read without a lock on the fast path. It is checked again inside
     * synchronized, so concurrent first callers build only one client.
     */
    fun api(): OkHttpClient = apiClient ?: synchronized(this) {
        apiClient ?: buildApiClient().also { apiClient = it }
    }

    /** 文件下载：带进度监听 + 超时可传。 */
    fun download(
        progressListener: ProgressListener,
        connectTimeout: Long = DL_CONNECT_TIMEOUT,
        readTimeout: Long = DL_READ_TIMEOUT,
        writeTimeout: Long = DL_WRITE_TIMEOUT,
    ): OkHttpClient {
        return baseBuilder(connectTimeout, readTimeout, writeTimeout)
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                response.newBuilder()
                    .body(ProgressResponseBody(response.body, progressListener))
                    .build()
            }.build()
    }

    /** 隔离新实例。 */
    fun newClient(
        connectTimeout: Long = API_CONNECT_TIMEOUT,
        readTimeout: Long = API_READ_TIMEOUT,
        writeTimeout: Long = API_WRITE_TIMEOUT,
        extraConfig: (OkHttpClient.Builder.() -> Unit)? = null,
    ): OkHttpClient {
        val builder = baseBuilder(connectTimeout, readTimeout, writeTimeout)
        // extraConfig runs after the base settings, so it can override the timeouts or add more
        // interceptors on top of the cache and Stetho.
        extraConfig?.invoke(builder)
        return builder.build()
    }

    private fun buildApiClient(): OkHttpClient =
        baseBuilder(API_CONNECT_TIMEOUT, API_READ_TIMEOUT, API_WRITE_TIMEOUT).build()

    /** 三套 builder 共享的 cache + Stetho 装饰。 */
    private fun baseBuilder(
        connectTimeout: Long,
        readTimeout: Long,
        writeTimeout: Long,
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        .addNetworkInterceptor(StethoInterceptor())
}
