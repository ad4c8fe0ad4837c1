package com.caldalio.entity

/**
 * A web page's call to set its title bar menu.
 */
class WebViewBeanTitleMenu
