/*
 * Immutable bundle of one chosen gift with its list position, count, panel type and receiving
 * users.
 */
package com.live.fusi.helper.gift

import com.caldalio.gift.dialog.entity.GiftUser
import com.caldalio.gift.dialog.widget.GiftPanelView
import com.caldalio.resource.entity.GiftBean

data class CurrentGift(
    val giftBean: GiftBean,
    val position: Int,
    val giftNum: Int,
    val giftPanelType: GiftPanelView.GiftPanelType,
    val toGiftUsers: List<GiftUser>
)
