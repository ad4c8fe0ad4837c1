/*
 * Sends form-encoded POST requests through OkHttp on the IO dispatcher, parses the response text
 * into a BaseBean subtype, and wraps the outcome as HttpResult.Success or HttpResult.Failure. The
 * three request methods run the same pipeline. request always goes to the network. The two cache
 * variants first look in the shared httpMemoryCache map and store only Success results there,
 * keyed by urlId or a caller key, or by urlId plus the companion uid. initHttpUtils should run
 * before requestWithMemoryUidCache, or that method's keys carry no uid part. Each call reports
 * success or failure to the YzHttpConnection listener and, when interface logging is enabled,
 * uploads a log bean.
 */
package com.caldalio.http.connection.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

open class BaseHttpUtilsKt {
    companion object {
        /**
         * Empty until initHttpUtils sets it. requestWithMemoryUidCache reads it on every call, so
         * changing it sends later lookups to a new key without clearing entries stored under the
         * old one.
         */
        var uid = ""
        /**
         * Process-wide map shared by both cache methods. It holds results of any bean type, which
         * the readers cast back to HttpResult<T>. Nothing here removes entries; a later Success
         * for the same key only overwrites them.
         */
        val httpMemoryCache = HashMap<String, HttpResult<*>>()
        fun initHttpUtils(uid: String?) {
            // A null uid is stored as the empty string, so the uid cache key falls back to the
            // bare urlId.
            this.uid = uid?:""
        }
    }
    /**
     * 现代协程网络请求方法
     */
    suspend inline fun <reified T : BaseBean> request(params: YzNetParams): HttpResult<T> {
        // Because the function is inline with a reified T, the body can pass T::class.java to the
        // parser. This log line runs on the caller's dispatcher, before the switch to IO.
        LogUtils.debug("YZ_NET", "KT请求的连接：${params.fullUrl}")
        // All blocking work, including execute() on the call, runs on Dispatchers.IO. The block's
        // value becomes the method's result through return@withContext.
        return withContext(Dispatchers.IO) {
            // With autoRetryTime 0 the loop makes one pass: an IOException at attempts 0 meets
            // attempts >= 0 and returns Failure at once. Raising it to 2 would allow up to three
            // calls, with 3000 ms between them.
            val autoRetryTime = 0 // 自动重试次数
            val quickly = false // 不走缓存连接，新建一个连接
            val ensureNetworkAvailable = false // 确保网络通畅才进行重试
            // serverEncryption sends the body through ObfuseTableBase64 before parsing, and
            // urlcode is passed to HttpGson.getBean; both are fixed to true here.
            val serverEncryption = true
            val urlcode = true
            // 构建请求体
            val formBody = FormBody.Builder().apply {
                // Each entry of paramsMap becomes one form field, in map iteration order. An empty
                // map still produces a POST, with an empty form body.
                params.paramsMap.forEach { kv -> add(kv.key, kv.value) }
            }.build()
            // The app service may be absent. recordLog is then false and every later app?. call is
            // skipped, so the request runs the same with or without logging.
            val app: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            val recordLog = app?.reportManager?.recordInterfaceLog == true
            // params.url is the target of the request, while fullUrl appears only in log messages.
            val request = Request.Builder()
                .post(formBody)
                .url(params.url)
                .build()

            var attempts = 0
            // attempts counts retries already made, so the loop allows autoRetryTime + 1 passes.
            while (attempts <= autoRetryTime) {
                try {
                    val connectTimeout = 3000L
                    // quickly chooses a fresh client with a 3000 ms connect timeout instead of the
                    // shared OkHttpProvider.api() client.
                    val client = if (quickly) {
                        OkHttpProvider.newClient(connectTimeout)
                    } else {
                        OkHttpProvider.api()
                    }
                    // use closes the response when the block ends, including when it returns
                    // through return@withContext or throws. A missing body throws a plain
                    // Exception, which the second catch handles instead of the IOException branch,
                    // so that case is never retried.
                    client.newCall(request).execute().use { response ->
                        val responseBody = response.body?.string()?: throw Exception("Empty response body")
                        var rstData = responseBody
                        if (serverEncryption){
                            //服务器进行了加密编码
                            rstData = ObfuseTableBase64.ObfuseBase64(responseBody)
                        }
                        // Only in debug mode is the text URL-decoded, and only for the log;
                        // parsing below uses rstData unchanged.
                        if (CommonConfig.DEBUG_MODE){
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(rstData)} ${params.url}")
                        }
                        // getBean receives the runtime class of T. urlId is then stamped on the
                        // bean so receivers can tell which request it answers.
                        var data = HttpGson.getBean(T::class.java, rstData, urlcode)
                        data.setUrlId(params.urlId)
                        // The raw response text is attached to the bean only in debug mode.
                        if (CommonConfig.DEBUG_MODE){
                            data.setOrgJson(rstData)
                        }
                        // The success callback fires before logging and before Success is
                        // returned. If iGetYzHttpConnection is null, no callback runs.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        // The log bean takes the server's own code and msg, with a null msg stored
                        // as empty. Any exception from the lookup or the upload is swallowed, so
                        // logging cannot turn a parsed response into a Failure.
                        if (recordLog){
                            try {
                                val httpLogBean = app?.findLogBean(params.urlId)
                                httpLogBean?.code = data.code
                                httpLogBean?.msg = data.msg?:""
                                app?.reportManager?.upLoad(2, httpLogBean)
                            }catch (_:Exception){}
                        }
                        return@withContext HttpResult.Success(data)
                    }
                } catch (e: IOException) {
                    // OkHttp reports connect, timeout and read errors from execute() or string()
                    // as IOException, so they land here rather than in the general catch.
                    e.printStackTrace()
                    // Once attempts reaches autoRetryTime, the failure callback fires and the
                    // exception is wrapped together with urlId. With a limit of 2 this happens on
                    // the third failure.
                    if (attempts >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return@withContext HttpResult.Failure(NetException(e,params.urlId))
                    }
                    // The counter rises before the wait, so the retry message numbers retries from
                    // 1.
                    attempts++
                    LogUtils.i("请求失败，开始第${attempts}次重试: ${params.fullUrl}")

                    // 检查网络状态
                    if (ensureNetworkAvailable) {
                        // Polls every 2000 ms until the network is reported available, then still
                        // waits the fixed 3000 ms below. This runs only when
                        // ensureNetworkAvailable is true.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // 重试前等待
                    val delayTime = 3000L
                    delay(delayTime)
                }
                catch (e: Exception){
                    // Any other exception, such as the missing-body case or an error thrown by
                    // getBean, ends the call with no retry and no backoff.
                    e.printStackTrace()
                    if (recordLog){
                        try {
                            val httpLogBean = app?.findLogBean(params.urlId)
                            // Code -2 marks this path in the log, and msg holds the stack trace
                            // after a prefix meaning non-network error. logCode is set only here,
                            // not on the success path.
                            httpLogBean?.code = -2
                            httpLogBean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                            httpLogBean?.logCode = params.urlId
                            app?.reportManager?.upLoad(2, httpLogBean)
                        }catch (_:Exception){}
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return@withContext HttpResult.Failure(NetException(e,params.urlId))
                }
            }

            // Every pass either returns or loops again, and the IOException branch returns once
            // attempts reaches autoRetryTime. This throw gives the block a value on the path after
            // the loop.
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 现代协程网络请求方法
     */
    suspend inline fun <reified T : BaseBean> requestWithMemoryCache(params: YzNetParams,cacheKey:String?=null,refreshCache: Boolean=false): HttpResult<T> {
        // A null cacheKey falls back to urlId as text, for example 12 gives "12". Distinct
        // cacheKey values for the same urlId keep separate entries.
        val key = cacheKey?:params.urlId.toString()
        // refreshCache true skips this lookup, but a new Success still replaces the entry below. A
        // Failure leaves any older cached Success in place.
        val result: HttpResult<T> = if (httpMemoryCache[key] != null && !refreshCache) {
            // Any caller may have stored the entry under this key, and the cast is not checked at
            // runtime. Each key must therefore always be requested with the same bean type.
            val result = httpMemoryCache[key] as HttpResult<T>
            LogUtils.i("http request was replied by memory cache! --${params.fullUrl}")
            result
        } else {
            LogUtils.debug("YZ_NET", "KT请求的连接：${params.fullUrl}")
            // Runs the same pipeline as request, with the same fixed settings, retry trace and
            // error handling.
            withContext(Dispatchers.IO) {
                    val autoRetryTime = 0 // 自动重试次数
                    val quickly = false // 不走缓存连接，新建一个连接
                    val ensureNetworkAvailable = false // 确保网络通畅才进行重试
                    val serverEncryption = true
                    val urlcode = true
                    // 构建请求体
                    val formBody = FormBody.Builder().apply {
                        params.paramsMap.forEach { kv -> add(kv.key, kv.value) }
                    }.build()
                    val app: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
                    val recordLog = app?.reportManager?.recordInterfaceLog == true
                    val request = Request.Builder()
                        .post(formBody)
                        .url(params.url)
                        .build()

                    var attempts = 0
                    while (attempts <= autoRetryTime) {
                        try {
                            val connectTimeout = 3000L
                            val client = if (quickly) {
                                OkHttpProvider.newClient(connectTimeout)
                            } else {
                                OkHttpProvider.api()
                            }
                            client.newCall(request).execute().use { response ->
                                val responseBody = response.body?.string()?: throw Exception("Empty response body")
                                var rstData = responseBody
                                if (serverEncryption){
                                    //服务器进行了加密编码
                                    rstData = ObfuseTableBase64.ObfuseBase64(responseBody)
                                }
                                if (CommonConfig.DEBUG_MODE){
                                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(rstData)} ${params.url}")
                                }
                                var data = HttpGson.getBean(T::class.java, rstData, urlcode)
                                data.setUrlId(params.urlId)
                                if (CommonConfig.DEBUG_MODE){
                                    data.setOrgJson(rstData)
                                }
                                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                                if (recordLog){
                                    try {
                                        val httpLogBean = app?.findLogBean(params.urlId)
                                        httpLogBean?.code = data.code
                                        httpLogBean?.msg = data.msg?:""
                                        app?.reportManager?.upLoad(2, httpLogBean)
                                    }catch (_:Exception){}
                                }
                                // The explicit cast lets the Success branch match the block's
                                // HttpResult<T> type.
                                return@withContext HttpResult.Success(data) as HttpResult<T>
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (attempts >= autoRetryTime) {
                                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                                return@withContext HttpResult.Failure(NetException(e,params.urlId))
                            }
                            attempts++
                            LogUtils.i("请求失败，开始第${attempts}次重试: ${params.fullUrl}")

                            // 检查网络状态
                            if (ensureNetworkAvailable) {
                                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                    LogUtils.i("网络不可用，等待恢复后再重试...")
                                    delay(2000)
                                }
                            }
                            // 重试前等待
                            val delayTime = 3000L
                            delay(delayTime)
                        }
                        catch (e: Exception){
                            e.printStackTrace()
                            if (recordLog){
                                try {
                                    val httpLogBean = app?.findLogBean(params.urlId)
                                    httpLogBean?.code = -2
                                    httpLogBean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                                    httpLogBean?.logCode = params.urlId
                                    app?.reportManager?.upLoad(2, httpLogBean)
                                }catch (_:Exception){}
                            }
                            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                            return@withContext HttpResult.Failure(NetException(e,params.urlId))
                        }
                    }

                    throw IllegalStateException("Unexpected code path")
                }
        }
        // Only successes are stored, so a failed request is tried again on the next call. A
        // Success still carries whatever code the server returned, so an error reported inside a
        // parsed bean is cached as well.
        if (result is HttpResult.Success){
            httpMemoryCache[key] = result
        }
        return result
    }

    /**
     * 带UID缓存的HTTP请求方法
     * 以urlId拼接UID作为缓存键，确保不同用户的数据缓存隔离
     */
    suspend inline fun <reified T : BaseBean> requestWithMemoryUidCache(params: YzNetParams,refreshCache: Boolean=false): HttpResult<T> {
        // The key is urlId, "_" and uid, for example urlId 12 and uid "u7" give "12_u7". With
        // uid empty this equals requestWithMemoryCache's default key, so the two share that entry.
        val cacheKey = if (uid.isEmpty()) params.urlId.toString() else params.urlId.toString()+"_"+uid
        // refreshCache works as in requestWithMemoryCache: the read is skipped, and the write
        // still happens on Success.
        val result: HttpResult<T> = if (httpMemoryCache[cacheKey] != null && !refreshCache) {
            val result = httpMemoryCache[cacheKey] as HttpResult<T>
            LogUtils.i("http request was replied by memory cache! --${params.fullUrl}")
            result
        } else {
            LogUtils.debug("YZ_NET", "KT请求的连接：${params.fullUrl}")
            // Same pipeline as the other two methods; only the key used around it differs.
            withContext(Dispatchers.IO) {
                    val autoRetryTime = 0 // 自动重试次数
                    val quickly = false // 不走缓存连接，新建一个连接
                    val ensureNetworkAvailable = false // 确保网络通畅才进行重试
                    val serverEncryption = true
                    val urlcode = true
                    // 构建请求体
                    val formBody = FormBody.Builder().apply {
                        params.paramsMap.forEach { kv -> add(kv.key, kv.value) }
                    }.build()
                    val app: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
                    val recordLog = app?.reportManager?.recordInterfaceLog == true
                    val request = Request.Builder()
                        .post(formBody)
                        .url(params.url)
                        .build()

                    var attempts = 0
                    while (attempts <= autoRetryTime) {
                        try {
                            val connectTimeout = 3000L
                            val client = if (quickly) {
                                OkHttpProvider.newClient(connectTimeout)
                            } else {
                                OkHttpProvider.api()
                            }
                            client.newCall(request).execute().use { response ->
                                val responseBody = response.body?.string()?: throw Exception("Empty response body")
                                var rstData = responseBody
                                if (serverEncryption){
                                    //服务器进行了加密编码
                                    rstData = ObfuseTableBase64.ObfuseBase64(responseBody)
                                }
                                if (CommonConfig.DEBUG_MODE){
                                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(rstData)} ${params.url}")
                                }
                                var data = HttpGson.getBean(T::class.java, rstData, urlcode)
                                data.setUrlId(params.urlId)
                                if (CommonConfig.DEBUG_MODE){
                                    data.setOrgJson(rstData)
                                }
                                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                                if (recordLog){
                                    try {
                                        val httpLogBean = app?.findLogBean(params.urlId)
                                        httpLogBean?.code = data.code
                                        httpLogBean?.msg = data.msg?:""
                                        app?.reportManager?.upLoad(2, httpLogBean)
                                    }catch (_:Exception){}
                                }
                                return@withContext HttpResult.Success(data) as HttpResult<T>
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (attempts >= autoRetryTime) {
                                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                                return@withContext HttpResult.Failure(NetException(e,params.urlId))
                            }
                            attempts++
                            LogUtils.i("请求失败，开始第${attempts}次重试: ${params.fullUrl}")

                            // 检查网络状态
                            if (ensureNetworkAvailable) {
                                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                    LogUtils.i("网络不可用，等待恢复后再重试...")
                                    delay(2000)
                                }
                            }
                            // 重试前等待
                            val delayTime = 3000L
                            delay(delayTime)
                        }
                        catch (e: Exception){
                            e.printStackTrace()
                            if (recordLog){
                                try {
                                    val httpLogBean = app?.findLogBean(params.urlId)
                                    httpLogBean?.code = -2
                                    httpLogBean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                                    httpLogBean?.logCode = params.urlId
                                    app?.reportManager?.upLoad(2, httpLogBean)
                                }catch (_:Exception){}
                            }
                            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                            return@withContext HttpResult.Failure(NetException(e,params.urlId))
                        }
                    }

                    throw IllegalStateException("Unexpected code path")
                }
        }
        if (result is HttpResult.Success){
            // The entry is stored under the key computed at the start of the call, so a uid change
            // during the request does not move it.
            httpMemoryCache[cacheKey] = result
        }
        return result
    }

}
