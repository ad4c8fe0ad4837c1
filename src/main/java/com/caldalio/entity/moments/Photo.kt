package com.caldalio.entity.moments

/** One picture of a moment's content: its resource path and size. */
class Photo {
    var url: String = ""
    var wide: Int = 0
    var high: Int = 0
}
