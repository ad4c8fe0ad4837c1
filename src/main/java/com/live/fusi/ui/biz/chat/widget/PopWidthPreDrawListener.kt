/*
 * Sizes a pop-up menu once it has been laid out. On its first pre-draw it removes itself and takes
 * the widest of three buttons. It then passes that width plus 60 dp to
 * SingleChatMainView.setPopWith, along with three view ids.
 */
package com.live.fusi.ui.biz.chat.widget

import android.view.View
import android.view.ViewTreeObserver
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.live.fusi.R

internal class PopWidthPreDrawListener(
    private val anchorView: View,
    private val chatView: SingleChatMainView
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val btn1 = anchorView.findViewById<View>(R.id.sc_mark_black)
        // Removing itself first means the measuring and sizing run only once for each
        // registration.
        btn1.getViewTreeObserver().removeOnPreDrawListener(this)
        val btn1width = anchorView.findViewById<View>(R.id.sc_clear_record).width
        val btn2width = anchorView.findViewById<View>(R.id.sc_report).width
        val btn3width = anchorView.findViewById<View>(R.id.sc_mark_black).width
        // For example, widths of 80, 120 and 100 px give 120.
        val maxWidth = maxOf(
            btn1width,
            btn2width,
            btn3width
        )
        chatView.setPopWith(
            anchorView,
            maxWidth + DensityUtil.dp2px(
                chatView.context,
                60
            ),
            R.id.v2_report,
            R.id.v1_clear_record,
            R.id.v3_mark_black
        )

        // Returning false cancels this draw pass, so the next frame is drawn with the new width
        // already applied.
        return false
    }

}
