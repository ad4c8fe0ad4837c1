package com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation

import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.ui.biz.live.widget.gift.helper.GiftAnimationHelper2

/**
 * The room's two gift outlets: full-screen effects for big gifts whose resource has downloaded,
 * the popup lanes for every other gift.
 */
class GiftDispatcherGroup(
    private val effectDispatcher: GiftEffectDispatcher,
    private val popDispatcher: GiftPopDispatcher
) {

    fun dispatch(bean: UserGiftBean) {
        if (GiftAnimationHelper2.effectGift(bean)) {
            effectDispatcher.dispatch(bean)
        } else {
            popDispatcher.dispatch(bean)
        }
    }

    fun clear() {
        effectDispatcher.clear()
        popDispatcher.clear()
    }

    fun hide() {
        effectDispatcher.hide()
        popDispatcher.hide()
    }

    fun resume() {
        effectDispatcher.resume()
        popDispatcher.resume()
    }
}
