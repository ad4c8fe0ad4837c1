package com.caldalio.entity

/** A web page's call to show the VIP offers, handed on as it came. */
class WebViewBeanVipOderList
