/*
 * Holds millisecond timing constants shared by the gift popup code.
 */
package com.live.fusi.ui.biz.live.widget.gift.giftpopup

object Constants {

    //单位：毫秒
    const val GIFT_POP_SET_NUMBER_GAP = 400

    //单位：毫秒
    const val GIFT_EFFECT_DELAY = 950

    //单位：毫秒
    const val DELAY = 2000
}
