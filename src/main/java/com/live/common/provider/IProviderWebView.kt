package com.live.common.provider

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent
import com.live.common.base.BaseView

/**
 * Web pages inside the app: opening a url in the web screen, and the intents and urls for it.
 * [needAuth] adds the user's uid and token to the url.
 */
interface IProviderWebView : IProvider {
    fun goWebDefault(baseView: BaseView?, url: String?, needAuth: Boolean)

    fun goWebDefault(baseView: BaseView?, url: String?, needAuth: Boolean, hideTitle: Boolean)

    /** Opens [path] below the web host (see [getWebUrl]). */
    fun goWebDefaultWithBaseUrl(baseView: BaseView?, path: String, needAuth: Boolean)

    fun goWebShare(baseView: BaseView?, url: String?, needAuth: Boolean, hideTitle: Boolean, from: Int)

    fun goWebHideTopBar(baseView: BaseView?, url: String?, from: Int, needAuth: Boolean, transparent: Boolean, bundle: Bundle?)

    fun getDefaultWebViewIntent(url: String?, needAuth: Boolean): FragmentIntent?

    fun getGemDewWebViewIntent(url: String?, needAuth: Boolean, hideTitle: Boolean, from: Int): FragmentIntent?

    /** The full url of [path] on the web host. */
    fun getWebUrl(path: String): String
}
