/*
 * Sends form-encoded POST requests to a set of endpoints and turns each reply into a typed bean.
 * The small endpoint methods fill a YzNetParams from NetParamHelper with a numeric url name and a
 * few fields. They then either hand it to YzNetUtils.submitRequest for an ObservableWrapper, or
 * switch to Dispatchers.IO and call the private request helper. request and the two six-argument
 * methods share one pipeline: build the form body once, run it synchronously through OkHttp,
 * optionally pass the text through ObfuseTableBase64.ObfuseBase64, parse it with HttpGson, notify
 * the YzHttpConnection listener and, when interface logging is on, upload a log bean. IO errors
 * are retried up to autoRetryTime times with fixed delays, while any other exception ends the call
 * at once as a Failure.
 */
package com.caldalio.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.utils.LogUtils
import com.live.common.entity.myinfo.InfoVoiceChat
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.Qualification
import com.caldalio.entity.MyZoneHomePageDataEntity
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.entity.setting.SecretPrice
import com.caldalio.entity.zone.RespZonePersonalInfoEntityV1
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.common.entity.setting.QualityDataList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only a companion object, so every method is called as HttpUtils.method() without an
 * instance.
 */
class HttpUtils {
    companion object {
        /**
         * 请求解析JSON
         *
         * @param autoRetryTime   自动重试次数（0表示不重试）
         * @param quickly         是否3秒超时请求
         * @param ensureNetworkAvailable      重试前等待网络恢复
         * @param serverEncryption 服务端加密(开启时经ObfuseTableBase64.ObfuseBase64处理)
         * @param urlcode         是否url转码
         * @return 通用异步回调[HttpResult]
         */
        suspend fun getVoiceSignState(
            params: YzNetParams,
            autoRetryTime: Int,
            quickly: Boolean,
            ensureNetworkAvailable: Boolean,
            serverEncryption: Boolean,
            urlcode: Boolean
        ): HttpResult<out InfoVoiceChat?> {
            // Each entry of paramsMap becomes one form field. The body is built once, outside the
            // retry loop, and the same Request is reused by every attempt.
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            var httpResponse: Response?
            var body: String?
            val httpRequest = Request.Builder()
                .post(builder.build())
                .url(params.url)
                .build()
            //发送后,获取结果
            val instance = SingletonServiceHelper.getInstance()
            // INetApp may be missing from SingletonServiceHelper. In that case checkLog is false
            // and no interface log is uploaded on success or failure.
            val iNetApp = instance.getSingleton(INetApp::class.java)
            val checkLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
            var retryCount = 0
            // Runs at most autoRetryTime + 1 attempts: with autoRetryTime = 2, attempts run with
            // retryCount 0, 1 and 2. A negative value skips the loop and reaches the
            // IllegalStateException at the end.
            while (retryCount <= autoRetryTime) {
                try {
                    // The client is chosen inside the loop, so every attempt, retries included,
                    // asks OkHttpProvider again.
                    val searchHttp = if (quickly) {
                        //3秒超时
                        OkHttpProvider.newClient(3000L)
                    } else {
                        //默认客户端
                        OkHttpProvider.api()
                    }
                    // execute() is synchronous and blocks the current thread until the reply
                    // arrives. This overload does not switch dispatcher itself, so the caller
                    // decides which thread runs it.
                    httpResponse = searchHttp.newCall(httpRequest).execute()
                    // use is inline, so the return inside it leaves the function directly while
                    // the response is still closed. The HTTP status code is not inspected, so any
                    // reply whose body parses counts as Success.
                    httpResponse.use { response ->
                        // 解析响应
                        body = response.body!!.string()
                        // A null response body already makes the !! on the previous line throw.
                        // That exception lands in the generic Exception branch below and is not
                        // retried.
                        if (body == null) throw Exception("Empty response body")
                        // The processed text replaces body, so the debug log, the parser and
                        // orgJson all see the result of ObfuseBase64 rather than the raw reply.
                        if (serverEncryption) {//服务端加密
                            body = ObfuseTableBase64.ObfuseBase64(body)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            // The URL-decoding here is only for the debug log; the undecoded
                            // string is what goes to the parser.
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(body) + " " + params.url)
                        }
                        // urlcode is forwarded unchanged to HttpGson.getBean. A parse failure
                        // throws here and ends in the non-IO branch as a Failure, with no retry.
                        val responseEntity = HttpGson.getBean(InfoVoiceChat::class.java, body, urlcode)
                        // Stamping urlId on the bean lets callers tell which request produced it.
                        responseEntity.urlId = params.urlId

                        if (CommonConfig.DEBUG_MODE) {
                            // orgJson is filled only in DEBUG_MODE and holds the processed text,
                            // not the raw reply.
                            responseEntity.orgJson = body
                        }
                        val connection = YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            // onConnectSuccess fires after parsing succeeds and before any log
                            // upload.
                            connection.onConnectSuccess()
                        }
                        // A success log copies the server's code and msg, and a null msg becomes
                        // an empty string. Errors while logging are swallowed, so they cannot turn
                        // a parsed reply into a Failure.
                        if (checkLog) {
                            try {
                                val bean0 = iNetApp?.findLogBean(params.urlId)
                                bean0?.code = responseEntity.code
                                bean0?.msg = responseEntity.msg ?: ""
                                iNetApp?.reportManager?.upLoad(2, bean0)
                            } catch (ignore: Exception) {
                            }
                        }
                        return HttpResult.Success(responseEntity)
                    }
                } catch (e: IOException) { //网络异常，重试
                    // Only IOExceptions reach this branch. Only the last allowed attempt gives up,
                    // so onConnectFail fires once per call, not once per failed attempt, and no
                    // interface log is uploaded for network failures.
                    e.printStackTrace()
                    if (retryCount >= autoRetryTime) {
                        val connection = YzHttpConnection.getInstance().iGetYzHttpConnection
                        if (connection != null) {
                            connection.onConnectFail()
                        }
                        return HttpResult.Failure(NetException(e, params.urlId))
                    }
                    // retryCount is raised before the wait, so the log shows the number of the
                    // retry about to run (1 for the first retry).
                    retryCount++
                    LogUtils.i("请求失败，开始第${retryCount}次重试: ${params.fullUrl}")
                    // With ensureNetworkAvailable set, the coroutine polls every 2 seconds, with
                    // no upper bound, until the network reports as available. The fixed 3-second
                    // delay still follows, so attempts are at least 3 seconds apart.
                    if (ensureNetworkAvailable) {
                        // 等待网络恢复
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // 固定延迟后重试
                    delay((3000L).toLong())
                } catch (e2: Exception) { //其它异常，不重试
                    // Any other exception, such as a parse error or a null body, ends the call
                    // without retry. When logging is on, the log bean gets code -2, the prefix
                    // text plus the stack trace, and logCode set to urlId.
                    e2.printStackTrace()
                    if (checkLog) {
                        try {
                            val bean0 = iNetApp?.findLogBean(params.urlId)
                            bean0?.code = -2
                            bean0?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e2)
                            bean0?.logCode = params.urlId
                            iNetApp?.reportManager?.upLoad(2, bean0)
                        } catch (ignore: Exception) {
                        }
                    }
                    val connection = YzHttpConnection.getInstance().iGetYzHttpConnection
                    if (connection != null) {
                        connection.onConnectFail()
                    }
                    // Both failure branches wrap the cause and urlId in a NetException inside
                    // HttpResult.Failure, so callers receive errors as values rather than as
                    // thrown exceptions.
                    return HttpResult.Failure(NetException(e2, params.urlId))
                }
            }
            // 增加编译器可识别的 throw
            throw IllegalStateException("Unexpected code path")
        }
        /**
         * Same pipeline as the six-argument getVoiceSignState, but the reply is parsed into
         * BaseBean. The retry loop is a for over 0..autoRetryTime, so a negative value gives an
         * empty range and reaches error() at the end.
         */
        suspend fun requestReaffirm(
            params: YzNetParams,
            autoRetryTime: Int,
            quickly: Boolean,
            ensureNetworkAvailable: Boolean,
            serverEncryption: Boolean,
            urlcode: Boolean
        ): HttpResult<BaseBean> {

            val formBodyBuilder = FormBody.Builder().apply {
                params.paramsMap.forEach { (key, value) ->
                    add(key, value)
                }
            }

            // When INetApp or its reportManager is absent, recordLog falls back to false and both
            // log blocks are skipped.
            val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            val recordLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

            // 构建请求，只构建一次，在重试时复用
            val request = Request.Builder()
                .post(formBodyBuilder.build())
                .url(params.url)
                .build()

            // 循环重试逻辑，同步执行网络请求
            for (attempt in 0..autoRetryTime) {
                // Parsing also sits inside this try, so a malformed reply is caught by the
                // Exception branch below instead of being retried as a network error.
                try {
                    // 根据是否需要快速请求，选择对应的OkHttpClient
                    val client = if (quickly) {
                        OkHttpProvider.newClient(3000L) // 快速请求超时时间3秒
                    } else {
                        OkHttpProvider.api()
                    }

                    // 同步执行请求并获取响应
                    val response = client.newCall(request).execute()

                    // 使用 `use` 函数确保响应体被正确关闭
                    return response.use { resp ->
                        // 获取响应字符串
                        var responseString = resp.body!!.string() ?: throw Exception("Empty response body")

                        // 处理加密
                        if (serverEncryption){
                            responseString = ObfuseTableBase64.ObfuseBase64(responseString)
                        }

                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseString) + " " + params.url)
                        }

                        // Every parsed reply is handled as a plain BaseBean, so only its code, msg
                        // and the fields set here are available to the caller.
                        val baseBean = HttpGson.getBean(BaseBean::class.java, responseString, urlcode)
                        baseBean.urlId = params.urlId

                        if (CommonConfig.DEBUG_MODE) {
                            baseBean.orgJson = responseString
                        }

                        // 成功回调
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                        // 记录日志（可选）
                        if (recordLog) {
                            try {
                                val bean = iNetApp?.findLogBean(params.urlId)
                                bean?.code = baseBean.code
                                bean?.msg = baseBean.msg ?: ""
                                iNetApp?.reportManager?.upLoad(2, bean)
                            } catch (e: Exception) {
                            }
                        }

                        // 返回成功的结果
                        return@use HttpResult.Success(baseBean)
                    }
                } catch (e: IOException) { // 捕获网络请求相关的IO异常，例如超时、断网等
                    e.printStackTrace()
                    // attempt is the loop variable, so no counter is raised here. With
                    // autoRetryTime = 0 the first IOException already returns a Failure.
                    if (attempt >= autoRetryTime) {
                        // 达到最大重试次数，请求失败
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return HttpResult.Failure(NetException(e, params.urlId))
                    }

                    // 准备下一次重试
                    val nextAttempt = attempt + 1
                    LogUtils.i("请求失败，开始第${nextAttempt}次重试: ${params.fullUrl}")

                    if (ensureNetworkAvailable) {
                        // 循环判断网络是否可用，如果不可用则等待
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L) // 等待2秒再检查
                        }
                    }

                    // This delay comes after the optional network wait, so each retry waits at
                    // least 3 seconds after a failure.
                    delay(3000L) // 每次重试前等待，避免频繁请求
                } catch (e: Exception) { // 捕获其他非网络异常
                    // Non-network exceptions are never retried, whatever autoRetryTime says.
                    e.printStackTrace()
                    // 记录日志（可选）
                    if (recordLog) {
                        try {
                            val bean = iNetApp?.findLogBean(params.urlId)
                            bean?.code = -2
                            bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            bean?.logCode = params.urlId
                            iNetApp?.reportManager?.upLoad(2, bean)
                        } catch (e: Exception) {
                        }
                    }
                    // 失败回调
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    // 返回失败结果
                    return HttpResult.Failure(NetException(e, params.urlId))
                }
            }

            // 在循环结束后，理论上不会执行到这里。但 Kotlin 编译器要求所有代码路径都有返回值。
            // 这在实际运行中几乎不会发生，因为上面的 `for` 循环总是能被 `return` 语句打破。
            error("Unexpected code path")
        }
        /**
         * Goes through YzNetUtils.submitRequest rather than the request helper below, so the
         * caller gets an ObservableWrapper instead of a suspend result.
         */
        fun requestMyZoneHomePageData(): ObservableWrapper<MyZoneHomePageDataEntity?> {
            // The number is handed to getBasicNetParam together with HOST_API, which returns the
            // parameter set whose fullUrl and fields are sent.
            val urlName = 239
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            return YzNetUtils.submitRequest(true, false, postData, MyZoneHomePageDataEntity::class.java)
        }
        suspend fun getQualityInfo(sid: String, fromLive: Boolean): HttpResult<QualityDataList> {
            val urlName = 628
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            postData.add("sid", sid)
            // type is sent as 1 when fromLive is true and 0 otherwise.
            postData.add("type", if (fromLive) 1 else 0)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            // request blocks on OkHttp's execute(), so it runs on Dispatchers.IO. Its defaults
            // apply: one attempt, the standard client, ObfuseBase64 on and urlcode true.
            return withContext(Dispatchers.IO) {
                request(postData, QualityDataList::class.java)
            }
        }

        /**
         * Shares its name with the six-argument requestReaffirm, but takes only sid and relies on
         * request's defaults, so a network failure is not retried.
         */
        suspend fun requestReaffirm(sid: String): HttpResult<BaseBean?> {
            val urlName = 966
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            postData.add("sid", sid)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, BaseBean::class.java)
            }
        }
        /**
         * 获取动态资料数据
         */
        fun getZoneExtraPersonalData(fid: String): ObservableWrapper<RespZonePersonalInfoEntityV1?> {
            // Same pattern as requestMyZoneHomePageData, adding fid and passing true as the second
            // flag to submitRequest.
            val urlName = 395
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            postData.add("fid", fid)
            return YzNetUtils.submitRequest(true, true, postData, RespZonePersonalInfoEntityV1::class.java)
        }

        /*** 获取秘密单播设置数据*/
        suspend fun getSecretSingleLiveSettingData(userid:Long): HttpResult<RespSingleLiveSettingBean?> {
            val urlName = 410
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            // userid is added as a Long, and the suspend result is produced by request on
            // Dispatchers.IO.
            postData.add("userid",userid)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, RespSingleLiveSettingBean::class.java)
            }
        }
         //获取当前用户的资格信息
        fun getQualification(): ObservableWrapper<Qualification?> {
            val urlName: Int = 626
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            // uid is set with put rather than add, and its value is read from AccountInfoUtils at
            // call time.
            postData.put("uid", AccountInfoUtils.getCurrentUid())
            return YzNetUtils.submitRequest(postData, Qualification::class.java)
        }

        //邀请点赞
        fun requestInvitePoint(): ObservableWrapper<BaseBean> {
            val baseHttpObservable: ObservableWrapper<*>
            val urlName: Int = 60
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            postData.put("uid", AccountInfoUtils.getCurrentUid())
            baseHttpObservable = YzNetUtils.submitRequest(postData, BaseBean::class.java)
            // The wrapper returned for BaseBean is cast to ObservableWrapper<BaseBean> and
            // asserted non-null, so a null from submitRequest would throw a NullPointerException
            // here.
            return (baseHttpObservable as ObservableWrapper<BaseBean>?)!!
        }

         //声播签约状态
        suspend fun getVoiceSignState():HttpResult<InfoVoiceChat?>{
            // Unlike the six-argument overload, this one sends no extra fields and goes through
            // request with its defaults, on Dispatchers.IO.
            val urlName = 616
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, InfoVoiceChat::class.java)
            }
        }

        /*** 设置秘密单播开关*/
        suspend fun setSingleLiveSwitch(switchState:Int): HttpResult<BaseBean?> {
            val urlName = 412
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            // switchState is sent as given, with no range check here.
            postData.add("switchState",switchState)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, BaseBean::class.java)
            }
        }
        /*** 获取秘密单播价格数据*/
        suspend fun getPriceList():HttpResult<SecretPrice?> {
            // Like getVoiceSignState(), this request carries only the base parameters for its url
            // name.
            val urlName = 617
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, SecretPrice::class.java)
            }
        }

         /*** 设置秘密单播价格*/
        suspend fun setSecretPrice(priceId:Int): HttpResult<BaseBean?> {
            // Prints the current stack trace to standard error on every call, before the request
            // is built.
            Thread.dumpStack()
            val urlName = 618
            val postData = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlName)
            postData.add("priceId",priceId)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, BaseBean::class.java)
            }
        }

        // 以表单POST提交参数并解析结果，IO异常时按autoRetryTime重试
        private suspend fun <T : BaseBean> request(
            params: YzNetParams,
            clazz: Class<T>,
            autoRetryTime: Int = 0,
            quickly: Boolean = false,
            ensureNetworkAvailable: Boolean = false,
            serverEncryption: Boolean = true,
            urlcode: Boolean = true
        ): HttpResult<T> {
            // T must extend BaseBean so that urlId, orgJson, code and msg can be read or set on
            // the parsed bean, whatever clazz is passed.
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // recordLog is read once per call, so a change to the logging switch takes effect only
            // on the next request.
            val recordLog = app?.reportManager?.recordInterfaceLog ?: false
            val request = Request.Builder().post(builder.build()).url(params.url).build()
            var retry = 0
            // Allows autoRetryTime + 1 attempts. With the default 0, the first IOException returns
            // a Failure at once.
            while (retry <= autoRetryTime) {
                try {
                    // The quick path asks OkHttpProvider for a client built with 3000L; otherwise
                    // the shared api() client is used.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    client.newCall(request).execute().use { response ->
                        var s = response.body!!.string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            s = ObfuseTableBase64.ObfuseBase64(s)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(s) + " " + params.url)
                        }
                        // clazz decides the bean type, and any exception from parsing ends in the
                        // generic branch below.
                        val bean = HttpGson.getBean(clazz, s, urlcode)
                        bean.urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            bean.orgJson = s
                        }
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        if (recordLog) {
                            try {
                                val logBean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (e: Exception) {
                            }
                        }
                        return HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Gives up only when retry has reached autoRetryTime; earlier failures fall
                    // through to the wait and loop again.
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return HttpResult.Failure(NetException(e, params.urlId))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第" + retry + "次重试: " + params.fullUrl)
                    if (ensureNetworkAvailable) {
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    // Fixed pause before the next attempt, applied after any wait for the network.
                    delay(3000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Logging failures are caught separately, so the Failure result below is
                    // returned even if the upload throws.
                    if (recordLog) {
                        try {
                            val logBean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                            logBean?.code = -2
                            logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            logBean?.logCode = params.urlId
                            app?.reportManager?.upLoad(2, logBean)
                        } catch (e: Exception) {
                        }
                    }
                    YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                    return HttpResult.Failure(NetException(e, params.urlId))
                }
            }
            // Reached only when autoRetryTime is negative, because every pass through the loop
            // either returns or goes on to retry. error() throws an IllegalStateException.
            error("Unexpected code path")
        }
    }
}
