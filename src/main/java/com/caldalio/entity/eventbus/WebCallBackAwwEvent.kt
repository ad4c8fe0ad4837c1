package com.caldalio.entity.eventbus

/**
 * A web page sent a phone number to verify: requestCode is the page's id for the request.
 */
data class WebCallBackAwwEvent(val requestCode: Int, val phone: String, val countryCode: String)
