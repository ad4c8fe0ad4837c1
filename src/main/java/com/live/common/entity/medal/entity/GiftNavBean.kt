package com.live.common.entity.medal.entity

/**
 * One tab title of the gift panel's navigator: its category (gcid), its title and whether its
 * red dot shows.
 */
class GiftNavBean {
    var gcid: Int = 0
    var titles: String? = null
    var isShow: Boolean = false
}
