/*
 * Acts as a function value. It turns a chosen LiveType into a LiveTypeSwitchManager built from the
 * bottom view's context, view, presenter and current room scope, then runs it. A password prompt
 * is supplied for when one is needed.
 */
package com.live.fusi.ui.biz.live.widget.live

import com.live.fusi.ui.biz.live.widget.start.LiveType

class LiveTypeSwitchHandler(
    private val view: LiveContentBottomView
) : ((LiveType) -> Unit) {
    override fun invoke(liveType: LiveType) {
        // With no joined room, the current scope is 0.
        LiveTypeSwitchManager.Builder()
            .setTargetScope(liveType.liveType)
            .setContext(view.context)
            .setView(view.view)
            .setPresenter(view.present)
            .setCurrentScope(view.respJoinRoom?.room?.liveScope ?: 0)
            .setPasswordProvider { view.showPasswordDialog() }
            .build()
            .execute()
    }

}
