package com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation

import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView

/**
 * Spreads small (pop) gifts over the popup lanes: a gift whose key a lane shows counts up there,
 * else it takes a free lane, else it waits; a later gift with the same key replaces the waiting
 * one in its place. A lane that becomes free takes the oldest waiting gift.
 */
class GiftPopDispatcher(
    private val popupViews: Array<GiftPopupView>,
    private val view: BaseLiveContract.BaseLiveView?
) {
    private val waiting = LinkedHashMap<String, UserGiftBean>()

    init {
        for (popup in popupViews) {
            popup.onFinished = { lane -> showNextOn(lane) }
        }
    }

    fun dispatch(bean: UserGiftBean) {
        val key = bean.key
        popupViews.firstOrNull { it.isShowing(key) }?.let {
            it.addCombo(bean)
            return
        }
        val free = popupViews.firstOrNull { it.isIdle }
        if (free != null && waiting.isEmpty()) {
            free.show(bean)
        } else {
            waiting[key] = bean
            free?.let { showNextOn(it) }
        }
    }

    private fun showNextOn(lane: GiftPopupView) {
        val iterator = waiting.values.iterator()
        if (iterator.hasNext()) {
            val next = iterator.next()
            iterator.remove()
            lane.show(next)
        }
    }

    fun clear() {
        waiting.clear()
        popupViews.forEach { it.clear() }
    }

    // On the bars, not the lanes: a lane's alpha is its own fade, which show, addCombo and clear reset.
    fun hide() {
        popupViews.forEach { it.userBar.alpha = 0f }
    }

    fun resume() {
        popupViews.forEach { it.userBar.alpha = 1f }
    }
}
