package com.live.common.entity.fans

/**
 * A web page opened in a half-screen dialog: its address and the width and height whose ratio
 * sizes the dialog.
 */
class RespHalfWebBean {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
}
