package com.caldalio.webview

import android.content.Context
import android.os.Bundle
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.webview.fragment.WebViewFragment
import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.BaseView
import com.live.common.provider.IProviderWebView

/**
 * The web module for the code outside it: opens a url in the web screen (WebViewFragment) on top
 * of the given screen, and gives that screen's intents and the web host's urls. The web screen has
 * no title bar of its own, so hideTitle changes nothing; from (where the page was opened) is not
 * read by the screen. A page without a url opens nothing.
 */
class WebViewProvider : IProviderWebView {

    override fun init(context: Context) = Unit

    override fun goWebDefault(baseView: BaseView?, url: String?, needAuth: Boolean) {
        getDefaultWebViewIntent(url, needAuth)?.let { baseView?.startFragment(it) }
    }

    override fun goWebDefault(baseView: BaseView?, url: String?, needAuth: Boolean, hideTitle: Boolean) =
        goWebDefault(baseView, url, needAuth)

    override fun goWebDefaultWithBaseUrl(baseView: BaseView?, path: String, needAuth: Boolean) =
        goWebDefault(baseView, getWebUrl(path), needAuth)

    override fun goWebShare(baseView: BaseView?, url: String?, needAuth: Boolean, hideTitle: Boolean, from: Int) =
        goWebDefault(baseView, url, needAuth)

    /** The page with the [bundle]'s extras; [transparent]: the page shows what is behind it. */
    override fun goWebHideTopBar(
        baseView: BaseView?, url: String?, from: Int, needAuth: Boolean, transparent: Boolean, bundle: Bundle?
    ) {
        val intent = getDefaultWebViewIntent(url, needAuth) ?: return
        bundle?.let { intent.putAll(it) }
        baseView?.startFragment(intent.putBoolean(WebViewFragment.TRANSPARENT, transparent))
    }

    override fun getDefaultWebViewIntent(url: String?, needAuth: Boolean): FragmentIntent? =
        if (url.isNullOrEmpty()) null else FragmentIntent(WebViewFragment::class.java)
            .putString(WebViewFragment.URL, url)
            .putBoolean(WebViewFragment.NEED_AUTH, needAuth)

    override fun getGemDewWebViewIntent(url: String?, needAuth: Boolean, hideTitle: Boolean, from: Int): FragmentIntent? =
        getDefaultWebViewIntent(url, needAuth)

    override fun getWebUrl(path: String): String = WebUrlHelper.getInstance().getUrl(path)
}
