/*
 * Five suspend functions post a YzNetParams form with OkHttp and try up to autoRetryTime + 1
 * times. Each reads the body, runs it through ObfuseTableBase64.ObfuseBase64 when serverEncryption
 * is set, parses it with HttpGson into a typed bean and returns HttpResult.Success or Failure.
 * Only IOException leads to another attempt; any other exception ends the call at once. All five
 * read the INetApp singleton from SingletonServiceHelper for optional interface logging and report
 * to YzHttpConnection's listener through onConnectSuccess or onConnectFail. The HttpUtils object
 * wraps one endpoint per method with YzNetUtils.submitRequest and returns an ObservableWrapper.
 * @file:JvmName makes Java see the top-level functions in a class named HttpUtilsRequests.
 */
@file:JvmName("HttpUtilsRequests")

package com.live.fusi.net

import com.live.fusi.entity.im.room.RespEndLive
import com.live.fusi.entity.biz.RespSendText
import com.live.fusi.entity.biz.DailySignResultEntity
import com.live.fusi.entity.net.LivePurviewLevel
import com.caldalio.entity.live.RespPunishList
import com.live.fusi.entity.net.RespRoomActivities
import com.live.fusi.entity.net.room.RespAddQuickMessage
import com.live.fusi.entity.net.room.RespGameEntrance
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.entity.net.room.RespLiveNewsGift
import com.live.fusi.entity.net.room.RespLiveTrigger
import com.live.fusi.entity.net.room.RespQuickMessageList
import com.live.fusi.entity.net.room.RespRoomAllViewer
import com.live.fusi.entity.net.room.RespRoomUsers
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.AvailableServerBean
import com.live.fusi.entity.net.ImIpAndPort
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.entity.net.settings.RespSetMiniLive
import com.live.fusi.entity.net.settings.RespCheckMomentConfig
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.entity.net.RespSpeedSurveyBean
import com.live.fusi.entity.net.SetUserHideBean
import com.caldalio.base.BaseBean
import com.caldalio.entity.turnTableGame.JoinGamePriceListBean
import com.caldalio.entity.turnTableGame.SetGamePriceBean
import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.HttpUrls
import com.live.fusi.entity.vip.VipInfoEntity
import com.caldalio.entity.qtcode.QRBindBean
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
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException
import com.caldalio.entity.RespCheckIp
import com.caldalio.entity.log.InterfaceLogBean
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskComplete
import okhttp3.OkHttpClient
import com.live.fusi.entity.net.interaction.RespGiftInteractionTaskData
import com.caldalio.entity.live.RespLiveGashStation
import com.live.fusi.entity.net.room.RespPreJoinRoom
import kotlin.io.use
import com.caldalio.entity.zone.RespAllToBlack
import com.live.fusi.entity.biz.RespStreamingStarted
import com.live.fusi.entity.net.room.RespEndLiveNewFollowedList
import com.live.fusi.entity.net.room.RespEndLiveNewYinghuoRankList
import com.live.fusi.entity.net.room.RespBarrageCardBean
import com.live.fusi.entity.net.mic.RespMicUsers
import com.live.fusi.entity.net.mic.RespMicSettings
import com.live.fusi.entity.net.RespPushConfig
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.entity.net.RespShareInviteList
import com.live.fusi.entity.net.startlive_userverify.RespCreateRoom
import com.live.fusi.entity.net.pk.RespPkRoomInfo
import com.live.fusi.entity.net.pk.RespPkType
import com.caldalio.entity.live.RespSwitchRoomType
import com.live.common.entity.setting.UpdateVersionBean
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.entity.net.RespMatchInviteSendbean
import com.live.fusi.entity.net.room.RespLiveStatus
import com.live.fusi.entity.net.TaskListBean
import com.caldalio.entity.RespLocation
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.entity.live.RespStartLiveTheme

/**
 * Posts params and parses the answer into QRBindBean. With autoRetryTime = 2 the attempt index
 * runs 0, 1, 2. Failures at 0 and 1 each wait (a network wait if asked, then 3 s), and an
 * IOException at 2 returns Failure. The defaults are quickly false, ensureNetworkAvailable true,
 * serverEncryption false and urlcode false.
 */
suspend fun requestBindSuccess(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean = false,
    ensureNetworkAvailable: Boolean = true,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<QRBindBean> {
    // Each paramsMap entry becomes one form field, in the map's iteration order. The body is built
    // once, and the same Request is reused by every attempt.
    val bodyBuilder = FormBody.Builder()
    for ((key, value) in params.paramsMap) {
        bodyBuilder.add(key, value)
    }
    // getSingleton may give null. Every INetApp use below goes through ?. calls, so with no
    // INetApp no log is written.
    val iNetApp =
        SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // Read once before the loop, so a change to recordInterfaceLog while retries run does not
    // affect this call.
    val debugSwitchIsOn = iNetApp?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder()
        .post(bodyBuilder.build())
        .url(params.url)
        .build()

    // With a negative autoRetryTime, repeat runs zero times and control falls through to the
    // IllegalStateException at the end.
    repeat(autoRetryTime + 1) {
        try {
            // The client is chosen inside the loop. With quickly, every attempt gets a new client
            // from newClient(3000L); otherwise every attempt uses api().
            val okHttpClient = if (quickly) {
                OkHttpProvider.newClient(3000L)
            } else {
                OkHttpProvider.api()
            }
            // use closes the Response on return and on throw. The return inside the lambda leaves
            // the whole function, which is allowed because use is inline. Reading the body with
            // string() is I/O, so an IOException raised there goes to the retry branch like a
            // failed execute.
            okHttpClient.newCall(request).execute().use { response ->
                val responseBody = response.body?.string()
                    ?: throw Exception("Empty response body")

                // The transformed text is used both for the debug log and for parsing. When
                // serverEncryption is false, the body is parsed as received.
                val finalResponseBody = if (serverEncryption) {
                    ObfuseTableBase64.ObfuseBase64(responseBody)
                } else {
                    responseBody
                }
                // URL解码和JSON解析
                if (CommonConfig.DEBUG_MODE) {
                    // Only the logged text is URL-decoded; the parse below receives
                    // finalResponseBody unchanged.
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(finalResponseBody)} ${params.url}"
                    )
                }
                // urlcode is forwarded to getBean as given. Whether a parse failure is retried
                // depends on the exception type getBean throws, because only IOException reaches
                // the retry branch.
                val data = HttpGson.getBean(QRBindBean::class.java, finalResponseBody, urlcode)
                // urlId ties the bean to its request; the log lookup below uses the same id.
                data.urlId = params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    // In debug builds orgJson keeps the processed body text, after any
                    // ObfuseBase64 step.
                    data.orgJson = finalResponseBody
                }
                // Success is signalled before logging, so a failing log step cannot change the
                // outcome. The listener may be null, in which case nothing is notified.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // The server's code and msg are copied into the log bean, with a null msg stored
                // as "". Any exception from lookup or upload is swallowed so it never changes the
                // HttpResult.
                if (debugSwitchIsOn) {
                    try {
                        val interfaceLogBean = iNetApp?.findLogBean(params.urlId)
                        interfaceLogBean?.code = data.code
                        interfaceLogBean?.msg = data.msg ?: ""
                        iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                    } catch (e: Exception) {

                    }
                }
                // Success is returned whatever data.code holds; interpreting the server's own code
                // is left to the caller.
                return HttpResult.Success(data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // it is the zero-based attempt index, so this is true only on the last permitted
            // attempt. Only then is onConnectFail called for an IO failure.
            if (it == autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            } else {
                // The printed number is the retry about to start: after the first failure (it = 0)
                // it reads 1.
                LogUtils.i("请求失败，开始第${it + 1}次重试: ${params.fullUrl}")
                // The wait has no limit of its own. It polls every 2 s until isNetworkAvailable
                // reports true and ends early only if the coroutine is cancelled, since delay is
                // cancellable.
                if (ensureNetworkAvailable) {
                    // 等待网络恢复
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000) // 每2秒检查一次网络状态
                    }
                }
                // The fixed 3 s pause follows even when the network was already up, so attempts
                // are at least 3 s apart.
                delay(3000)
            }
        } catch (e: Exception) {
            // Non-IO failures include the "Empty response body" exception and anything non-IO
            // thrown while parsing or logging inside the success block; none of them is retried.
            e.printStackTrace()
            if (debugSwitchIsOn) {
                try {
                    val interfaceLogBean = iNetApp?.findLogBean(params.urlId)
                    // -2 marks a failure that is not an IO error. msg gets the stack trace text
                    // appended, and logCode is set to urlId only on this path.
                    interfaceLogBean?.code = -2
                    interfaceLogBean?.msg =
                        "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    interfaceLogBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, interfaceLogBean)
                } catch (e: Exception) {

                }
            }
            // For a non-IO failure onConnectFail is called on the first occurrence, while for IO
            // failures it is called only after the last attempt.
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when the loop body never runs (negative autoRetryTime). Every iteration that
    // runs either returns or, after a retriable IOException, moves to the next.
    throw IllegalStateException("Unexpected code path")
}

/**
 * 校正IP请求挂起函数，网络异常时按次数重试
 */
suspend fun requestCheckIp(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespCheckIp> {
    // The flow matches requestBindSuccess step for step, but here all six arguments are required
    // and have no defaults.
    val builder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        builder.add(key, value)
    }

    // A null INetApp turns logging off through the ?: false below.
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // ?: false gives the same result as == true elsewhere: logging is on only when
    // recordInterfaceLog is exactly true.
    val canReqLog = iNetApp?.reportManager?.recordInterfaceLog ?: false

    val request = Request.Builder()
        .post(builder.build())
        .url(params.url)
        .build()

    // The class token is taken once and reused by every attempt.
    val resultClass = RespCheckIp::class.java

    // The range is inclusive. autoRetryTime = 1 gives i = 0 and 1, that is two attempts; a
    // negative value gives an empty range and the final throw.
    for (i in 0..autoRetryTime) {
        try {
            // Despite its name this value is the OkHttpClient; the Response is the res inside use.
            val response = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            response.newCall(request).execute().use { res ->
                val json = res.body?.string() ?: throw Exception("Empty response body")
                // The body is replaced by the ObfuseBase64 result only when serverEncryption is
                // set.
                val finalJson = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(json) else json

                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug(
                        "YZ_NET",
                        "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(finalJson) + " " + params.url
                    )
                }

                // The explicit type argument only restates the class token; the parse is the same
                // as in the other functions.
                val bean = HttpGson.getBean<RespCheckIp>(resultClass, finalJson, urlcode)
                bean.urlId = params.urlId

                if (CommonConfig.DEBUG_MODE) { bean.orgJson = finalJson }

                // The connection listener is reached through the getter here; it is the same
                // property the other functions read as iGetYzHttpConnection.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()

                // A log bean is written only when the flag read before the loop was true. Lookup
                // or upload errors are dropped.
                if (canReqLog) {
                    try {
                        val logBean: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        iNetApp?.getReportManager()?.upLoad(2, logBean)
                    } catch (e: Exception) { }
                }
                // The returned bean carries urlId and, in debug builds, orgJson.
                return YzNetUtilsKt.HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // i never passes autoRetryTime, so >= acts as == here: only the last attempt returns
            // Failure.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
            LogUtils.i("请求失败，开始第${i + 1}次重试: ${params.fullUrl}")
            // With ensureNetworkAvailable false, a retry follows after the 3 s pause alone, even
            // if the device is offline.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                }
            }
            // Retries are spaced by this pause plus any time spent waiting for the network.
            delay(3000)
        } catch (e: Exception) {
            // No retry here; the logged message starts with the non-network marker followed by the
            // stack trace.
            e.printStackTrace()
            if (canReqLog) {
                try {
                    val logBean: InterfaceLogBean? = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.getReportManager()?.upLoad(2, logBean)
                } catch (ex: Exception) { }
            }
            // Failure wraps the original exception together with urlId in a NetException.
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
        }
    }
    // Reached only when 0..autoRetryTime is empty, that is when autoRetryTime is negative.
    throw IllegalStateException("Unexpected code path")
}

/**
 * 礼物-----------------------------------------------------------------------------------
 */

// 礼物 - 互动礼物任务完成上报
suspend fun requestGiftInteractionTaskComplete(
    params: YzNetParams, autoRetryTime: Int, quickly: Boolean,
    ensureNetworkAvailable: Boolean, serverEncryption: Boolean, urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskComplete> {
    // 将参数放进FormBody
    val formBody = FormBody.Builder()
    // The loop has no braces, so only the add call belongs to it.
    for ((key, value) in params.paramsMap)
        formBody.add(key, value)

    // The type is written out because INetApp may be null; every later use goes through ?.
    val iNetApp: INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    // recode is the interface-log switch, fixed for all attempts of this call.
    val recode = iNetApp?.reportManager?.recordInterfaceLog ?: false
    // The single Request built here is re-sent on each attempt.
    val request = Request.Builder().post(formBody.build()).url(params.url).build()

    // The attempt rules match requestCheckIp: IOException is retried until i reaches
    // autoRetryTime, and anything else returns Failure at once.
    for (i in 0..autoRetryTime) {
        try {
            // 选择 OkHttpClient
            val client: OkHttpClient = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()

            // response.body!! throws NullPointerException when the body is null. That is not an
            // IOException, so it lands in the generic catch and returns Failure without a retry.
            client.newCall(request).execute().use { response ->
                // 处理响应成功的情况
                var json = response.body!!.string() ?: throw Exception("Empty response body")
                // json is overwritten with the ObfuseBase64 result only when serverEncryption is
                // set.
                json = if (serverEncryption) ObfuseTableBase64.ObfuseBase64(json) else json // 动态解密
                if (CommonConfig.DEBUG_MODE) LogUtils.debug(
                    "YZ_NET",
                    "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(json)} ${params.url}"
                )
                // 构建成功的 HttpResult
                val data = HttpGson.getBean(
                    RespGiftInteractionTaskComplete::class.java, json, urlcode
                ).apply {
                    // Filled inside apply, so urlId and orgJson are set before the bean leaves
                    // this block.
                    urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE) orgJson = json
                }
                // 请求成功，通知连接成功
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 记录接口日志
                if (recode) {
                    // A null logBean leaves the msg untouched through the explicit null check,
                    // with the same effect as the ?. used for code.
                    try {
                        // 查找日志记录实体
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = data.code
                        if (logBean != null) logBean.msg = data.msg ?: ""
                        // 上传日志记录
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) { /* 忽略记录接口日志时的异常 */  }
                }

                // This non-local return also closes the response through use.
                return YzNetUtilsKt.HttpResult.Success(data)
            }
        } catch (ioException: IOException) {
            // 处理网络请求异常
            ioException.printStackTrace()
            // Worked case: with autoRetryTime = 0 the first IOException meets 0 >= 0, so there is
            // exactly one attempt and no waiting.
            if (i >= autoRetryTime) {
                // 达到最大重试次数，通知连接失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(ioException, params.urlId))
            }

            // 重试次数增加，并记录重试日志
            val tryCount = i + 1
            // tryCount is the number of the retry about to start.
            LogUtils.i("请求失败，开始第" + tryCount + "次重试: " + params.fullUrl)

            // 如果需要检查网络状态，则等待网络恢复
            if (ensureNetworkAvailable) {
                // Polling continues every 2 s until the network reports available or the coroutine
                // is cancelled.
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 每2秒检查一次网络状态
                }
            }

            // 暂停后重试
            delay(3000) // 延迟3秒后再进行下一次重试
        } catch (exception: Exception) {
            // A non-IO exception is logged with code -2 and the stack trace, and ends the call at
            // once.
            exception.printStackTrace()
            // 记录接口日志加异常
            if (recode) {
                try {
                    // 查找日志记录实体
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2 // 错误码
                    // 错误信息 - 非网络错误
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(exception)}"
                    logBean?.logCode = params.urlId // Log标识
                    // 上传日志记录
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) { /* 忽略记录接口日志时的异常 */  }
            }
            // 通知连接失败
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

            // 处理其他异常
            return YzNetUtilsKt.HttpResult.Failure(NetException(exception, params.urlId))
        }
    }

    // Reached only when the range 0..autoRetryTime is empty.
    throw IllegalStateException("Unexpected code path")
}

/**
 * Fetches RespGiftInteractionTaskData under the same attempt rules as the functions above, driven
 * by a while loop and an explicit counter.
 */
suspend fun requestGiftInteractionTaskDataList(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): YzNetUtilsKt.HttpResult<RespGiftInteractionTaskData> {
    // The form body is built once, outside the loop.
    val formBodyBuilder = FormBody.Builder()
    val paramsMap = params.paramsMap
    for ((key, value) in paramsMap) {
        formBodyBuilder.add(key, value)
    }

    // A null INetApp turns logging off because the comparison below is then false.
    val sNetApp: INetApp? = SingletonServiceHelper.getInstance()
        .getSingleton(INetApp::class.java)
    // Logging is on only when recordInterfaceLog is exactly true.
    val logEnable = sNetApp?.reportManager?.recordInterfaceLog == true

    // getUrl() and getUrlId() are the Java getter forms of the url and urlId properties used
    // elsewhere.
    val request: Request = Request.Builder()
        .post(formBodyBuilder.build())
        .url(params.getUrl())
        .build()

    // The counter counts failed attempts and is raised only after an IOException that will be
    // retried.
    var retryCount = 0
    val respDataClass = RespGiftInteractionTaskData::class.java

    // IO failures are retried up to autoRetryTime times; any other failure is reported and returned at once
    while (retryCount <= autoRetryTime) {
        try {
            // With quickly, each attempt gets a new client from newClient(3000L); otherwise every
            // attempt uses api().
            val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
            // A null body makes body!! throw NullPointerException, which goes to the generic catch
            // and is not retried.
            client.newCall(request).execute().use { response ->
                var responseText = response.body!!.string() ?: throw Exception("Empty response body")
                // The body is transformed in place only when serverEncryption is set.
                if (serverEncryption) responseText = ObfuseTableBase64.ObfuseBase64(responseText)
                if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(responseText) + " " + params.url)
                // The class token comes from respDataClass, taken once before the loop.
                val respBase = HttpGson.getBean(respDataClass, responseText, urlcode)
                respBase.urlId = (params.getUrlId())
                // setOrgJson is the setter form of orgJson and is used only in debug builds.
                if (CommonConfig.DEBUG_MODE) respBase.setOrgJson(responseText)
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (logEnable) {
                    try {
                        // Explicit null checks replace ?. here. A missing INetApp gives a null
                        // logBean, and the upload is then skipped because sNetApp is null.
                        val logBean: InterfaceLogBean? = if (sNetApp != null) (sNetApp.findLogBean(params.getUrlId())) else null
                        if (logBean != null) logBean.code = respBase.code
                        if (logBean != null) logBean.msg = respBase?.msg ?: ""
                        sNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (ignored: Exception) {
                    }
                }
                // Success leaves the loop through use, which closes the response.
                return YzNetUtilsKt.HttpResult.Success(respBase)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Worked case for autoRetryTime = 1: the first IOException finds 0 < 1, raises the
            // count to 1, waits and loops; the second finds 1 >= 1 and returns Failure.
            if (retryCount >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
            }
            // The count is raised before the log line, so the first retry is logged as 1, the same
            // as in the other functions.
            retryCount++
            LogUtils.i("请求失败，开始第" + retryCount + "次重试: " + params.fullUrl)
            // Availability is checked first. If the network is down, the loop sleeps 2 s before
            // each re-check, so the wait lasts at least 2 s and ends on the first check that finds
            // the network up.
            if (ensureNetworkAvailable && !YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                while (true) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000)
                    if (YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) break
                }
            }
            // The 3 s pause follows the network wait, if any, on every retry.
            delay(3000)
        } catch (e: Exception) {
            // A non-IO failure is logged as -2 with the stack trace, and Failure is returned
            // without a retry.
            e.printStackTrace()
            if (logEnable) {
                try {
                    val logBean: InterfaceLogBean? = if (sNetApp != null) (sNetApp.findLogBean(params.getUrlId())) else null
                    if (logBean != null) logBean.code = -2
                    if (logBean != null) logBean.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    if (logBean != null) logBean.logCode = params.getUrlId()
                    sNetApp?.reportManager?.upLoad(2, logBean)
                } catch (ignored: Exception) {
                }
            }
            // onConnectFail is reached here on the first non-IO failure.
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.getUrlId()))
        }
    }
    // error throws IllegalStateException with this message. This is reached only when
    // autoRetryTime is negative, because the while test 0 <= autoRetryTime then fails at once.
    error("Unexpected code path")
}

/**
 * 发送HTTP请求 for LiveGash
 * @param params 网络请求参数
 * @param autoRetryTime 自动重试次数，默认为0（不重试）
 * @param quickly 是否快速请求，默认为true
 * @param ensureNetworkAvailable 是否确保网络可用，默认为false
 * @param serverEncryption 是否使用服务器加密，默认为false
 * @param urlcode 是否进行URL编码，默认为false
 * @return HttpResult 包含请求结果或异常信息
 */
suspend fun requestLiveGash(
    params: YzNetParams,
    autoRetryTime: Int = 0,
    quickly: Boolean = true,
    ensureNetworkAvailable: Boolean = false,
    serverEncryption: Boolean = false,
    urlcode: Boolean = false
): HttpResult<RespLiveGashStation> {
    // Every paramsMap entry becomes one form field.
    val builder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        builder.add(key, value)
    }
    // The explicit type argument matches the class token; the result may be null.
    val listener = SingletonServiceHelper.getInstance().getSingleton<INetApp>(INetApp::class.java)
    // The name starts with a capital but the value is a local flag, fixed for the whole call.
    val LogOpen = listener?.reportManager?.recordInterfaceLog == true
    val request = Request.Builder().post(builder.build()).url(params.url).build()

    // With the default autoRetryTime = 0 there is exactly one attempt.
    for (i in 0..autoRetryTime) {
        try {
            // With the default quickly = true, a new client from newClient(3000) is made for each
            // attempt.
            val client = if (quickly) OkHttpProvider.newClient(3000) else OkHttpProvider.api()
            // execute runs outside use. If it throws there is no Response to close; once it
            // returns, use below closes the Response on every path.
            val response = client.newCall(request).execute()

            response.use {
                // 使用 use 扩展函数自动关闭资源
                var json = response.body?.string() ?: throw Exception("Empty response body")

                // 是否使用服务器加密
                if (serverEncryption) {
                    // With serverEncryption set, the body is replaced by the ObfuseBase64 result
                    // before the log and parse.
                    json = ObfuseTableBase64.ObfuseBase64(json)  // 服务器加密解密
                }

                if (CommonConfig.DEBUG_MODE) {
                    // Only the logged text is URL-decoded.
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.url)
                }

                // Whether a parse error is retried depends on the exception type getBean throws.
                val data = HttpGson.getBean(RespLiveGashStation::class.java, json, urlcode)
                // setUrlId is the setter form of the urlId property set in the other functions.
                data.setUrlId(params.getUrlId()) // 给请求标识浅打一下
                if (CommonConfig.DEBUG_MODE) {
                    data.setOrgJson(json)
                }

                // The listener hears of success before the log bean is written.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()

                // 上传数据
                if (LogOpen) {
                    // Exceptions from the log lookup or upload are ignored.
                    try {
                        val bean = listener?.findLogBean(params.urlId)
                        bean?.code = data.code
                        bean?.msg = data.msg ?: ""
                        listener?.reportManager?.upLoad(2, bean)
                    } catch (e: Exception) {
                    }
                }

                // The return leaves the function and closes the response through use.
                return HttpResult.Success(data)
            }
        } catch (e: IOException) {
            // The condition in this branch is written the other way round from the other
            // functions, but the outcome is the same: attempts below autoRetryTime retry, and the
            // last one fails.
            e.printStackTrace()  // 输出异常堆栈跟踪信息

            // 捕获 IO 异常
            if (i < autoRetryTime) {
                // count is the retry about to start; after the first failure it is 1.
                val count = i + 1
                LogUtils.i("请求失败，开始第" + count + "次重试: " + params.fullUrl) // 输出重试日志信息

                // 确保网络可用
                if (ensureNetworkAvailable) {
                    // This loop runs only when ensureNetworkAvailable is set (false by default)
                    // and polls every 2 s until the network is up.
                    while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                        LogUtils.i("网络不可用，等待恢复后再重试...") // 输出等待日志信息
                        delay(2000) // 等待 2 秒
                    }
                }
                // Each retry is preceded by this 3 s pause.
                delay(3000) // 等待 3 秒
            } else {
                // The last IO failure reports onConnectFail and returns Failure with urlId.
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return HttpResult.Failure(
                    NetException(e, params.getUrlId())
                )
            }
        } catch (e: Exception) {
            // A non-IO exception is not retried, whatever attempt it happens on.
            e.printStackTrace()
            // 上传数据
            if (LogOpen) {
                try {
                    val bean = listener?.findLogBean(params.urlId)
                    // -2 marks the non-IO failure in the log bean; msg holds the marker plus the
                    // stack trace.
                    bean?.code = -2
                    bean?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                    bean?.logCode = params.urlId
                    listener?.reportManager?.upLoad(2, bean)
                } catch (ex: Exception) {
                }
            }
            // onConnectFail is reported before Failure is returned.
            YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
            return HttpResult.Failure(
                NetException(e, params.getUrlId())
            )
        }
    }
    // Reached only when autoRetryTime is negative and the range is empty.
    error("Unexpected code path")
}

/**
 * Fetches RespPreJoinRoom under the same attempt rules, using a while loop whose counter rises
 * only after a retriable IOException.
 */
suspend fun requestPreJoinRoomWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<RespPreJoinRoom> {
    // 构建请求体
    val formEncodingBuilder = FormBody.Builder()
    // The body is built once; every attempt posts the same fields.
    params.paramsMap.forEach { (key, value) ->
        formEncodingBuilder.add(key, value)
    }
    // A null INetApp turns logging off through the fallback to false below.
    val iNetApp = SingletonServiceHelper.getInstance().getSingleton(
        INetApp::class.java)
    // 未配置上报管理器时不记录接口日志
    val recordInterfaceLog = iNetApp?.reportManager?.recordInterfaceLog ?: false
    // 构建请求
    val request = Request.Builder()
        .post(formEncodingBuilder.build())
        .url(params.url)
        .build()

    var attempt = 0 // 当前是第几次尝试（从0开始）
    // The class token is taken once for all attempts.
    val clazz = RespPreJoinRoom::class.java

    // attempt runs from 0 to autoRetryTime inclusive, so the loop allows autoRetryTime + 1
    // attempts.
    while (attempt <= autoRetryTime) {
        try {
            // With quickly, each attempt gets a new client from newClient(3000); otherwise every
            // attempt uses api().
            val client = if(quickly){
                OkHttpProvider.newClient(3000)
            }else{
                OkHttpProvider.api()
            }
            // A null body makes body!! throw NullPointerException, which goes to the generic catch
            // without a retry, while an IOException from reading the body is retried.
            client.newCall(request).execute().use { response ->
                val responseBody = response.body!!.string()
                    ?: throw Exception("Empty response body") // 空体视为失败

                // bodyStr stays as the raw text unless serverEncryption is set.
                var bodyStr = responseBody
                if(serverEncryption){
                    bodyStr= ObfuseTableBase64.ObfuseBase64(responseBody)
                }
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(bodyStr) + " " + params.url)
                }
                // The parse receives the processed text and the urlcode flag.
                var baseBean = HttpGson.getBean(clazz, bodyStr, urlcode)
                // urlId links the bean to its request and to the log bean looked up below.
                baseBean.urlId=params.urlId
                if (CommonConfig.DEBUG_MODE) {
                    baseBean.orgJson =bodyStr
                }
                // Success is signalled before the optional log write.
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                // Log errors are ignored, so they cannot turn this Success into a Failure.
                if(recordInterfaceLog){
                    try {
                        val logBean = iNetApp?.findLogBean(params.urlId)
                        logBean?.code = baseBean.code
                        logBean?.msg = baseBean?.msg?:""
                        iNetApp?.reportManager?.upLoad(2, logBean)
                    } catch (e: Exception) {
                    }
                }
                // 成功 → 返回 HttpResult.Success
                return HttpResult.Success(baseBean)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Worked case for autoRetryTime = 2: IOExceptions at attempts 0 and 1 retry, and one
            // at attempt 2 returns Failure.
            if (attempt >= autoRetryTime) {
                // 达到最大重试次数 → 返回失败
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()

                // 所有重试都失败了 → 返回失败结果
                return HttpResult.Failure(NetException(e,params.urlId))
            }

            // attempt is raised before the log line, so the first retry is logged as 1.
            attempt++

            LogUtils.i("请求失败，开始第${attempt}次重试: ${params.fullUrl}")
            // With ensureNetworkAvailable set, the loop polls every 2 s until the network is
            // available.
            if (ensureNetworkAvailable) {
                while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                    LogUtils.i("网络不可用，等待恢复后再重试...")
                    delay(2000) // 每2秒检查一次
                }
            }

            // 失败 → 等待3秒再重试
            delay(3000)

        }catch (e: Exception) {
            // Non-IO failures are logged as -2 when logging is on, then returned without a retry.
            e.printStackTrace()
             if(recordInterfaceLog){
                try {
                    val logBean = iNetApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误"+YzNetUtilsKt.getStackTraceAsString(e)
                    logBean?.logCode = params.urlId
                    iNetApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                }
            }
            // onConnectFail is reported on this path at the first non-IO failure.
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
            // 发生了不可恢复的异常
            return HttpResult.Failure(NetException(e,params.urlId))
        }
    }

    // 理论上这里不会到达，但为了安全可以抛异常
    throw IllegalStateException("Unexpected code path")
}

/** The app's requests that answer through ObservableWrapper (the suspend helpers are above). */
object HttpUtils {
    /** The host list the server offers (the start applies it through HostManager). */
    @JvmStatic
    fun getAvailableServer(): ObservableWrapper<AvailableServerBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATE_SERVER), AvailableServerBean::class.java)

    /** The room socket's addresses. */
    @JvmStatic
    fun getImIpAndAddress(): ObservableWrapper<ImIpAndPort> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GETTING_IM_IP_AND_PORT), ImIpAndPort::class.java)

    /** The red dots (what changed since the last sync) of the main screen. */
    @JvmStatic
    fun requestDot(): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_RED_DOT), BaseBean::class.java)

    /** Tells the server the user went to rate the app in the store; the answer's message. */
    @JvmStatic
    fun reviewAppStore(): ObservableWrapper<String> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_APP_STORE_REVIEW), BaseBean::class.java).map { it.msg ?: "" }

    /** The user's settings switches. */
    @JvmStatic
    fun requestConfigStatus(): ObservableWrapper<RespMineConfig> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_CHAT_BOTTLE_STATUS), RespMineConfig::class.java)

    /** The prices a user may set for a private (1:1) live. */
    @JvmStatic
    fun getPrivateLivePriceList(): ObservableWrapper<RespPrivateLivePricesEntity> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PRIVATE_LIVE_PRICES_LIST), RespPrivateLivePricesEntity::class.java)

    /**
     * Each method here builds its form with getBasicNetParam(HOST_API, url), adds its own fields
     * through chained add calls and hands the result class to submitRequest. This one sends
     * switchState as given, with no range check, and reads the answer as a plain BaseBean.
     */
    @JvmStatic
    fun requestSetChatBottleStatus(switchState: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_CHAT_BOTTLE_STATUS).add("switchState", switchState), BaseBean::class.java)

    /** Claims the sign-in reward tid (URL_ACTION_SIGN). */
    @JvmStatic
    fun requestSign(tid: Long): ObservableWrapper<DailySignResultEntity> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ACTION_SIGN).add("tid", tid), DailySignResultEntity::class.java)

    /**
     * turnOn is sent as 1 for true and 0 for false.
     */
    @JvmStatic
    fun requestSetMiniLive(turnOn: Boolean): ObservableWrapper<RespSetMiniLive> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_MINI_LIVE).add("turnOn", if (turnOn) 1 else 0), RespSetMiniLive::class.java)

    /**
     * hideState is forwarded unchanged; the answer is parsed as SetUserHideBean.
     */
    @JvmStatic
    fun setUserHide(hideState: Int): ObservableWrapper<SetUserHideBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_USER_HIDE).add("hideState", hideState), SetUserHideBean::class.java)

    /**
     * Only the basic parameters are sent; the answer is parsed as RespSpeedSurveyBean.
     */
    @JvmStatic
    fun requestSpeedSurvey(): ObservableWrapper<RespSpeedSurveyBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SPEED_SURVEY), RespSpeedSurveyBean::class.java)

    /** What a room's live push reports of its bitrate (in "…k/bps"), with the pusher's log. */
    @JvmStatic
    fun requestReportLiveBitrate(roomId: Int, bitrate: String, isPushBitrate: Boolean, log: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_BITRATE_REPORT).add("roomId", roomId)
            .add("bitrate", bitrate).add("isPush", if (isPushBitrate) 1 else 0).add("log", log), BaseBean::class.java)

    /**
     * roomId is sent as a string; the answer is parsed as RespLiveTrigger.
     */
    @JvmStatic
    fun requestTragger(roomId: String): ObservableWrapper<RespLiveTrigger> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_TRAGGER).add("roomId", roomId), RespLiveTrigger::class.java)

    /**
     * roomId is sent as given, and the answer is parsed as RespLiveNewsGift.
     */
    @JvmStatic
    fun requestLiveNewGift(roomId: String): ObservableWrapper<RespLiveNewsGift> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GIFT_NEWS).add("roomId", roomId), RespLiveNewsGift::class.java)

    /**
     * roomId may be null; how a null value is sent is decided by YzNetParams.add. ticketId is sent
     * as an Int.
     */
    @JvmStatic
    fun requestWearTicket(roomId: String?, ticketId: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_WEAR_TICKET).add("roomId", roomId)
            .add("ticketId", ticketId), BaseBean::class.java)

    /**
     * roomId is sent as an Int here, whereas several room requests below take it as a String.
     */
    @JvmStatic
    fun requestRoomActivities(roomId: Int): ObservableWrapper<RespRoomActivities> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ROOM_ACTIVITIES).add("roomId", roomId), RespRoomActivities::class.java)

    /**
     * roomId is the only extra field; the answer is parsed as TaskListBean.
     */
    @JvmStatic
    fun requestTaskList(roomId: String): ObservableWrapper<TaskListBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TASK_GETLISTS).add("roomId", roomId), TaskListBean::class.java)

    /**
     * lat and lng are passed as strings exactly as given; this method neither formats nor checks
     * them.
     */
    @JvmStatic
    fun requestSubmitLocationInfo(lat: String, lng: String): ObservableWrapper<RespLocation> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SUBMIT_LOCATION_INFO).add("lat", lat).add("lng", lng), RespLocation::class.java)

    /**
     * roomId is the only extra field; the answer is parsed as RespTicketsBean.
     */
    @JvmStatic
    fun requestTicketList(roomId: String): ObservableWrapper<RespTicketsBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_TICKETS).add("roomId", roomId), RespTicketsBean::class.java)

    /**
     * Only the basic parameters are sent; the answer is parsed as RespStartLiveTheme.
     */
    @JvmStatic
    fun getLiveThemeList(): ObservableWrapper<RespStartLiveTheme> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_THEME), RespStartLiveTheme::class.java)

    /**
     * roomId is the only extra field; the answer is parsed as RespQuickMessageList.
     */
    @JvmStatic
    fun requestQuickLiveMessage(roomId: String): ObservableWrapper<RespQuickMessageList> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_QIUCK_MESSAGE).add("roomId", roomId), RespQuickMessageList::class.java)

    /**
     * channelId may be null and is passed to add unchanged.
     */
    @JvmStatic
    fun requestPunishList(roomId: String, channelId: String?): ObservableWrapper<RespPunishList> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_PUNISH_LIST).add("roomId", roomId)
            .add("channelId", channelId), RespPunishList::class.java)

    /**
     * It sends the same three fields as requestPunishReset; only the URL differs.
     */
    @JvmStatic
    fun requestPunishFinish(roomId: String, channelId: String?, punishId: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_PUNISH_FINISH).add("roomId", roomId)
            .add("channelId", channelId).add("punishId", punishId), BaseBean::class.java)

    /**
     * The fields match requestPunishFinish; only the URL differs.
     */
    @JvmStatic
    fun requestPunishReset(roomId: String, channelId: String?, punishId: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_PUNISH_RESET).add("roomId", roomId)
            .add("channelId", channelId).add("punishId", punishId), BaseBean::class.java)

    /**
     * count is sent as given, next to roomId.
     */
    @JvmStatic
    fun requestRoomOnlineMember(roomId: Int, count: Int): ObservableWrapper<RespRoomAllViewer> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_ALL_VIEWER).add("roomId", roomId)
            .add("count", count), RespRoomAllViewer::class.java)

    /**
     * The reconnect answer is parsed as RespJoinRoom, the same type that requestTopOneRoom
     * returns.
     */
    @JvmStatic
    fun requestReconnectRoom(roomId: Int, liveScope: Int, roomKey: String): ObservableWrapper<RespJoinRoom> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RECONNECT_ROOM).add("roomId", roomId)
            .add("liveScope", liveScope).add("roomKey", roomKey), RespJoinRoom::class.java)

    /**
     * roomId is the only extra field; the answer is parsed as RespGameEntrance.
     */
    @JvmStatic
    fun getGameEntrance(roomId: Int): ObservableWrapper<RespGameEntrance> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GAME_ENTRANCE).add("roomId", roomId), RespGameEntrance::class.java)

    /** Leaves (or, for its anchor, ends) the room; the answer carries the live's summary. */
    @JvmStatic
    fun requestExitRoom(isAnchor: Boolean, roomId: Int, liveScope: Int, roomKey: String): ObservableWrapper<RespEndLive> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_EXIT_ROOM).add("roomId", roomId)
            .add("isAnchor", if (isAnchor) 1 else 0).add("liveScope", liveScope).add("roomKey", roomKey), RespEndLive::class.java)

    /** A chat line (or barrage) in the room; the room gets it back over the room socket. */
    @JvmStatic
    fun requestSendMsg(roomId: Int, danmu: Int, msg: String, id: String?, atUid: Int, barrageType: Int): ObservableWrapper<RespSendText> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_MSG).add("roomId", roomId).add("danmu", danmu)
            .add("msg", msg).add("id", id).add("atUid", atUid).add("barrageType", barrageType), RespSendText::class.java)

    /**
     * The answer is parsed as LivePurviewLevel, the same type requestKitUser returns.
     */
    @JvmStatic
    fun requestGag(roomId: Int, gagUid: Int): ObservableWrapper<LivePurviewLevel> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GAG).add("roomId", roomId)
            .add("gagUid", gagUid), LivePurviewLevel::class.java)

    /**
     * kickOutId is sent under the field name "kickUid".
     */
    @JvmStatic
    fun requestKitUser(roomId: Int, kickOutId: Int): ObservableWrapper<LivePurviewLevel> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_KICK_USER).add("roomId", roomId)
            .add("kickUid", kickOutId), LivePurviewLevel::class.java)

    /**
     * channelId may be null and is passed to add unchanged.
     */
    @JvmStatic
    fun reportWatchLiveTime(roomId: Int, channelId: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REPORT_WATCH_TIME).add("roomId", roomId)
            .add("channelId", channelId), BaseBean::class.java)

    /**
     * Only roomId is sent, to URL_UNLIKE_ROOM.
     */
    @JvmStatic
    fun cancelFollow(roomId: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UNLIKE_ROOM).add("roomId", roomId), BaseBean::class.java)

    /**
     * This uses the same URL as requestCancelGag but sends "uids" joined with commas: listOf(3, 5)
     * gives "3,5", a null element becomes "null", and an empty list gives "".
     */
    @JvmStatic
    fun cancelForbidSpeak(roomId: Int, uids: List<Any?>): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CANCEL_FORBID_SPEAK).add("roomId", roomId).add("uids", uids.joinToString(",")), BaseBean::class.java)

    /**
     * type and value are sent as plain Ints.
     */
    @JvmStatic
    fun changePush(type: Int, value: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CHANGE_PUSH).add("type", type).add("value", value), BaseBean::class.java)

    /**
     * uid, a nullable channelId and page are sent as given; the answer is parsed as
     * RespEndLiveNewFollowedList.
     */
    @JvmStatic
    fun endLiveNewFollowedList(uid: String, channelId: String?, page: Int): ObservableWrapper<RespEndLiveNewFollowedList> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_END_LIVE_NEW_FOLLOWED).add("uid", uid).add("channelId", channelId).add("page", page), RespEndLiveNewFollowedList::class.java)

    /**
     * It sends the same fields as endLiveNewFollowedList to a different URL and parses
     * RespEndLiveNewYinghuoRankList.
     */
    @JvmStatic
    fun endLiveYinghuoRankList(uid: String, channelId: String?, page: Int): ObservableWrapper<RespEndLiveNewYinghuoRankList> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_END_LIVE_YINGHUO_RANK).add("uid", uid).add("channelId", channelId).add("page", page), RespEndLiveNewYinghuoRankList::class.java)

    /** The bet prices the anchor may pick for a turntable game. */
    @JvmStatic
    fun getGamePriceList(roomId: Int, matchId: String?): ObservableWrapper<JoinGamePriceListBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_GAME_PRICE_LIST).add("roomId", roomId).add("matchId", matchId), JoinGamePriceListBean::class.java)

    /** Sets the bet price and opens the turntable game; selfJoin: the anchor joins it too. */
    @JvmStatic
    fun setGamePriceAndOpenGame(roomId: Int, matchId: String?, priceId: String?, selfJoin: Boolean): ObservableWrapper<SetGamePriceBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_PRICE_AND_OPEN_GAME).add("roomId", roomId).add("matchId", matchId).add("priceId", priceId).add("selfJoin", if (selfJoin) 1 else 0), SetGamePriceBean::class.java)

    /**
     * roomId, matchId and gameId are sent; both ids may be null.
     */
    @JvmStatic
    fun endTurnTableGame(roomId: Int, matchId: String?, gameId: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_END_TURNTABLE_GAME).add("roomId", roomId).add("matchId", matchId).add("gameId", gameId), BaseBean::class.java)

    /**
     * roomId has type Any? and is passed to add unchanged.
     */
    @JvmStatic
    fun getBarrageCardInfo(roomId: Any?): ObservableWrapper<RespBarrageCardBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BARRAGE_CARD_INFO).add("roomId", roomId), RespBarrageCardBean::class.java)

    /**
     * roomId and channelId are both required strings here.
     */
    @JvmStatic
    fun getMicApplyUsers(roomId: String, channelId: String): ObservableWrapper<RespMicUsers> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MIC_APPLICATION_USER).add("roomId", roomId).add("channelId", channelId), RespMicUsers::class.java)

    /**
     * It sends the same fields as getMicApplyUsers; the answer is parsed as RespMicSettings.
     */
    @JvmStatic
    fun getMicSettings(roomId: String, channelId: String): ObservableWrapper<RespMicSettings> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MIC_SETTINGS).add("roomId", roomId).add("channelId", channelId), RespMicSettings::class.java)

    /**
     * Only the basic parameters are sent; the answer is parsed as RespPushConfig.
     */
    @JvmStatic
    fun getNotificationConfig(): ObservableWrapper<RespPushConfig> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_PUSH_CONFIG), RespPushConfig::class.java)

    /**
     * The user goes out under "uid", while getRoomUserInfo sends it as "toUid".
     */
    @JvmStatic
    fun getRoomMysteryUserInfo(roomId: String, uid: String): ObservableWrapper<RespUserInformationCard> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.GET_ROOM_HIDEUSERINFO).add("roomId", roomId).add("uid", uid), RespUserInformationCard::class.java)

    /**
     * The Long uid is sent under the field name "toUid".
     */
    @JvmStatic
    fun getRoomUserInfo(roomId: Int, uid: Long): ObservableWrapper<RespUserInformationCard> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.GET_ROOM_USERINFO).add("roomId", roomId).add("toUid", uid), RespUserInformationCard::class.java)

    /**
     * page and pageSize are sent as given, with no bounds check here.
     */
    @JvmStatic
    fun getShareInviteList(page: Int, pageSize: Int): ObservableWrapper<RespShareInviteList> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SHARE_INVITE_LIST).add("page", page).add("pageSize", pageSize), RespShareInviteList::class.java)

    /**
     * orderId, signature and originalJson are forwarded as form fields, and any of them may be
     * null. The url argument here is the literal 84 rather than an HttpUrls constant.
     */
    @JvmStatic
    fun googlePayAuthen(orderId: String?, signature: String?, originalJson: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, 84).add("orderId", orderId).add("signature", signature).add("originalJson", originalJson), BaseBean::class.java)

    /**
     * roomId, type and gid are sent as Ints.
     */
    @JvmStatic
    fun replyPat(roomId: Int, type: Int, gid: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REPLY_PAT).add("roomId", roomId).add("type", type).add("gid", gid), BaseBean::class.java)

    /**
     * optionId is the only extra field.
     */
    @JvmStatic
    fun reportDefinition(optionId: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REPORT_DEFINITION).add("optionId", optionId), BaseBean::class.java)

    /**
     * roomId and msg are sent; the answer is parsed as RespAddQuickMessage.
     */
    @JvmStatic
    fun requestAddQuickMessage(roomId: String, msg: String): ObservableWrapper<RespAddQuickMessage> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ADD_QUICK_MESSAGE).add("roomId", roomId).add("msg", msg), RespAddQuickMessage::class.java)

    /** The room's managers (type "manager"), muted users ("gag") or kicked users ("kick"). */
    @JvmStatic
    fun requestRoomUsers(roomId: Int, type: String): ObservableWrapper<RespRoomUsers> {
        // Only "gag" and "kick" choose their own lists; any other string, including "manager" or
        // "", falls to the manager list.
        val url = when (type) {
            "gag" -> HttpUrls.URL_GET_FORBID_SPEAK_LIST
            "kick" -> HttpUrls.URL_GET_KICKUSER_LIST
            else -> HttpUrls.URL_GET_MANAGER_LIST
        }
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, url).add("roomId", roomId), RespRoomUsers::class.java)
    }

    /**
     * It shares URL_CANCEL_FORBID_SPEAK with cancelForbidSpeak but sends a single "gagUid".
     */
    @JvmStatic
    fun requestCancelGag(roomId: Int, gagUid: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CANCEL_FORBID_SPEAK).add("roomId", roomId)
            .add("gagUid", gagUid), BaseBean::class.java)

    /**
     * kickUid is sent under the same field name the kick request uses.
     */
    @JvmStatic
    fun requestCancelKick(roomId: Int, kickUid: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CANCEL_KICK_USER).add("roomId", roomId)
            .add("kickUid", kickUid), BaseBean::class.java)

    /**
     * uids are joined with commas, so listOf(7, 9) is sent as "7,9".
     */
    @JvmStatic
    fun requestCancalManager(roomId: Int, uids: List<Int>): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CANCEL_MANAGER).add("roomId", roomId).add("uids", uids.joinToString(",")), BaseBean::class.java)

    /**
     * state is sent as an Int alongside roomId.
     */
    @JvmStatic
    fun requestChangLiveState(roomId: Int, state: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ANCHOR_STATE_CHANGE).add("roomId", roomId).add("state", state), BaseBean::class.java)

    /**
     * introduce, content and themeId may be null; liveway is an Int.
     */
    @JvmStatic
    fun requestCreateLive(introduce: String?, liveway: Int, content: String?, themeId: String?): ObservableWrapper<RespCreateRoom> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CREATE_LIVE).add("introduce", introduce).add("liveway", liveway).add("content", content).add("themeId", themeId), RespCreateRoom::class.java)

    /**
     * fid and introduce are sent; the answer is parsed as RespCreateRoom, like requestCreateLive.
     */
    @JvmStatic
    fun requestCreateSinglePrivateLive(fid: Int, introduce: String?): ObservableWrapper<RespCreateRoom> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CREATE_SINGLE_PRIVATE_LIVE).add("fid", fid).add("introduce", introduce), RespCreateRoom::class.java)

    /**
     * sid has type Any? and is passed to add unchanged.
     */
    @JvmStatic
    fun requestDeleteQuickLiveMessage(roomId: String, sid: Any?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_DELETE_QUICK_MESSAGE).add("roomId", roomId).add("sid", sid), BaseBean::class.java)

    /**
     * roomKey may be null; roomId is a String here.
     */
    @JvmStatic
    fun requestLeaveRoomKeepChatRoom(roomId: String, roomKey: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_KEEP_QUIT_ROOM).add("roomId", roomId).add("roomKey", roomKey), BaseBean::class.java)

    /**
     * pkid and matchId may both be null.
     */
    @JvmStatic
    fun requestPkOneMore(pkid: String?, matchId: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_ONE_MORE).add("pkid", pkid).add("matchId", matchId), BaseBean::class.java)

    /**
     * roomId is the only extra field; the answer is parsed as RespPkRoomInfo.
     */
    @JvmStatic
    fun requestPkRoomInfo(roomId: String): ObservableWrapper<RespPkRoomInfo> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_ROOM_INFO).add("roomId", roomId), RespPkRoomInfo::class.java)

    /**
     * Only the basic parameters are sent; the answer is parsed as RespPkType.
     */
    @JvmStatic
    fun requestPkType(): ObservableWrapper<RespPkType> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_PK_TYPE), RespPkType::class.java)

    /**
     * uid and roomType are sent; the answer is parsed as RespSwitchRoomType.
     */
    @JvmStatic
    fun requestRoomChatSwitch(uid: String, roomType: Int): ObservableWrapper<RespSwitchRoomType> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ROOM_CHAT_SWITCH).add("uid", uid).add("roomType", roomType), RespSwitchRoomType::class.java)

    /**
     * switchState is forwarded as given, as in requestSetChatBottleStatus but to a different URL.
     */
    @JvmStatic
    fun requestRoomGameSwitch(switchState: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_GAME_SWITCH).add("switchState", switchState), BaseBean::class.java)

    /**
     * token may be null and is sent under "token".
     */
    @JvmStatic
    fun requestSendFCMToken(token: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SENF_FCM_TOKEN).add("token", token), BaseBean::class.java)

    /**
     * cid may be null and is sent under "cid".
     */
    @JvmStatic
    fun requestSendGeTuiCid(cid: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_GETUI_CID).add("cid", cid), BaseBean::class.java)

    /**
     * pushType and pushEventType are sent as Ints.
     */
    @JvmStatic
    fun requestSendGetuiFCMLog(pushType: Int, pushEventType: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_FCM_GETUI_LOG).add("pushType", pushType).add("pushEventType", pushEventType), BaseBean::class.java)

    /**
     * managerUid is sent as an Int next to roomId.
     */
    @JvmStatic
    fun requestSetRoomManager(roomId: Int, managerUid: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_ROOM_MANAGER).add("roomId", roomId).add("managerUid", managerUid), BaseBean::class.java)

    /** My VIP state (URL_VIP_INFO). */
    @JvmStatic
    fun requestVipInfo(): ObservableWrapper<VipInfoEntity> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_VIP_INFO), VipInfoEntity::class.java)

    /**
     * mid is the only extra field.
     */
    @JvmStatic
    fun requestSwitchZuojia(mid: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ZUOJIA_EQUIP).add("mid", mid), BaseBean::class.java)

    /**
     * tid has type Any? and is passed to add unchanged; the answer is parsed as RespJoinRoom.
     */
    @JvmStatic
    fun requestTopOneRoom(tid: Any?): ObservableWrapper<RespJoinRoom> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_TOP_ONE).add("tid", tid), RespJoinRoom::class.java)

    /**
     * screenshotState is forwarded as given.
     */
    @JvmStatic
    fun requestUpdateControlConfig(screenshotState: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATE_CONTROL_CONFIG).add("screenshotState", screenshotState), BaseBean::class.java)

    /**
     * roomId, sid and msg are sent; sid may be any value, including null.
     */
    @JvmStatic
    fun requestUpdateQuickLiveMessage(roomId: String, sid: Any?, msg: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATE_QIUCK_MESSAGE).add("roomId", roomId).add("sid", sid).add("msg", msg), BaseBean::class.java)

    /**
     * type is the only extra field; the answer is parsed as UpdateVersionBean.
     */
    @JvmStatic
    fun requestUpdateVersion(type: Int): ObservableWrapper<UpdateVersionBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_UPDATE_VERSION).add("type", type), UpdateVersionBean::class.java)

    /**
     * Only the basic parameters are sent; the answer is parsed as RespCheckMomentConfig.
     */
    @JvmStatic
    fun requestCheckMomentUpdate(): ObservableWrapper<RespCheckMomentConfig> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OPEN_APP_GET_MOMENT_LIST), RespCheckMomentConfig::class.java)

    /**
     * locatstate is sent as a Long.
     */
    @JvmStatic
    fun requestUserLocationState(locatstate: Long): ObservableWrapper<UserLocationBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_LOCATION_STATE).add("locatstate", locatstate), UserLocationBean::class.java)

    /**
     * Both paths may be null; the avatar's width and height go as Ints.
     */
    @JvmStatic
    fun requestVerified(avatarPath: String?, avatarWidth: Int, avatarHeight: Int, verifiedPath: String?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_REQUEST_VERIFIED).add("avatarPath", avatarPath).add("avatarWidth", avatarWidth).add("avatarHeight", avatarHeight).add("verifiedPath", verifiedPath), BaseBean::class.java)

    /**
     * uid is sent under "toUserId", and accept is sent as 1 or 0.
     */
    @JvmStatic
    fun ruqestAcceptGetMic(roomId: String, channelId: String, uid: Any?, accept: Boolean): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_GET_MIC_REPLY).add("roomId", roomId).add("channelId", channelId).add("toUserId", uid).add("accept", if (accept) 1 else 0), BaseBean::class.java)

    /**
     * id has type Any? and is passed to add unchanged.
     */
    @JvmStatic
    fun saveGiftDivide(id: Any?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SAVE_GIFT_DIVIDE).add("id", id), BaseBean::class.java)

    /**
     * All four values have type Any? and go to add unchanged; this method builds no format for
     * them.
     */
    @JvmStatic
    fun sendFlowData(keyId: Any?, touid: Any?, source: Any?, keySort: Any?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_FLOW_DATA).add("keyId", keyId).add("touid", touid).add("source", source).add("keySort", keySort), BaseBean::class.java)

    /**
     * times is sent as given next to roomId.
     */
    @JvmStatic
    fun sendLike(roomId: Int, times: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_LIKE).add("roomId", roomId).add("times", times), BaseBean::class.java)

    /**
     * userList is sent as one string; this code neither builds nor checks its format.
     */
    @JvmStatic
    fun sendMatchInviteMsg(userList: String): ObservableWrapper<RespMatchInviteSendbean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_MATCH_INVITE).add("userList", userList), RespMatchInviteSendbean::class.java)

    /**
     * micMode is sent as an Int next to roomId and channelId.
     */
    @JvmStatic
    fun setMicSettings(roomId: String, channelId: String, micMode: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MIC_SET).add("roomId", roomId).add("channelId", channelId).add("micMode", micMode), BaseBean::class.java)

    /**
     * uid is the only extra field.
     */
    @JvmStatic
    fun statRoomShareData(uid: Int): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_ROOM_DATA_SHARE).add("uid", uid), BaseBean::class.java)

    /**
     * roomId is the only extra field; the answer is parsed as RespLiveStatus.
     */
    @JvmStatic
    fun syncLiveStatus(roomId: String): ObservableWrapper<RespLiveStatus> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SYNC_LIVE_STATUS).add("roomId", roomId), RespLiveStatus::class.java)

    /** Records that the room's broadcast line was closed (URL_CLOSE_BROADCAST_LOG). */
    @JvmStatic
    fun requestBroadcastViewCloseLog(roomId: String): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_CLOSE_BROADCAST_LOG).add("roomId", roomId), BaseBean::class.java)

    /**
     * roomId has type Any? and is passed to add unchanged.
     */
    @JvmStatic
    fun userNoCommunicateThreeMins(roomId: Any?): ObservableWrapper<BaseBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_USER_NO_COMMUNICATE).add("roomId", roomId), BaseBean::class.java)

    /** Adds the user to the blacklist (or, with black false, takes them off it). */
    @JvmStatic
    fun blackOperation(fid: Any?, black: Boolean): ObservableWrapper<RespAllToBlack> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, if (black) HttpUrls.URL_ZONE_MARK_BLACK_ALL else HttpUrls.URL_ZONE_CANCEL_MARK_BLACK_FRIEND).add("fid", fid), RespAllToBlack::class.java)

    /** Tells the server the anchor's stream is up. */
    @JvmStatic
    fun requestLiveSuccess(roomId: Int, password: String?, liveScope: Int, vdoid: String?, isMute: Boolean, bid: Int): ObservableWrapper<RespStreamingStarted> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_LIVE_STARTED).add("roomId", roomId).add("password", password)
            .add("liveScope", liveScope).add("vdoid", vdoid).add("isMute", if (isMute) 1 else 0).add("bid", bid), RespStreamingStarted::class.java)
}
