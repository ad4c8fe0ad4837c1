package com.live.fusi.v2.features.paylive.net

import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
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
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.FormBody
import okhttp3.Request

private suspend fun requestWithRetry(
    params: YzNetParams,
    autoRetryTime: Int,
    quickly: Boolean,
    ensureNetworkAvailable: Boolean,
    serverEncryption: Boolean,
    urlcode: Boolean
): HttpResult<BaseBean> {
    // 创建表单
    val builder = FormBody.Builder()
    params.paramsMap.forEach { (key, value) ->
        builder.add(key, value)
    }

    // 获取接口上传和保存日志信息
    val netApp = SingletonServiceHelper.getInstance().getSingleton(INetApp::class.java)
    val reportManager = netApp?.reportManager
    // Logs are kept only when a report manager exists and has interface logging enabled.
    val isCanLog = reportManager?.recordInterfaceLog ?: false

    // 构造请求
    val request = Request.Builder()
        .post(builder.build())
        .url(params.url)
        .build()

    // Runs autoRetryTime + 1 attempts, so 2 gives one first try and two retries. Only IOException
    // leads to a retry.
    for (i in 0..autoRetryTime) {
        try {
            // 使用OkHttp 传递自定义超时的 client
            val okHttpClient = if (quickly) {
                OkHttpProvider.newClient(3000)
            } else {
                OkHttpProvider.api()
            }
            //注意这里的 okHttpClient 是通过 Provider 动态创建的
            val response = okHttpClient.newCall(request).execute()
            response.use {
                var resultStr: String? = response.body!!.string()
                resultStr ?: throw Exception("Empty response body")
                // 自定义解码
                if (serverEncryption) {
                    //只有服务端加密的才使用公共码表解码
                    resultStr = ObfuseTableBase64.ObfuseBase64(resultStr)
                }
                if (CommonConfig.DEBUG_MODE){
                    LogUtils.debug("YZ_NET", "校正反斜杠Json数据：${URLEncodeUtils.decodeURL(resultStr)} ${params.url}")
                }
                val bean = HttpGson.getBean(BaseBean::class.java, resultStr,urlcode)
                bean.urlId =params.urlId
                if (CommonConfig.DEBUG_MODE){
                    bean.orgJson =resultStr
                }
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectSuccess()
                if (isCanLog) {//记录接口日志
                    // Log upload errors are swallowed so they never turn a parsed response into a
                    // failure.
                    try {
                        val logBean = netApp?.findLogBean(params.urlId)
                        logBean?.code = bean.code
                        logBean?.msg = bean.msg ?: ""
                        netApp?.reportManager?.upLoad(2, logBean);
                    } catch (e: Exception) {
                        //  do nothing
                    }
                }
               return HttpResult.Success(bean)
            }
        } catch (e: IOException) {
            e.printStackTrace();
            // On the last attempt, report the failure instead of retrying.
            if (i >= autoRetryTime) {
                YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
                return HttpResult.Failure(NetException(e, params.urlId))
            }else{
                LogUtils.i("请求失败，开始第${(i+1)}次重试: ${params.fullUrl}")
                if (ensureNetworkAvailable) {
                    // This can block for as long as the network stays down, checking every 2
                    // seconds. The 3 second delay still follows.
                    while(!YzNetUtilsKt.isNetworkAvailable(YzHttpConnection.context)){
                        LogUtils.i("网络不可用，等待恢复后再重试...")
                        delay(2000)
                    }
                }
                delay(3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (isCanLog) {//记录接口日志
                try {
                    val logBean = netApp?.findLogBean(params.urlId)
                    logBean?.code = -2
                    logBean?.msg = "非网络错误${YzNetUtilsKt.getStackTraceAsString(e)}"
                    logBean?.logCode = params.urlId
                    netApp?.reportManager?.upLoad(2, logBean)
                } catch (e: Exception) {
                    //  do nothing
                }
            }
            YzHttpConnection.getInstance().iGetYzHttpConnection?.onConnectFail()
             return HttpResult.Failure(NetException(e,params.urlId))
        }
    }
    // Reached only when autoRetryTime is negative, because the loop then never runs.
    error("Unexpected code path")
}
