/*
 * Shows a moment's HTML read-only by installing its own WebViewClient, which wraps the editor's
 * page handling. After each page load it runs the editor's finish handling and styling, injects
 * the caller's scripts and tells the detail view the page is ready. A tapped URL that starts with
 * the image or user prefix goes to the detail view with the rest of the URL; any other URL goes to
 * the RPC handler.
 */
package com.caldalio.post.helper

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.webview.helper.WebViewRPC

/**
 * A moment's HTML shown read-only. Once the page has loaded, the given scripts are run: the
 * pictures and the @mentions then lead ("myweb:imageClick:<src>", "myweb:userClick:<uid>") to the
 * picture preview and to the user's zone.
 */
open class ShowRichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RichEditor(context, attrs) {

    /** [imgUrl] defines getImages(isCid), [atClick] getAtClick(); both are run after each load. */
    fun setWebClienct(
        imgUrl: String,
        atClick: String,
        momentDetailView: MomentDetailContract.View?,
        rootView: ConstraintLayout,
        webViewRPC: WebViewRPC
    ) {
        // This replaces the current client, so editorClient's onPageFinished is forwarded by hand
        // to keep its handling.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                editorClient.onPageFinished(view, url)
                applyStyle()
                // The script defines appCollaboration, then the caller's two scripts, then calls
                // getImages(false) and getAtClick(), so imgUrl and atClick must define those
                // functions.
                view.evaluateJavascript(
                    "function appCollaboration(s){live.appCollaboration(s);}$imgUrl$atClick getImages(false);getAtClick();",
                    null
                )
                rootView.requestLayout()
                momentDetailView?.hideLoading2()
                momentDetailView?.onLoadHtmlSuccess()
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return when {
                    // For example, "myweb:imageClick:a.jpg" hands "a.jpg" to the preview;
                    // returning true keeps the WebView from loading it.
                    url.startsWith(IMAGE_CLICK) -> {
                        momentDetailView?.showCommentPicturePreview(url.substring(IMAGE_CLICK.length))
                        true
                    }
                    url.startsWith(USER_CLICK) -> {
                        momentDetailView?.goZone(url.substring(USER_CLICK.length))
                        true
                    }
                    else -> webViewRPC.handleWebRequest(url)
                }
            }
        }
    }

    companion object {
        private const val IMAGE_CLICK = "myweb:imageClick:"
        private const val USER_CLICK = "myweb:userClick:"
    }
}
