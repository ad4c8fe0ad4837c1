package com.caldalio.entity.moments

/** The video of a moment's content: resource path, cover, duration in ms and size. */
class Video {
    var url: String = ""
    var cover: String? = null
    var duration: Long = 0
    var wide: Int = 0
    var high: Int = 0
}
