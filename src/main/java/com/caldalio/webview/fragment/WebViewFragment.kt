package com.caldalio.webview.fragment

import android.os.Bundle
import android.view.View
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.callback.WebViewListener
import com.caldalio.webview.R
import com.caldalio.webview.databinding.FragmentWebviewBinding

/**
 * A web page inside the app: the url of its intent (URL; NEED_AUTH adds the user's uid and token)
 * in a YzWebView; TRANSPARENT shows what is behind the page. Back goes back in the page's history
 * first; the page's close call closes the screen.
 */
open class WebViewFragment : YzBaseFragment<FragmentWebviewBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.initData(
            this,
            intent?.getString(URL) ?: "",
            object : WebViewListener {
                override fun onCloseWebPage() = finish()
            },
            intent?.getBoolean(NEED_AUTH, false) ?: false,
            true
        )
        if (intent?.getBoolean(TRANSPARENT, false) == true) binding.webView.setTransparentWebView()
    }

    override fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onBackPressed()
    }

    companion object {
        const val URL = "url"
        const val NEED_AUTH = "needAuth"
        const val TRANSPARENT = "transparent"
    }
}
