/*
 * Sizes, fills and reveals the draggable title-theme web page of a LiveContentCenterView once the
 * page reports its content size, and hides it when the page closes.
 * LiveContentCenterView.displayTitleTheme creates one listener per theme after setting the view to
 * alpha 0, so this listener is what makes it visible.
 */
package com.live.fusi.ui.biz.live.widget

import android.view.View
import com.caldalio.entity.live.LiveTitleTheme
import com.live.common.callback.SimpleWebViewListener
import com.live.common.util.LogUtils

class DisplayTitleThemeWebViewListener(
    private val centerView: LiveContentCenterView,
    private val titleTheme: LiveTitleTheme,
) : SimpleWebViewListener() {

    override fun onLoadingFinishWindowSizeChange(
        width: Float,
        height: Float,
    ) {
        super.onLoadingFinishWindowSizeChange(width, height)
        centerView.liveTheme.post {
            // Keeps the page's aspect ratio at the view's current width: a reported 750 by 150
            // page in a view 300 pixels wide gets 300 * 150 / 750 = 60 pixels of height.
            centerView.liveTheme.layoutParams.height =
                (centerView.liveTheme.measuredWidth * height / width).toInt()
            centerView.liveTheme.webViewRPC?.callMethod("changeText", titleTheme.content)
            LogUtils.i("設置alpha=1")
            centerView.liveTheme.requestLayout()
            centerView.liveTheme.postDelayed({
                centerView.liveTheme.alpha = 1f
            }, 400)
        }
    }

    override fun onCloseWebPage() {
        super.onCloseWebPage()
        centerView.liveTheme.post {
            centerView.liveTheme.visibility = View.GONE
        }
    }
}
