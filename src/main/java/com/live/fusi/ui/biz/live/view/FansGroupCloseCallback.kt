package com.live.fusi.ui.biz.live.view

import com.caldalio.webview.fragment.HalfWebView

/**
 * A fans group page opened from the fans dialog: closing it brings the dialog back on the tab it
 * was opened from.
 */
class FansGroupCloseCallback(
    private val liveView: BaseLiveViewImpl<*>,
    private val defaultIndex: Int
) : HalfWebView.CloseWebViewCallBack {
    override fun onCloseWebView() {
        liveView.showFansGroupDialog(defaultIndex)
    }
}
