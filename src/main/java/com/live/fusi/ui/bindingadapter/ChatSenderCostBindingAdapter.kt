package com.live.fusi.ui.bindingadapter

import android.view.View
import android.widget.TextView
import com.live.fusi.R
import com.live.fusi.entity.biz.im.singlechat.BaseSingleContentMessage

/**
 * The dew a chat message costs its sender and earns its receiver. A message shows it once its
 * order is confirmed (showDEWCost); deductWay "3" is an order that expired, whose dew went back.
 */
object ChatSenderCostBindingAdapter {
    private const val DEDUCT_EXPIRED = "3"

    /** The sender's row: the dew the message cost, or that it came back. */
    @JvmStatic
    fun setSenderCost(textView: TextView, message: BaseSingleContentMessage?) {
        when {
            message?.deductWay == DEDUCT_EXPIRED -> show(textView, R.string.chat_cost_expired)
            message?.showDEWCost == true -> show(textView, R.string.chat_cost_dew)
            else -> textView.visibility = View.GONE
        }
    }

    /** The receiver's row: the dew the message earned, while its order stands. */
    @JvmStatic
    fun receiverGet(textView: TextView, message: BaseSingleContentMessage?, type: Int) {
        if (message?.showDEWCost == true && message.deductWay != DEDUCT_EXPIRED) {
            show(textView, R.string.chat_get_dew)
        } else {
            textView.visibility = View.GONE
        }
    }

    /** How the message was paid for; nothing when it had no order. */
    @JvmStatic
    fun setCostMethod(textView: TextView, message: BaseSingleContentMessage?) {
        when {
            message?.deductWay.isNullOrEmpty() -> textView.visibility = View.GONE
            message?.deductWay == DEDUCT_EXPIRED -> show(textView, R.string.chat_cost_expired)
            else -> show(textView, R.string.chat_cost_dew)
        }
    }

    private fun show(textView: TextView, text: Int) {
        textView.visibility = View.VISIBLE
        textView.setText(text)
    }
}
