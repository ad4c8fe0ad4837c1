package com.live.fusi.ui.biz.live.widget.gift.gifteffectanimation

import android.os.Handler
import android.os.Looper
import com.live.fusi.entity.biz.UserGiftBean

/**
 * Takes the gifts the room shows, on the main thread, and hands each to the dispatchers.
 * hide and resume take the gift animations out of sight and back (e.g. behind a full-screen
 * view) without stopping them; clear drops every shown and waiting gift.
 */
class GiftProcessor(private val dispatcherGroup: GiftDispatcherGroup) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(bean: UserGiftBean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcherGroup.dispatch(bean)
        } else {
            mainHandler.post { dispatcherGroup.dispatch(bean) }
        }
    }

    fun clear() {
        dispatcherGroup.clear()
    }

    fun hide() {
        dispatcherGroup.hide()
    }

    fun resume() {
        dispatcherGroup.resume()
    }
}
