package com.caldalio.entity

/** A web page's call after fireflies were transferred, handed on as it came. */
class WebViewBeanTransferGoldenFirefly
