package com.caldalio.entity.webview

/**
 * The layout of a web page shown over the live room: size as a part of the screen (iWidth,
 * iHeight), margins and size in web units, how it closes and what it opens.
 */
interface BasePushWebView {
    val iWidth: Float
    val iHeight: Float
    val rType: Int
    val iJumpUrl: String?
    val iPictureUrl: String?
    val iTypeSec: Int
    val isShowWhenLoadFinish: Boolean

    fun ITop(): Int?
    fun ILeft(): Int?
    fun IRight(): Int?
    fun IBottom(): Int?
    fun widthR(): Int?
    fun heightR(): Int?
    fun clickBlank(): Int
    fun interceptTouch(): Boolean
    fun closeType(): Int
}
