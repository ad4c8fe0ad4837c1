package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/**
 * A zone's photo wall and videos (/zone/getMediaList.html). mediaType 1 is a video whose mediaSize
 * is its length in seconds; status 0 is still under review.
 */
class RespZoneMediaBean : BaseBean() {
    var list: List<MediaItemBean>? = null

    data class MediaItemBean(
        var mid: Long = 0,
        var mediaType: Int = 0,
        var mediaUrl: String = "",
        var mediaCover: String = "",
        var mediaSize: Long? = null,
        var status: Int = 1,
        private var emptyTag: Int = 0
    ) {
        /** 1 for the add slot that the owner's list starts with. */
        fun isEmptyTag(): Int = emptyTag
    }

    companion object {
        @JvmStatic
        fun buildEmptyMedia(): MediaItemBean = MediaItemBean(emptyTag = 1)
    }
}
