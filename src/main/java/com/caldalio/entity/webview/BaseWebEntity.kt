package com.caldalio.entity.webview

/**
 * The popup style of a web page: popupType 1 opens jumpUrl as a page, any other type shows it
 * over the live room; rType 2 shows it as a bottom sheet.
 */
open class BaseWebEntity : BasePushWebView {
    var popupType: Int = 0
    override var rType: Int = 0
    var jumpUrl: String? = null
    var pictureUrl: String? = null
    /** Part of the screen width and height, 0 to 1. */
    var width: Float = 0f
    var height: Float = 0f
    /** Margins and size in web units. */
    var top: Int? = null
    var left: Int? = null
    var right: Int? = null
    var bottom: Int? = null
    var widthR: Int? = null
    var heightR: Int? = null
    /** 1: a tap outside the page closes it. */
    var clickBlank: Int = 0
    /** 1: the page closes itself after typeSec seconds. */
    var closeType: Int = 0
    var typeSec: Int = 0
    /** 1: touches pass through the page to the room. */
    var touchThrough: Int = 0
    /** 1: the page stays hidden until it has loaded. */
    var loadFinishShow: Int = 0

    override val iWidth: Float get() = width
    override val iHeight: Float get() = height
    override val iJumpUrl: String? get() = jumpUrl
    override val iPictureUrl: String? get() = pictureUrl
    override val iTypeSec: Int get() = typeSec
    override val isShowWhenLoadFinish: Boolean get() = loadFinishShow == 1

    override fun ITop(): Int? = top
    override fun ILeft(): Int? = left
    override fun IRight(): Int? = right
    override fun IBottom(): Int? = bottom
    override fun widthR(): Int? = widthR
    override fun heightR(): Int? = heightR
    override fun clickBlank(): Int = clickBlank
    override fun interceptTouch(): Boolean = touchThrough != 1
    override fun closeType(): Int = closeType
}
