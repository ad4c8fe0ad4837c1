package com.caldalio.entity.moments

/**
 * What a new moment holds. Its JSON, encoded with ObfuseTableBase64, is the moment's content;
 * MomentHelper.parserContent reads it back as a TextContent.
 */
class PostDynamicsBean {
    var text: String? = null
    var title: String? = null
    var images: ArrayList<Photo> = ArrayList()
    var videos: ArrayList<Video> = ArrayList()

    class Photo {
        var url: String = ""
        var wide: Int = 0
        var high: Int = 0
    }

    class Video {
        var url: String = ""
        var cover: String? = null
        var duration: Long = 0
        var wide: Int = 0
        var high: Int = 0
    }
}
