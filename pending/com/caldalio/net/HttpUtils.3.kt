package com.caldalio.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.base.URLEncodeUtils
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.Qualification
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.MyZoneHomePageDataEntity
import com.caldalio.entity.log.InterfaceLogBean
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.entity.setting.SecretPrice
import com.caldalio.entity.zone.RespZonePersonalInfoEntityV1
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.LogUtils
import com.live.common.entity.myinfo.InfoVoiceChat
import com.live.common.entity.setting.QualityDataList
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

class HttpUtils {
    companion object {
        fun requestMyZoneHomePageData(): ObservableWrapper<MyZoneHomePageDataEntity?> {
            val urlName = 239
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            return YzNetUtils.submitRequest(true, false, postData, MyZoneHomePageDataEntity::class.java)
        }
        suspend fun getQualityInfo(sid: String, fromLive: Boolean): HttpResult<QualityDataList> {
            val urlName = 628
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            postData.add("sid", sid)
            // Type is 1 when called from a live context and 0 otherwise.
            postData.add("type", if (fromLive) 1 else 0)
            // This logs the full URL with its parameters before the request is sent.
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            // The call below blocks its thread, so it is moved onto the IO dispatcher and off the
            // caller's thread.
            return withContext(Dispatchers.IO) {
                request(postData, QualityDataList::class.java)
            }
        }

        suspend fun requestReaffirm(sid: String): HttpResult<BaseBean?> {
            val urlName = 966
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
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
            val urlName = 395
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            postData.add("fid", fid)
            return YzNetUtils.submitRequest(true, true, postData, RespZonePersonalInfoEntityV1::class.java)
        }

        /*** 获取秘密单播设置数据*/
        suspend fun getSecretSingleLiveSettingData(userid:Long): HttpResult<RespSingleLiveSettingBean?> {
            val urlName = 410
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            postData.add("userid",userid)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, RespSingleLiveSettingBean::class.java)
            }
        }
         //获取当前用户的资格信息
        fun getQualification(): ObservableWrapper<Qualification?> {
            val urlName: Int = 626
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            postData.put("uid", AccountInfoUtils.getCurrentUid())
            return YzNetUtils.submitRequest(postData, Qualification::class.java)
        }

        //邀请点赞
        fun requestInvitePoint(): ObservableWrapper<BaseBean> {
            val baseHttpObservable: ObservableWrapper<*>
            val urlName: Int = 60
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            postData.put("uid", AccountInfoUtils.getCurrentUid())
            baseHttpObservable = YzNetUtils.submitRequest(postData, BaseBean::class.java)
            return (baseHttpObservable as ObservableWrapper<BaseBean>?)!!
        }

         //声播签约状态
        suspend fun getVoiceSignState():HttpResult<InfoVoiceChat?>{
            val urlName = 616
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, InfoVoiceChat::class.java)
            }
        }

        /*** 设置秘密单播开关*/
        suspend fun setSingleLiveSwitch(switchState:Int): HttpResult<BaseBean?> {
            val urlName = 412
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            postData.add("switchState",switchState)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, BaseBean::class.java)
            }
        }
        /*** 获取秘密单播价格数据*/
        suspend fun getPriceList():HttpResult<SecretPrice?> {
            val urlName = 617
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
            LogUtils.debug("YZ_NET", "KT请求的连接：${postData.fullUrl}")
            return withContext(Dispatchers.IO) {
                request(postData, SecretPrice::class.java)
            }
        }

         /*** 设置秘密单播价格*/
        suspend fun setSecretPrice(priceId:Int): HttpResult<BaseBean?> {
            Thread.dumpStack()
            val urlName = 618
            val postData = NetParamHelper.getInstance().getBasicNetParam(0, urlName)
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
            val builder = FormBody.Builder()
            for ((key, value) in params.paramsMap) {
                builder.add(key, value)
            }
            val app = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
            // Logging stays off when no INetApp singleton is registered.
            val recordLog = app?.reportManager?.recordInterfaceLog ?: false
            // The request is built once and reused on every retry, so every attempt sends the same
            // form fields to the same URL.
            val request = Request.Builder().post(builder.build()).url(params.url).build()
            var retry = 0
            // With the default autoRetryTime of 0 this makes one attempt; autoRetryTime = 2 allows
            // up to 3 attempts. Every pass either returns or retries, so the loop never ends on
            // its own.
            while (retry <= autoRetryTime) {
                try {
                    // When quickly is set, a client with a 3000 ms setting is created for this
                    // attempt in place of the shared api client.
                    val client = if (quickly) OkHttpProvider.newClient(3000L) else OkHttpProvider.api()
                    // An empty body throws a plain Exception, so it falls into the non-IO catch
                    // below and is not retried.
                    client.newCall(request).execute().use { response ->
                        var s = response.body().string() ?: throw Exception("Empty response body")
                        if (serverEncryption) {
                            // The body is decoded before parsing, so the parser and the debug log
                            // only ever see the decoded text.
                            s = ObfuseTableBase64.ObfuseBase64(s)
                        }
                        if (CommonConfig.DEBUG_MODE) {
                            LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(s) + " " + params.url)
                        }
                        val bean = HttpGson.getBean(clazz, s, urlcode)
                        // The urlId is copied onto the bean after parsing, so callers can tell
                        // which endpoint produced it.
                        bean.urlId = params.urlId
                        if (CommonConfig.DEBUG_MODE) {
                            bean.orgJson = s
                        }
                        // The success callback fires only after the body was read and parsed
                        // without throwing.
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                        if (recordLog) {
                            // Log upload errors are swallowed so that reporting can never turn a
                            // parsed response into a failure.
                            try {
                                val logBean: InterfaceLogBean? = app?.findLogBean(params.urlId)
                                logBean?.code = bean.code
                                logBean?.msg = bean.msg ?: ""
                                app?.reportManager?.upLoad(2, logBean)
                            } catch (e: Exception) {
                            }
                        }
                        // Returning inside use still closes the response.
                        return HttpResult.Success(bean)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Once the last allowed attempt fails, the IO error is reported and no more
                    // waits happen.
                    if (retry >= autoRetryTime) {
                        YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                        return HttpResult.Failure(NetException(e, params.urlId))
                    }
                    retry++
                    LogUtils.i("请求失败，开始第" + retry + "次重试: " + params.fullUrl)
                    if (ensureNetworkAvailable) {
                        // This wait has no upper bound. It ends when the network returns or when
                        // the coroutine is cancelled during delay.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000L)
                        }
                    }
                    // This pause is always added before a retry, so autoRetryTime = 2 costs at
                    // least 6 seconds of waiting.
                    delay(3000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any non-IO error, such as a parse failure, fails at once without retry and
                    // is logged with code -2 and the stack trace.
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
            // This line is never reached, because every pass of the loop returns or goes round
            // again; it is here so the function has a result on every path.
            error("Unexpected code path")
        }
    }
}
