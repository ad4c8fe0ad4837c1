package com.caldalio.entity.webview

/** A web page's report that a task is done, handed to the app's task handling. */
class WebViewBeanTask
