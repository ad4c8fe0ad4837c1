package com.caldalio.entity.eventbus

/**
 * A web page asks the room to show an activity popup; webViewActivity is the page's JSON.
 */
data class WebViewActivityEvent(val webViewActivity: String?)
