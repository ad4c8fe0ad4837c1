package com.common.lib_web_style

import com.caldalio.entity.webview.BaseWebEntity

/**
 * A room push of an activity page: popupType 1 opens it as a web page (at its jump URL), any other
 * type shows it as the room's web popup.
 */
class WebViewBeanActivity : BaseWebEntity()
