/*
 * Failure result for ticket collecting: setTicketCount renders an HTML message in which a theme
 * color and the count are format arguments, and setOnConfirmClick wires the confirm button.
 */
package com.live.fusi.v2.features.timelimitedlive.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.caldalio.ext.inflaterBindingView
import com.caldalio.span.html.Html2
import com.live.fusi.R
import com.live.fusi.databinding.ViewCollectTicketsFailBinding

/**
 * @Description: 限时直播集票失败结果页
 */
class TimeLimitedLiveCollectTicketFailView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    private val binding: ViewCollectTicketsFailBinding =
        inflaterBindingView(this, R.layout.view_collect_tickets_fail)

    fun setTicketCount(count: Int) {
        // Masking with 0xffffff drops the alpha byte, so the format always yields six hex digits,
        // for example 0xFF333333 becomes "#333333".
        val colorReal = ContextCompat.getColor(context, R.color.firefly_text_color2).and(0xffffff)
        val colorStr = String.format("#%06X", colorReal)

        val infoStr = context.getString(R.string.xianshibiaoyan_zhangpiaoyijingquanbutuihui_gaoliang_geshi, colorStr, count)
        binding.tvCollectTicketsFailSuffix.text = Html2.fromHtml(infoStr)
    }

    fun setOnConfirmClick(action: () -> Unit) {
        // Replaces any listener set by an earlier call.
        binding.btnCollectTicketsFailConfirm.setOnClickListener {
            action.invoke()
        }
    }
}
