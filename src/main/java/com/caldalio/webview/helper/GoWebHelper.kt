package com.caldalio.webview.helper

import android.os.Bundle
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderWebView

/**
 * The web module's page opener: the app's GoWebHelper with the forms the web pages' own callers
 * use (a page without its title bar; a page opened from a given place).
 */
class GoWebHelper : com.live.fusi.helper.GoWebHelper() {

    fun goWebDefault(baseView: BaseView?, url: String?, needAuth: Boolean, hideTitle: Boolean = false) {
        web()?.goWebDefault(baseView, url, needAuth, hideTitle)
    }

    /** Opens [url] from place [from]; with [hideTopBar] the page has no title bar ([transparent]: see-through). */
    fun goWeb(
        baseView: BaseView?, url: String?, from: Int, needAuth: Boolean, hideTopBar: Boolean, bundle: Bundle?, transparent: Boolean
    ) {
        val web = web() ?: return
        if (hideTopBar) {
            web.goWebHideTopBar(baseView, url, from, needAuth, transparent, bundle)
        } else {
            web.goWebShare(baseView, url, needAuth, false, from)
        }
    }

    private fun web() = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
}
