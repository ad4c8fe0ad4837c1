package com.caldalio.entity

/** A web page's call to open the room's guard purchase, handed on as it came. */
class WebViewBeanOpenGuardDialog
