package com.live.fusi.helper

import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.BaseView
import kotlinx.coroutines.CoroutineScope

/**
 * The task "invite friends": opens the invite share page (signed in) from baseView. Run in the
 * view's scope by TaskHelper.
 */
class InviteH5ShareAction(private val baseView: BaseView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/vestApp/newShare/index.html"), true)
    }
}
