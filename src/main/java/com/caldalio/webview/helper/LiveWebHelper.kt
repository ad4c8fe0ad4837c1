/*
 * Stateless helpers for a YzWebView. One resizes and shows the view from a window-change request.
 * The other suspends during a third-party authorization, then returns the openid to the page
 * through RPC, or shows a toast on failure.
 */
package com.caldalio.webview.helper

import android.view.View

import androidx.fragment.app.Fragment

import com.caldalio.basic.lib.R
import com.caldalio.entity.webview.WebViewBeanGetOpenId
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.ext.toDp
import com.caldalio.ext.toVw
import com.caldalio.login.ThirdPartyAuthHelperKt
import com.caldalio.utils.ScreenUtils
import com.caldalio.webview.fragment.YzWebView
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

object LiveWebHelper {

    fun changeWindowWeb(webWindowChange: WebViewBeanLiveWebWindowChange, baseView: BaseView, webView: YzWebView) {
        webWindowChange.run {
            // A height of 0 or less becomes 0; unit 1 converts with toVw and any other unit with
            // toDp.
            val height = if (data.height <= 0f) 0 else if(data.unit == 1)  data.height.toVw() else data.height.toDp()
            // A width of -1 means full screen width; any other width of 0 or less becomes 0; the
            // same unit rule applies.
            val width = if (data.width == -1f) ScreenUtils.getScreenWidth(baseView.context) else if (data.width<= 0f) 0 else if(data.unit == 1)  data.width.toVw() else data.width.toDp()
            webView.layoutParams.height = height
            webView.layoutParams.width = width
            // The layout params are changed in place, so requestLayout is needed to apply the new
            // size.
            webView.requestLayout()
            webView.visibility = View.VISIBLE
        }
    }

    /**
     * js 主动获取第三方授权的openid
     */
    public suspend fun loadThirdWebOpenId(openID: WebViewBeanGetOpenId, fragment: Fragment, webView: YzWebView){
        //调起授权
        val result =   ThirdPartyAuthHelperKt.auth(openID.openIdData.type,fragment)
        // auth suspends the coroutine until a result arrives, so the caller needs a coroutine
        // scope tied to the fragment.
        if (result.isSuccess){
            // If webViewRPC is null nothing is sent; a missing openId is sent as an empty string.
            webView.webViewRPC?.callMethod(openID.openIdData.callBackName,result.thirdUserInfoBean?.openId?:"")
        }else {
            // Uses the generic network-error string when the result has no message.
            ToastUtils.show((result.msg ?: ResourceUtils.getString(R.string.net_error)))
        }
    }
}
