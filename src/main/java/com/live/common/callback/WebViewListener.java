/*
 * Defines the events a WebView host passes to the native screen that owns it. These cover page
 * progress, start, finish and load errors, HTTP errors and request interception, plus
 * page-to-native messages carried as entity beans for titles, menus, half-screen windows, window
 * resizing, bottom sheets, open-id requests and chat messages. Because each method has a body,
 * adding a new event here does not break existing implementers.
 */
package com.live.common.callback;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.caldalio.entity.WebViewBeanTitleMenu;
import com.caldalio.entity.webview.WebViewBeanBottomSheet;
import com.caldalio.entity.webview.WebViewBeanCid;
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb;
import com.caldalio.entity.webview.WebViewBeanGetOpenId;
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange;
import com.caldalio.entity.webview.WebViewBeanSendKfMessage;
import com.caldalio.entity.webview.WebViewBeanTitle;

/**
 * Every callback is a default no-op: an implementer overrides the ones it hears (callers write
 * {@code object : WebViewListener {}}).
 */
public interface WebViewListener {
    default void onProgressChanged(WebView webView, int newProgress) {
    }

    default void onPageError(int code) {
    }

    //H5逻辑 标题和右上角 菜单
    default void webViewTitleMenu(WebViewBeanTitleMenu titleMenu) {
    }

    default void onCloseVoice(int code) {
    }

    default void onPageFinish() {
    }

    //关闭半屏弹窗
    default void isCloseWebPage(WebViewBeanCloseHalfWeb webViewBeanCloseHalfWeb) {
    }

    //关闭h5
    default void onCloseWebPage() {
    }

    //————————————————————————————————原生交互逻辑—————————————————

    //主页面 - 创建web初始化 cid
    default void onInitCid(WebViewBeanCid cid) {
    }

    //webView - title和右上角 更新
    default void onTitleReceived(WebViewBeanTitle webViewBeanTitle, boolean isNotChahngeWid) {
    }

    //webView - 直播间窗口改变(上下布局)
    default void onLiveWebViewWindowSizeChange(WebViewBeanLiveWebWindowChange webViewBeanLiveWebWindowChange) {
    }

    //webView - 直播间结束窗口改变(上下布局)
    default void onLoadingFinishWindowSizeChange(float width, float height) {
    }

    //WebViewBanner网页底部 半屏占比弹窗
    default void bottomSheetDialog(WebViewBeanBottomSheet bottomSheet) {
    }

    //生命结束 是否可以退出
    default void onFinishEnable(int time) {
    }

    /**
     * @description: 页面-标题-隐藏
     */
    default void webViewHideTitle() {
    }

    /**
     * @description: 页面-标题-显示
     */
    default void webViewShowTitle(){};

    /**
     * @description: 请求openid
     */
    default void onRequestOpenID(WebViewBeanGetOpenId id){};

    /**
     * Receives the failing request and the error response, so a listener can read the URL and
     * status code.
     */
    default void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse){

    }

    /**
     * @description: 拦截请求
     */
    default WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
        // Null tells the WebView to load the request over the network as usual. An override that
        // returns a WebResourceResponse supplies the content instead, and it runs off the main
        // thread.
        return null;
    }

    /**
     * @description: h5页面加载
     */
    default void onPageStart(WebView view, String url, Bitmap favicon){}

    default void onLoadUrl(String url){}

    /**
     * @description: 客服推送消息
     */
    default void onKFMessageSend(WebViewBeanSendKfMessage message){}

    default void onGashNewMessage(){}
}
