/*
 * Shows two activity web views in a live room, one horizontal and one vertical, and hides them
 * whenever anchor mode or PK is on. After a room join, both views are hidden and the init data is
 * fetched. Each view then loads its URL from that data. A view becomes visible only after its page
 * reports a window size, which also sets its width, height and, for the horizontal view, which
 * side it sits on. The two flag setters and each size report all pass through updateVisibility, so
 * the flags always win over a view's own state.
 */
package com.live.fusi.helper.live

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import com.caldalio.entity.AfterLogin
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.ext.appendParam
import com.caldalio.ext.toDp
import com.caldalio.ext.toVw
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.utils.ScreenUtils
import com.live.common.callback.SimpleWebViewListener
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.LiveActivityWebView

class LiveWebViewHelper(
    private val baseView: BaseLiveContract.BaseLiveView,
    private val horizontal: LiveActivityWebView,
    private val vertical: LiveActivityWebView
) {
    /**
     * The constructor needs both views already attached to a ViewGroup parent, because this cast
     * throws if the parent is null or of another type.
     */
    private val horizontalContainer: ViewGroup = horizontal.parent as ViewGroup
    private val verticalContainer: ViewGroup = vertical.parent as ViewGroup

    /**
     * Setting this flag applies visibility at once. When it is true, both views stay gone even if
     * a page later reports a size.
     */
    var isAnchorModel = false
        set(value) {
            field = value
            updateVisibility()
        }

    var isOnPk = false
        set(value) {
            field = value
            updateVisibility()
        }

    var afterLogin: AfterLogin? = null

    /**
     * Each successful join reloads both views from freshly fetched init data.
     */
    fun joinRoomSuccess(respJoinRoom: RespJoinRoom) {
        loadWebActivity()
    }

    private fun loadWebActivity() {
        // Hiding the views first keeps old content from showing until the new page reports its
        // size.
        horizontal.visibility = View.GONE
        vertical.visibility = View.GONE
        horizontal.setBgtransparent(true)
        vertical.setBgtransparent(true)
        SingletonDataHelper.getInitData(object : HotDataGetterCallback<AfterLogin> {
            override fun success(t: AfterLogin) {
                afterLogin = t
                loadWebView(horizontal, t.roomWebFramework.horizontalUrl, true)
                loadWebView(vertical, t.roomWebFramework.verticalUrl, false)
            }

            private fun loadWebView(webView: LiveActivityWebView, url: String, isHorizontal: Boolean) {
                webView.stopLoading()
                webView.visibility = View.GONE
                webView.initData(
                    baseView,
                    baseView.appendWebUrlLiveBasicParam(url),
                    object : SimpleWebViewListener() {
                        override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange) {
                            // A height of zero or less becomes 0. Unit 1 converts the value with
                            // toVw, and any other unit converts it with toDp.
                            val i = when {
                                webWindowChange.data.height <= 0F -> 0
                                webWindowChange.data.unit == 1 -> webWindowChange.data.height.toVw()
                                else -> webWindowChange.data.height.toDp()
                            }

                            // width == -1 means full screen width
                            val i1 = when {
                                webWindowChange.data.width == -1F -> ScreenUtils.getScreenWidth(baseView.context)
                                // The -1 case has to come before this branch, because -1 is also
                                // at most 0 and would otherwise give a width of 0 instead of the
                                // full screen width.
                                webWindowChange.data.width <= 0F -> 0
                                webWindowChange.data.unit == 1 -> webWindowChange.data.width.toVw()
                                else -> webWindowChange.data.width.toDp()
                            }

                            if (isHorizontal) {
                                (horizontal.layoutParams as FrameLayout.LayoutParams).apply {
                                    gravity = when (webWindowChange.data.position) {
                                        1 -> Gravity.END
                                        else -> Gravity.START
                                    }
                                }
                            }
                            webView.layoutParams.height = i
                            webView.layoutParams.width = i1
                            // The layout params are changed in place, so requestLayout is needed
                            // for the new size to take effect.
                            webView.requestLayout()
                            webView.saveVisibility(View.VISIBLE)
                            // The saved VISIBLE state passes through the flag check, so anchor
                            // mode or PK still keeps the view hidden.
                            updateVisibility()
                        }

                        override fun onHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {
                            super.onHttpError(view, request, errorResponse)
                            // An HTTP error hides only this view, and it does so directly without
                            // checking the flags.
                            webView.visibility = View.GONE
                        }
                    },
                    true,
                    true
                )
            }

            // On failure nothing is loaded, so both views stay gone as set at the start of
            // loadWebActivity.
            override fun fail(msg: String) {
            }
        })
    }

    private fun updateVisibility() {
        if (isAnchorModel || isOnPk) {
            horizontal.visibility = View.GONE
            vertical.visibility = View.GONE
        } else {
            // When neither flag is set, each view applies its own saved visibility.
            horizontal.updateVisibility()
            vertical.updateVisibility()
        }
    }

    private fun getRoomId(): String {
        // If the presenter is null or its model is not a BaseLiveModel, the value is null, and
        // toString turns it into the text "null".
        return baseView.presenter?.model.let {
            (it as? BaseLiveContract.BaseLiveModel)?.roomId
        }.toString()
    }

    private fun appendBasicParam(url: String): String {
        return url.appendParam("roomId", getRoomId())
    }
}
