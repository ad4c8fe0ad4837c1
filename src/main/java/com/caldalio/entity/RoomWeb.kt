package com.caldalio.entity

/** The web layer a live room loads over its video, in its vertical and horizontal forms. */
class RoomWeb {
    var verticalUrl: String = ""
    var horizontalUrl: String = ""
}
