package com.caldalio.entity.webview

/**
 * A web page's call to open a bottom sheet.
 */
class WebViewBeanBottomSheet
