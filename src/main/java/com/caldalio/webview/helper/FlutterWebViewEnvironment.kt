/*
 * An open IWebViewEnvironment in which every method does nothing, except that isExistWebView
 * reports true and getRoomId returns null. It also holds an optional Flutter MethodChannel, which
 * none of its own methods read.
 */
package com.caldalio.webview.helper

import com.caldalio.entity.webview.WebViewBeanShowZuojiaFlash

import io.flutter.plugin.common.MethodChannel

/**
 * Subclasses can override single methods; methodChannel must be assigned from outside.
 */
open class FlutterWebViewEnvironment: IWebViewEnvironment {
    var methodChannel:MethodChannel? = null
    override fun finishPage() {
    }

    override fun isExistWebView(): Boolean {
        return true
    }

    override fun setBackgroundColor(color: Int) {
    }


    override fun reload() {

    }

    override fun getRoomId(): String? {
        return null
    }
    /**
     * 通用方法 (供web调用)
     * */
    override fun jsCallAllMethodJson(methodString: String) {

    }

    override fun callJs(json: String) {
    }

    override fun showWebpAnimation(animationBean: WebViewBeanShowZuojiaFlash) {
    }


}
