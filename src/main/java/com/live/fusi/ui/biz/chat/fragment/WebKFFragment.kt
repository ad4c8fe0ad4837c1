/*
 * Extends the web view fragment to keep the unread count of one fixed recent conversation at zero.
 * It clears the count once the view exists and again for every single-message event that was sent
 * by this user or came from uid "1000".
 */
package com.live.fusi.ui.biz.chat.fragment

import android.os.Bundle
import android.view.View
import com.caldalio.webview.fragment.WebViewFragment
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.eventbus.SingleMsgEvent

class WebKFFragment : WebViewFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RecentManger.clearUnread(21, "1000")
        // Paired with unregisterEventBus in onDestroy, so onEvent gets bus events from view
        // creation until the fragment is destroyed.
        registerEventBus()
    }

    @Subscribe
    fun onEvent(event: SingleMsgEvent) {
        val baseSingleMessage = event.message
        if(baseSingleMessage.isFromMe || baseSingleMessage.fromUid== "1000"){
            RecentManger.clearUnread(21, "1000")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }
}
