/*
 * Lists what a web page host must provide: closing, reloading, background colour, room id lookup,
 * exchanging JSON calls with the page, and playing a WebP animation.
 */
package com.caldalio.webview.helper

import com.caldalio.entity.webview.WebViewBeanShowZuojiaFlash

interface IWebViewEnvironment {

    fun setBackgroundColor(color: Int)

    fun finishPage()

    fun reload()

    fun isExistWebView():Boolean

    fun getRoomId(): String?
    /**
     * 通用方法 (供web调用)
     * */
    fun jsCallAllMethodJson(methodString:String)
    /**
     * 执行js方法
     * */
    fun callJs(json:String)

    fun showWebpAnimation(animationBean: WebViewBeanShowZuojiaFlash)
}
