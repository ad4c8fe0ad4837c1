package com.caldalio.entity.eventbus

/**
 * Posted by the web page bridge: type and the bean the page sent.
 */
class WebImgPreviewEvent(type: Int, `object`: Any?) : BaseObjectEvent(type, `object`)
