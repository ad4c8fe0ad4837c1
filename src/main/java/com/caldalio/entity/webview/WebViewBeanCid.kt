package com.caldalio.entity.webview

/**
 * A web page's call that it has started (its cid).
 */
class WebViewBeanCid
