package com.caldalio.entity.main

import com.caldalio.entity.Privilege
import com.caldalio.entity.main.list.Moment
import com.caldalio.post.helper.MomentHelper

/**
 * One moment of a moments feed. A priced moment (price above 0) stays locked for others until
 * they unlock it (selfLock 1); lock counts its unlocks. The feed adds a header item (emptyItem)
 * and a new-messages item (messageNum above 0) of the same type.
 */
class RespDynamicBean {
    var topicId: String = ""
    var uid: String = ""
    var nickname: String? = null
    var face: String = ""
    var richLevel: Int = 0
    var privilege: Privilege? = null
    /** 1 text, 2 pictures, 3 video. */
    var type: Int = 1
    var content: String? = null
    var price: Long = 0
    var currency: Int = 0
    var lock: Long = 0
    var selfLock: Int = 0
    var up: Long = 0
    var selfUp: Int = 0
    var hasUpPaid: Int = 0
    var upPrice: Int = 0
    var messageNum: Int = 0
    /** 1 an anchor's moment, which opens the anchor's room. */
    var styleType: Int = 0
    var fromPhoto: Boolean = false

    @Transient
    var emptyItem: Boolean = false

    @Transient
    var isFirstEnter: Boolean = true

    /** The background colour resource the feed gave this item, 0 for none. */
    @Transient
    var dynamicBgColor: Int = 0

    fun isPriceDynamic() = price > 0

    fun isDynamicColorBlue() = dynamicBgColor == com.live.fusi.R.color.moment_rich_bg_blue

    /** The moment's pictures and video, from its content. */
    fun parserContent(): Moment? {
        val content = MomentHelper.parserContent(content) ?: return null
        return Moment().also { moment ->
            moment.topicId = topicId
            moment.up = up
            moment.selfUp = selfUp
            moment.hasUpPaid = hasUpPaid
            moment.upPrice = upPrice
            moment.imageUrls = content.images.map { it.url }
            moment.videos = content.videos
        }
    }
}
