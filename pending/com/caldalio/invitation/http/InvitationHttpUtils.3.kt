package com.caldalio.invitation.http

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.URLEncodeUtils
import com.caldalio.constants.CommonConfig
import com.caldalio.entity.invitation.RewardTaskList
import com.caldalio.http.connection.INetApp
import com.caldalio.http.connection.NetException
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.HttpGson
import com.caldalio.http.connection.net.OkHttpProvider
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.http.connection.net.YzNetParams
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.utils.LogUtils

import java.io.IOException

import kotlinx.coroutines.delay

import okhttp3.FormBody
import okhttp3.Request

object InvitationHttpUtils {
    suspend fun requestInvitationReward(params: YzNetParams, autoRetryTime:Int, quickly:Boolean, ensureNetworkAvailable:Boolean, serverEncryption:Boolean, urlcode:Boolean): YzNetUtilsKt.HttpResult<RewardTaskList> {
        val formBuilder = FormBody.Builder().apply {
            // Every parameter value must be a String. Another type throws ClassCastException here,
            // before the loop, so it reaches the caller instead of becoming a Failure.
            params.paramsMap.forEach { (k, v) ->
                add(k, v as String)
            }
        }
        val iNetApp : INetApp? = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
        // Read once, so every attempt uses the same setting.
        val isRecord = iNetApp?.getReportManager()?.recordInterfaceLog ?: false
        val request = Request.Builder()
            .post(formBuilder.build())
            .url(params.url)
            .build()
        // The range is inclusive, so autoRetryTime 2 makes up to 3 attempts. Only IOException is
        // retried; any other exception fails at once.
        for (i in 0..autoRetryTime) {
            try {
                (if (quickly) {
                    OkHttpProvider.newClient(3000)
                } else OkHttpProvider.api()).newCall(request).execute().use { response ->
                    var json = response.body?.string() ?: throw Exception("Empty response body")
                    if (serverEncryption) {
                        // Decoding must happen before parsing, since the server may send encoded
                        // text.
                        json = ObfuseTableBase64.ObfuseBase64(json)
                    }
                    if (CommonConfig.DEBUG_MODE) LogUtils.debug("YZ_NET", "校正反斜杠Json数据：" + URLEncodeUtils.decodeURL(json) + " " + params.getUrl())
                    //解析结果
                    val bean= HttpGson.getBean(RewardTaskList::class.java, json, urlcode)
                    bean.urlId = params.urlId
                    if (CommonConfig.DEBUG_MODE)  bean.orgJson = json
                    YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectSuccess()
                    if (isRecord) {
                        try {
                            val lb = iNetApp?.findLogBean(params.urlId)
                            lb?.code = bean.code
                            lb?.msg = bean.msg ?: ""
                            iNetApp?.getReportManager()?.upLoad(2, lb)
                        } catch (ex: Exception) {
                            // 上报失败不影响结果
                        }
                    }
                    return YzNetUtilsKt.HttpResult.Success(bean)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                if (i < autoRetryTime) {
                    val attempt = i + 1
                    LogUtils.i("请求失败，开始第" + attempt + "次重试: ${params.fullUrl}")
                    // 确保网络可用（如需）
                    if (ensureNetworkAvailable) {
                        // With ensureNetworkAvailable set, this waits with no upper limit until
                        // the network returns. The 3000 delay below still follows.
                        while (!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)) {
                            LogUtils.i("网络不可用，等待恢复后再重试...")
                            delay(2000)
                        }
                    }
                    // 重试之间加入等待
                    delay(3000)
                    continue
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                // Only reached after the final IOException. Network failures are not reported to
                // the log upload.
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            } catch (e: Exception) {
                e.printStackTrace()
                if (isRecord) {
                    try {
                        val lb = iNetApp?.findLogBean(params.urlId)
                        lb?.code = -2
                        lb?.msg = "非网络错误" + YzNetUtilsKt.getStackTraceAsString(e)
                        lb?.logCode = params.urlId
                        iNetApp?.getReportManager()?.upLoad(2, lb)
                    } catch (ex: Exception) {
                        // 上报失败不影响结果
                    }
                }
                YzHttpConnection.getInstance().getIGetYzHttpConnection()?.onConnectFail()
                return YzNetUtilsKt.HttpResult.Failure(NetException(e, params.urlId))
            }
        }
        // Reached only when autoRetryTime is negative, since the range is then empty.
        throw IllegalStateException("Unexpected code path")
    }
}
