/*
 * Opens a Flutter page and passes it the session and host settings in two ways. Those settings go
 * out as query parameters on the initial route and as fields in the extra JSON data. The same
 * common map feeds both paths. Fragment arguments are added to the JSON, and the current live or
 * call state goes out under "setVideoState". A Guava EventBus subscriber forwards later play-state
 * changes under that same key.
 */
package com.live.fusi.ui.widget

import android.net.Uri
import android.os.Bundle
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.utils.SystemTool
import com.google.common.eventbus.Subscribe
import com.live.common.base.BaseFlutterFragment
import com.live.common.helper.BuildConfigUtil
import com.live.fusi.entity.eventbus.MediaPlayStateEvent
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.util.MessageRecevieUtil
import org.json.JSONException
import org.json.JSONObject

class CommonFlutterFragment : BaseFlutterFragment() {
    /**
     * Rebuilt on each call, so the values track the current account and host. A null token or cid
     * becomes an empty string, and isDebug is always "0".
     */
    private fun getCommonFlutterParams(): Map<String, String> {
        val params = mapOf<String, String>(
            "uid" to AccountInfoUtils.getCurrentUid().toString(),
            "token" to (AccountInfoUtils.getCurrentToken() ?: ""),
            "lang" to AccountInfoUtils.getCurrentLanguage().toString(),
            "cid" to (AccountInfoUtils.getCid() ?: ""),
            "pkg" to "android.footseen",
            "appname" to requireContext().packageName,
            "oriPay" to BuildConfigUtil.isGooglePlay().toString(),
            "appversion" to SystemTool.getAppVersionCode(requireContext()).toString(),
            "api" to HostManager.getInstance().get().api,
            "web" to HostManager.getInstance().get().web,
            "isDebug" to "0",
        "subscribeCdn" to HostManager.getInstance().get().subCdn
        )
        return params
    }

    @Subscribe
    fun onEvent(event: MediaPlayStateEvent){
        sendDataToFlutter("setVideoState", event.state)
    }

    override fun getInitialRoute(): String {
        // A null or empty pageType falls back to "/". Parameters are appended in map insertion
        // order. For example, "/wallet" yields "/wallet?uid=…&token=…".
        val pageType = arguments?.getString("pageType").let { if (it.isNullOrEmpty()) "/" else it }
        val routeBuilder = Uri.parse(pageType).buildUpon()
        getCommonFlutterParams().forEach { (key, value) ->
            routeBuilder.appendQueryParameter(key, value)
        }
        return routeBuilder.build().toString()
    }

    @Throws(JSONException::class)
    override fun appendExtraDataToFlutter(json: JSONObject) {
        // 添加额外的数据
        val inLive =
            BaseLivePresentImpl.liveState == 2 ||
                    BaseLivePresentImpl.liveState == 1
        val calling = MessageRecevieUtil.instance.isCalling
        val isPlaying = if (inLive || calling) 1 else 0
        // Written into the JSON and also sent right away as a message.
        json.put("setVideoState", isPlaying)
        sendDataToFlutter("setVideoState", isPlaying)
        // Common params go in before the arguments, so an argument with the same key replaces them
        // through JSONObject.put.
        getCommonFlutterParams().forEach { (key, value) ->
            json.put(key, value)
        }
        arguments?.let {
            // 添加额外的数据到JSON对象
            it.keySet().forEach { key ->
                val value = it.get(key)
                // Null values are skipped. The pageType, popupStyle and height keys are left out,
                // because the route and presentation use them.
                if (value != null && key != "pageType" && key != "popupStyle" && key != "height") {
                    json.put(key, value)
                }
            }
            // showHead defaults to 1 unless an argument sets it, and also when there are no
            // arguments at all.
            if (!it.containsKey("showHead")) {
                json.put("showHead", 1)
            }
        } ?: run {
            // 没有参数时默认 showHead 为 1
            json.put("showHead", 1)
        }
    }
}
