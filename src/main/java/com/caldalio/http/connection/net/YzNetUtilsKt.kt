/*
 * Sends form-encoded POST requests and turns the reply into a typed BaseBean wrapped in
 * HttpResult. request runs on the IO dispatcher and builds one Request from YzNetParams. It then
 * loops over attempts: it executes the call, converts the body, parses it with HttpGson and
 * reports to the INetApp log service and to the YzHttpConnection callbacks. Only IOException leads
 * to another attempt, optionally after waiting for isNetworkAvailable to report a usable network.
 * Any other exception ends the call at once.
 */
package com.caldalio.http.connection.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

object YzNetUtilsKt {

    /**
     * Failure is typed HttpResult<Nothing>, so thanks to the covariant out T a single Failure
     * value fits any HttpResult<T> return type.
     */
    sealed class HttpResult<out T : BaseBean?> {
        data class Success<T : BaseBean?>(val data: T) : HttpResult<T>()
        data class Failure(val error: Throwable) : HttpResult<Nothing>()
    }

    /**
     * Must be inline so that T can be reified, which lets T::class.java below give the class that
     * HttpGson parses into.
     */
    inline suspend fun <reified T : BaseBean> request(
        params: YzNetParams,
        serverEncryption: Boolean = true,
        urlcode: Boolean = true,
        autoRetryTime: Int = 0,
        quickly: Boolean = false,
        ensureNetworkAvailable: Boolean = false
    ): HttpResult<T> {
        LogUtils.debug(
            "YZ_NET", "KT请求的连接：${params.fullUrl}"
        )
        // Moves to the IO dispatcher because execute() and body string() block the calling thread.
        return withContext(Dispatchers.IO) {
            val clazz = T::class.java
            var recordLog: Boolean
            val formBodyBuild = FormBody.Builder()
            // Every paramsMap entry becomes a form field; the Request built from them below is
            // created once and reused on every attempt.
            params.paramsMap.forEach { (key, value) ->
                formBodyBuild.add(key, value)
            }
            var app: INetApp? = null
            // The also block stores the looked-up INetApp in app for later log uploads; recordLog
            // is true only when that singleton exists and its reportManager flag is true.
            if (null != SingletonServiceHelper.getInstance()
                    .getSingleton(INetApp::class.java).also { app = it }
            ) {
                recordLog = app!!.reportManager?.recordInterfaceLog ?: false
            } else {
                recordLog = false
            }
            val request = Request.Builder()
                .post(formBodyBuild.build())
                .url(params.url)
                .build()

            // 核心重试循环：失败时最多重试 autoRetryTime 次
            for (retryAttempt in 0 .. autoRetryTime) { // 0是首次请求，其余为重试
                try {
                    // --- HTTP请求与动作 ---
                    val client = if (quickly) {
                        // With quickly, every attempt gets a new client from newClient(3_000L)
                        // instead of the shared api() client.
                        OkHttpProvider.newClient(3_000L)
                    } else {
                        OkHttpProvider.api()
                    }
                    // 发起请求
                    client.newCall(request).execute().use { response ->
                        // 获取并处理响应体
                        // response.body!!.string() 会阻塞，但在IO Dispatcher中是安全的
                        var jsonData = response.body!!.string()
                        if (jsonData == null) {
                            throw Exception("Empty response body")
                        }

                        // The body goes through ObfuseTableBase64.ObfuseBase64 only when
                        // serverEncryption is true, so the debug log and orgJson hold the
                        // converted text.
                        if (serverEncryption) {
                            jsonData = ObfuseTableBase64.ObfuseBase64(jsonData)
                        }

                        if (CommonConfig.DEBUG_MODE){
                            LogUtils.debug(
                                "YZ_NET",
                                "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(jsonData)} ${params.url}"
                            )
                        }
                        // Errors thrown by the parser are not IOException, so they reach the
                        // generic catch below and end the call without a retry.
                        val result = HttpGson.getBean(clazz, jsonData, urlcode)

                        // Copies urlId onto the bean so callers can tell which endpoint produced
                        // it.
                        result.urlId = params.urlId

                        if (CommonConfig.DEBUG_MODE){
                            //调试模式保存原始json
                            result.orgJson = jsonData
                        }
                        // --- 成功回调 ---
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        // Upload errors are swallowed, so a reporting failure cannot turn a parsed
                        // success into a Failure; logBean may be null when findLogBean has no
                        // entry.
                        try {
                            if (recordLog) {
                                val logBean = app?.findLogBean(params.urlId)
                                if (logBean != null) {
                                    logBean.code = result.code
                                }
                                if (logBean != null) {
                                    logBean.msg = result.msg?:""
                                }
                                if (app != null) {
                                    app?.reportManager?.upLoad(2, logBean)
                                }
                            }
                        }catch (e:Exception){

                        }
                        // Leaving through return@withContext closes the response via use and also
                        // ends the retry loop.
                        return@withContext HttpResult.Success(result) // 成功，直接返回结果
                    }

                } catch (e: IOException) {
                    // --- 网络错误处理 ---
                    e.printStackTrace()
                    // 只有在不是最后一次尝试时才等待和重试
                    if (retryAttempt < autoRetryTime) {
                        val attempt = retryAttempt + 1
                        LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")
                        // This poll has no upper limit and continues for as long as
                        // isNetworkAvailable returns false; a null context makes it return true,
                        // so no wait happens.
                        if (ensureNetworkAvailable) {
                            // 网络不可用时每2秒检查一次，直到恢复
                            while (!isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2000L)
                            }
                        }

                        // Example with autoRetryTime = 2: attempts 0 and 1 each wait at least 3 s
                        // after an IOException, and an IOException on attempt 2 returns Failure,
                        // so the call is sent at most 3 times.
                        delay(3000L) // 等待3秒再重试

                    } else {
                        // onConnectFail fires only after the last IOException, and this path
                        // uploads no log bean, unlike the generic branch.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext HttpResult.Failure(NetException(e, params.urlId))
                    }
                } catch (e: Exception) {
                    // --- 其他错误处理 (如JSON解析错误) ---
                    e.printStackTrace()
                    // Non-network failures are logged with code -2, a message carrying the full
                    // stack trace, and logCode set to the urlId.
                    try {
                        if (recordLog) {
                            val logBean = app?.findLogBean(params.urlId)
                            logBean?.code = -2
                            logBean?.msg = "非网络错误"+ getStackTraceAsString(e)
                            logBean?.logCode = params.urlId
                            app?.reportManager?.upLoad(2, logBean)
                        }
                    }catch (e:Exception){

                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext HttpResult.Failure(NetException(e, params.urlId)) // 其他错误，直接失败，不重试
                }
            }

            // 这行代码理论上不会被执行到
            throw IllegalStateException("Unexpected code path")
        }
    }

    /** The same request, in the argument order of the per-endpoint helpers. */
    suspend inline fun <reified T : BaseBean> request(
        params: YzNetParams, autoRetryTime: Int, quickly: Boolean, ensureNetworkAvailable: Boolean,
        serverEncryption: Boolean, urlcode: Boolean
    ): HttpResult<T> = request(params, serverEncryption, urlcode, autoRetryTime, quickly, ensureNetworkAvailable)

    /**
     * Prints the trace into a StringWriter and returns its text; a null e prints nothing and gives
     * an empty string.
     */
    fun getStackTraceAsString(e: Exception?): String {
        return try {
            val sw = java.io.StringWriter()
            val pw = java.io.PrintWriter(sw)
            e?.printStackTrace(pw)
            pw.flush()
            pw.close()
            sw.toString()
        } catch (e: Exception) {
            "无法获取堆栈跟踪: ${e.message}"
        }
    }

    /**
     * Returns true when it cannot check, meaning a null context or no ConnectivityManager.
     * Otherwise it needs both INTERNET and VALIDATED, so for example a connected but unvalidated
     * network counts as unavailable and the retry wait keeps polling.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return true // 假定可用

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return true // 假定可用

        val network = connectivityManager.activeNetwork ?: return false // 无活动网络
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false // 无网络能力信息

        // 检查是否具备互联网连接和已验证的能力（表示可用的数据出口）
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
