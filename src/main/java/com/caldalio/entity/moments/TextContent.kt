package com.caldalio.entity.moments

/** A moment's or comment's content once decoded: the PostDynamicsBean the poster sent. */
class TextContent {
    var text: String? = null
    var title: String? = null
    var images: ArrayList<Photo> = ArrayList()
    var videos: ArrayList<Video> = ArrayList()
}
