/*
 * Wraps several ranking and viewer-list endpoints as suspend functions that each return a
 * YzNetUtilsKt.HttpResult holding a typed response bean. Every function follows the same sequence.
 * It builds its parameters from NetParamHelper on the caller's context, then switches to
 * Dispatchers.IO and POSTs them as a form to basicNetParam.url with OkHttp. It passes the body
 * text through ObfuseTableBase64.ObfuseBase64, parses it with HttpGson into the requested class
 * and tags the bean with the request's urlId. Success and failure go to the optional
 * IGetYzHttpConnection listener and, when the INetApp report manager has interface logging on, to
 * its upload call. IOExceptions and other Exceptions come back as HttpResult.Failure instead of
 * propagating.
 */
package com.caldalio.entity

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.IGetYzHttpConnection
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.Request

/**
 * The object has no fields and shares no state between calls. Every function is public suspend
 * inline, so its whole body is copied into each caller and may only touch public members.
 */
object RankHttpUtils {

    /**
     * 获取房间列表推荐界面
     */
    suspend inline fun getRankWatch(page:Int?=1, pageSize:Int=50,type:Int): YzNetUtilsKt.HttpResult<RespRoomList> {
        // Parameters are gathered before the switch to IO, so the uid lookup and the debug log of
        // fullUrl run on the caller's dispatcher. paramsMap becomes the form body later, so every
        // field must be added before the withContext block.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RANK_WATCH)
        basicNetParam.add("uid", AccountInfoUtils.getCurrentUid())
        // A null page is sent as 1, the same as the default. For example, getRankWatch(null, type
        // = 2) posts page=1, pageSize=50, type=2 plus uid.
        basicNetParam.add("page", page ?: 1)
        basicNetParam.add("pageSize", pageSize)
        basicNetParam.add("type", type)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")

        // OkHttp's execute() blocks the thread, so the request runs on Dispatchers.IO. The value
        // of this block is the function's result.
        return withContext(Dispatchers.IO) {
            // These locals fix the behaviour of the request. autoRetryTime 0 allows one attempt,
            // and quickly false picks OkHttpProvider.api() instead of newClient(3_000).
            // ensureNetworkAvailable false skips the wait-for-network poll, serverEncryption true
            // sends the body through ObfuseBase64, and urlcode true is handed to HttpGson.getBean.
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            // HttpGson parses into this class, and the Success branch casts the bean back to
            // RespRoomList, so the two must name the same type.
            val returnClass = RespRoomList::class.java

            // Each paramsMap entry becomes one form field. FormBody.Builder.add form-encodes both
            // name and value.
            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // The INetApp singleton may be missing. In that case, or when its reportManager is
            // null, openLog stays false and this call uploads no interface log. The flag is read
            // once, before the request is sent.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            // The request is built once and reused by every pass of the loop, and the parameters
            // travel in the POST form body.
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            // With autoRetryTime 0 the loop body runs once. Attempt 0 passes 0 <= 0, and on an
            // IOException the test attempt < autoRetryTime is false, so it goes straight to
            // Failure. A value of N would allow N+1 attempts, each retry at least 3 seconds after
            // the last. Every path returns or throws, so the throw after the loop only gives the
            // block a result of type Nothing.
            var attempt = 0
            while (attempt <= autoRetryTime) {
                try {
                    // Because quickly is false, the client comes from OkHttpProvider.api().
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    // execute() is synchronous and throws IOException on connection or timeout
                    // failures, which the first catch handles. A non-2xx status does not throw;
                    // its body is read and parsed like any other.
                    val response = client.newCall(request).execute()

                    // use closes the response whatever happens inside it. Because use is inline,
                    // return@withContext inside it leaves the whole IO block, and the response is
                    // closed on the way out.
                    response.use {
                        // If the response has no body, body!! throws NullPointerException, which
                        // ends in the generic Exception catch rather than the IOException one.
                        // string() reads the whole body into memory, and a read that fails midway
                        // throws IOException.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                // The received text is transformed before any logging or parsing.
                                // So the debug log, orgJson and the parsed bean all see the
                                // transformed text rather than the raw bytes.
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                // Debug-only log. The URL decoding here affects only the logged
                                // text, not what is parsed.
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // If getBean throws anything other than an IOException, the call ends
                            // in the generic catch with log code -2.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            // urlId ties the bean to the request that produced it. The failure
                            // paths pass the same id into NetException.
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                // Here the response text is attached to the bean only when
                                // DEBUG_MODE is on.
                                bean.orgJson = responseBody
                            }
                            // The listener is optional. onConnectSuccess fires for any parsed
                            // response, whatever bean.code says, and before the log upload. An
                            // exception it throws lands in the generic catch.
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            // Copies the server's code and msg into the log bean found by urlId,
                            // with a null msg becoming an empty string, and passes it to upLoad.
                            // The empty catch keeps a reporting error from turning a parsed
                            // response into a Failure.
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // If getBean ever returned another BaseBean subtype, this cast would
                            // throw ClassCastException, which the generic catch reports as a
                            // non-network failure.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RespRoomList)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    // Network failures arrive here first because IOException is the more specific
                    // type and catch clauses are tried in order. Everything else falls through to
                    // the Exception catch.
                    e.printStackTrace()
                    if (attempt < autoRetryTime) {
                        // The retry path is taken only while attempt is below autoRetryTime. It
                        // counts the attempt, can wait for connectivity, then waits 3 seconds
                        // before the loop sends the same request again.
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            // This poll has no upper bound. It checks every 2 seconds and suspends
                            // until isNetworkAvailable returns true or the coroutine is cancelled.
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // On the last network failure the listener hears onConnectFail and the
                        // caller gets a NetException holding the IOException and urlId. Unlike the
                        // generic path, no interface log is uploaded here.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Reached for a missing body, parse errors, the cast, the empty-body exception
                    // or a throwing listener. None of these is retried; the call ends at once.
                    e.printStackTrace()
                    // Marks the log bean with code -2, a message holding the stack trace text and
                    // logCode set to urlId, a field the success path does not set. Errors while
                    // reporting are swallowed, so the Failure below is still returned.
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    // The listener hears onConnectFail for non-network failures too, so it cannot
                    // tell them from network failures by this callback alone.
                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    // The original exception travels inside NetException with this request's
                    // urlId, for the caller to inspect.
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * The watch rank (type 0) or the VIP rank (type 1, isVip true) of a room: the real users
     * watching it, a page at a time. Built with getBasicNetParam(0, 608) like getRankRealVipList,
     * with isVip sent as 1 or 0.
     */
    suspend inline fun getRankVip(page: Int, roomId: String, type: Int, isVip: Boolean): YzNetUtilsKt.HttpResult<RespRoomList> {
        // Posts to URL_RANK_VIP with uid, roomId, page, type and isVip, and sends no pageSize.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RANK_VIP)
        basicNetParam.add("uid", AccountInfoUtils.getCurrentUid())
        basicNetParam.add("roomId", roomId)
        basicNetParam.add("page", page)
        basicNetParam.add("type", type)
        // isVip is sent as a number. For example, page 2, type 1, isVip = true posts page=2,
        // type=1, isVip=1.
        basicNetParam.add("isVip", if (isVip) 1 else 0)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")
        // Same single-attempt flow as getRankWatch: api() client, ObfuseBase64 transform,
        // RespRoomList parsing.
        return withContext(Dispatchers.IO) {
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            val returnClass = RespRoomList::class.java

            // Form fields come from paramsMap in iteration order, including the numeric isVip
            // flag.
            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // Interface logging depends on the INetApp report manager, read once here. Without a
            // manager nothing is uploaded.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            var attempt = 0
            // One pass with autoRetryTime 0. A network error on the first try becomes Failure at
            // once.
            while (attempt <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    val response = client.newCall(request).execute()

                    response.use {
                        // A missing body throws NullPointerException here and is reported through
                        // the generic branch with code -2.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                // Parsing and the debug copy both use the transformed text, not
                                // the received bytes.
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // The parsed bean is stamped with urlId next, so success and failure
                            // results can both be matched to this request.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                bean.orgJson = responseBody
                            }
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            // onConnectSuccess fires for every parsed response, including ones
                            // whose code the server marks as an error.
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            // Log upload failures are swallowed so they never replace the Success
                            // result.
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // return@withContext exits both use and the IO block, closing the
                            // response first.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RespRoomList)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // False while autoRetryTime is 0, so the delay branch is not entered and the
                    // else branch reports the failure.
                    if (attempt < autoRetryTime) {
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            // If enabled, the retry would suspend in 2-second steps until the
                            // network is reported available.
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // Network failure on the final attempt: notify the listener and wrap the
                        // IOException.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Non-network failures end the call without retry, after an optional upload of
                    // code -2 with the stack trace.
                    e.printStackTrace()
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    // onConnectFail is sent on this path as well as on the network path.
                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 实时贡献列表界面
     */
    suspend inline fun getRankRealVipList(
        roomId: String,
        count: Int = 20,
        type: Int = 0,
        page: Int = 1
    ): YzNetUtilsKt.HttpResult<RespRoomList> {
        // Uses the same URL_RANK_VIP endpoint as getRankVip but sends count instead of isVip. With
        // defaults, a call for a given room posts count=20, page=1, type=0 plus uid and roomId.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RANK_VIP)
        basicNetParam.add("uid", AccountInfoUtils.getCurrentUid())
        basicNetParam.add("roomId", roomId)
        basicNetParam.add("count", count)
        basicNetParam.add("page", page)
        basicNetParam.add("type", type)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")
        // Runs the same IO block as the functions above; only the parameters differ.
        return withContext(Dispatchers.IO) {
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            val returnClass = RespRoomList::class.java

            // count, page and type reach the server only as form fields built from paramsMap.
            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // Logging stays off unless the INetApp report manager exists and has
            // recordInterfaceLog set.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            var attempt = 0
            // A single attempt, since autoRetryTime is 0.
            while (attempt <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    val response = client.newCall(request).execute()

                    response.use {
                        // string() consumes the body, so it can be read only once; the text is
                        // kept in responseBody for later steps.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                // The transformation runs before parsing, so HttpGson never sees
                                // the received text directly.
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // A body that fails to parse as RespRoomList lands in the generic
                            // catch.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                bean.orgJson = responseBody
                            }
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            // Code and msg are copied into the log bean only on this success path,
                            // and only when openLog was true at the start.
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // Success carries the bean whatever its code field says, so callers
                            // must check bean.code themselves.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RespRoomList)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // With autoRetryTime 0 this test is false and the failure is returned
                    // immediately.
                    if (attempt < autoRetryTime) {
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        // The 3-second pause would run only between retries.
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // The listener is looked up again here because the one fetched on the
                        // success path is out of scope.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Non-IOException failures are reported with code -2 and never retried.
                    e.printStackTrace()
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    // The listener is notified before the Failure is returned.
                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 面板查看人气贡献用户列表
     */
    suspend inline fun requestViewerHeatMembers(roomid : Int, channelId : String,page : Int) : YzNetUtilsKt.HttpResult<RespLiveViewer> {
        // Posts roomId, channelId and page to URL_VIEWER_HEAT_MEMBERS. Unlike the rank calls
        // above, it adds no uid.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VIEWER_HEAT_MEMBERS)
        basicNetParam.add("roomId", roomid)
        basicNetParam.add("channelId", channelId)
        basicNetParam.add("page", page)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")
        // The result type here is RespLiveViewer; the rest of the flow matches the other
        // functions.
        return withContext(Dispatchers.IO) {
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            // returnClass and the Success cast both name RespLiveViewer and must change together.
            val returnClass = RespLiveViewer::class.java

            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // The report manager is read once per call.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            var attempt = 0
            // One attempt: attempt 0 passes the loop test, and no path increments it while
            // autoRetryTime is 0.
            while (attempt <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    val response = client.newCall(request).execute()

                    response.use {
                        // A missing body throws NullPointerException here and is handled as a
                        // non-network failure.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // A parse failure skips the listener's success callback and the
                            // success log.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                bean.orgJson = responseBody
                            }
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            // Success is signalled to the listener before the optional upload.
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // The response is closed by use as this return leaves the IO block.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RespLiveViewer)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The retry branch is skipped while autoRetryTime is 0.
                    if (attempt < autoRetryTime) {
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // Network failure path: onConnectFail, then Failure with NetException.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Other exceptions get the -2 log entry when logging is on, then Failure.
                    e.printStackTrace()
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    // The same listener callback as the network path.
                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 贡献榜列表
     */
    suspend inline fun getRankGongXian(page: Int=1, type:Int, roomId: String): YzNetUtilsKt.HttpResult<RankGongxian> {
        // Posts roomId, page and type to URL_RANK_GONGXIAN, without uid, and parses into
        // RankGongxian.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RANK_GONGXIAN)
        basicNetParam.add("roomId", roomId)
        basicNetParam.add("page", page)
        basicNetParam.add("type", type)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")
        // Same single-attempt IO flow as the functions above.
        return withContext(Dispatchers.IO) {
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            // The Success cast names the same RankGongxian class as this value.
            val returnClass = RankGongxian::class.java

            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // Upload of the interface log depends on this optional manager.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            var attempt = 0
            // Runs once; a network error goes to Failure at once.
            while (attempt <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    val response = client.newCall(request).execute()

                    response.use {
                        // The body is read fully into a string before the transform.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // Parsing uses the transformed text, with urlcode true passed through.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                bean.orgJson = responseBody
                            }
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            // A reporting error here is swallowed; the Success result is
                            // unaffected.
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // The caller receives the RankGongxian bean even if the server's code
                            // marks an error.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RankGongxian)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Retry is not taken with autoRetryTime 0.
                    if (attempt < autoRetryTime) {
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // Final network failure notifies the listener.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Non-network failure: optional -2 upload, listener notified, Failure
                    // returned.
                    e.printStackTrace()
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    // onConnectFail is sent on this path as on the network one.
                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 礼物日榜周榜
     */
    suspend inline fun getPiaoRankGongxian(page: Int=1, roomId: String, channelId:String, roundId:String,listType:Int): YzNetUtilsKt.HttpResult<RespTicketShowRankList> {
        // Posts roomId, page, channelId and roundId to URL_TICKET_SHOW_RANK_LIST and parses into
        // RespTicketShowRankList.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TICKET_SHOW_RANK_LIST)
        basicNetParam.add("roomId", roomId)
        basicNetParam.add("page", page)
        basicNetParam.add("channelId", channelId)
        basicNetParam.add("roundId", roundId)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")
        // The IO block matches the other functions; only the endpoint and result type differ.
        return withContext(Dispatchers.IO) {
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            // This class and the Success cast must match.
            val returnClass = RespTicketShowRankList::class.java

            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // The optional manager decides whether interface logs are uploaded.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            var attempt = 0
            // One attempt with autoRetryTime 0.
            while (attempt <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    val response = client.newCall(request).execute()

                    response.use {
                        // A missing body throws NullPointerException and ends in the generic
                        // catch.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // A JSON mismatch with RespTicketShowRankList surfaces as a
                            // non-network failure.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                bean.orgJson = responseBody
                            }
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            // Success log upload, guarded so errors cannot change the result.
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // Return leaves the IO block with the response already closed by use.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RespTicketShowRankList)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // False with autoRetryTime 0, so network errors fail at once.
                    if (attempt < autoRetryTime) {
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // Listener told of the network failure.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Other failures: optional -2 log upload, listener notified, Failure returned.
                    e.printStackTrace()
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    // Same onConnectFail as the network branch.
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }

    /**
     * 获取当前房间的实时礼物榜单
     */
    suspend inline fun getRankTicket(page: Int=1, roomId: String, channelId:String, roundId:String,listType:Int): YzNetUtilsKt.HttpResult<RankTicket> {
        // The endpoint is given to getBasicNetParam as a number rather than through HttpUrls.
        // Unlike getPiaoRankGongxian, this call also sends listType, along with roomId, page,
        // channelId and roundId. For example, page 1 and listType 2 post page=1 and listType=2
        // with the ids.
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, 1030)
        basicNetParam.add("roomId", roomId)
        basicNetParam.add("page", page)
        basicNetParam.add("channelId", channelId)
        basicNetParam.add("roundId", roundId)
        basicNetParam.add("listType", listType)
        LogUtils.debug("YZ_NET","KT请求的连接：${basicNetParam.fullUrl}")
        // Same single-attempt IO flow, parsing into RankTicket.
        return withContext(Dispatchers.IO) {
            val autoRetryTime = 0
            val quickly = false
            val ensureNetworkAvailable = false
            val serverEncryption = true
            val urlcode = true
            // The Success cast below names RankTicket too; the two must stay the same.
            val returnClass = RankTicket::class.java

            val builder = FormBody.Builder()
            for ((key, value) in basicNetParam.paramsMap) {
                builder.add(key, value)
            }
            // The report manager is read once. With no manager, no log is uploaded.
            val manager = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // log
            var openLog = false
            manager?.let {
                openLog = it.reportManager?.recordInterfaceLog ?: false
            }
            val request = Request.Builder()
                .post(builder.build())
                .url(basicNetParam.url)
                .build()

            var attempt = 0
            // The loop body runs once because autoRetryTime is 0.
            while (attempt <= autoRetryTime) {
                try {
                    val client = if (quickly) OkHttpProvider.newClient(3_000) else OkHttpProvider.api()
                    val response = client.newCall(request).execute()

                    response.use {
                        // string() reads the full body; a missing body throws NullPointerException
                        // and is handled as a non-network failure.
                        var responseBody = it.body!!.string()
                        if (responseBody != null) {
                            var bean: BaseBean
                            if (serverEncryption){
                                responseBody = ObfuseTableBase64.ObfuseBase64(responseBody)
                            }
                            if(CommonConfig.DEBUG_MODE){
                                LogUtils.debug("YZ_NET","校正反斜杠Json数据：${URLEncodeUtils.decodeURL(responseBody)} ${basicNetParam.url}")
                            }
                            // Parsing runs on the transformed text; its exceptions go to the
                            // generic catch.
                            bean = HttpGson.getBean(returnClass, responseBody, urlcode)
                            bean.urlId = basicNetParam.getUrlId()
                            if(CommonConfig.DEBUG_MODE) {
                                bean.orgJson = responseBody
                            }
                            val yzHttpHelp = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                            yzHttpHelp?.let {
                                yzHttpHelp.onConnectSuccess()
                            }
                            // The log bean gets the server's code and msg and is uploaded, with
                            // errors ignored.
                            if (openLog) {
                                try {
                                    val logBean = manager?.findLogBean(basicNetParam.getUrlId())
                                    logBean?.code = bean.code
                                    logBean?.msg = bean.msg ?: ""
                                    manager?.reportManager?.upLoad(2, logBean)
                                } catch (e: Exception) {

                                }
                            }
                            // Success is returned as soon as parsing and reporting finish.
                            return@withContext YzNetUtilsKt.HttpResult.Success(bean as RankTicket)
                        } else {
                            throw Exception("Empty response body")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The retry branch does not run while autoRetryTime is 0.
                    if (attempt < autoRetryTime) {
                        attempt++
                        LogUtils.i("请求失败，开始第" + attempt + "次重试: " + basicNetParam.fullUrl)
                        // 如果需要网络可用性门槛，等待网络恢复
                        if (ensureNetworkAvailable) {
                            while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                                LogUtils.i("网络不可用，等待恢复后再重试...")
                                delay(2_000)
                            }
                        }
                        delay(3_000)
                    } else {
                        // 请求失败
                        val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                        // The listener learns of the network failure before the Failure is
                        // returned.
                        if (yzHttpHelp != null) {
                            yzHttpHelp.onConnectFail()
                        }
                        return@withContext YzNetUtilsKt.HttpResult.Failure(
                            NetException(e, basicNetParam.getUrlId()))
                    }
                } catch (e: Exception) {
                    // Every other Exception ends here, with an optional -2 log entry and no retry.
                    e.printStackTrace()
                    try {
                        if (openLog) {
                            val url = manager?.findLogBean(basicNetParam.getUrlId())
                            url?.code = -2
                            url?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                            url?.logCode = basicNetParam.getUrlId()
                            manager?.reportManager?.upLoad(2, url)
                        }
                    } catch (e2: Exception) {
                    }

                    val yzHttpHelp: IGetYzHttpConnection? = YzHttpConnection.getInstance().getIGetYzHttpConnection()
                    // onConnectFail is sent here as well, so the listener hears one callback for
                    // each finished call.
                    if (yzHttpHelp != null) {
                        yzHttpHelp.onConnectFail()
                    }
                    return@withContext YzNetUtilsKt.HttpResult.Failure(NetException(e, basicNetParam.getUrlId()))
                }
            }
            // 理论不可达
            throw IllegalStateException("Unexpected code path")
        }
    }
}
