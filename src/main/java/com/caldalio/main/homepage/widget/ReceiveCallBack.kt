package com.caldalio.main.homepage.widget

import com.caldalio.webview.fragment.HalfWebView

/** The recall page of the come-back dialog was closed: the reward is taken and the dialog goes. */
class ReceiveCallBack(private val dialogView: ComeBackDialogView) : HalfWebView.CloseWebViewCallBack {
    override fun onCloseWebView() {
        dialogView.callback?.invoke()
        dialogView.closeDialog()
    }
}
