package com.caldalio.entity.main.list

import com.caldalio.entity.moments.Video

/** A moment in a home list: its like state and its media. */
class Moment {
    var topicId: String = ""
    var up: Long = 0
    var selfUp: Int = 0
    var hasUpPaid: Int = 0
    var upPrice: Int = 0
    var imageUrls: List<String>? = null
    var videos: List<Video>? = null
}
