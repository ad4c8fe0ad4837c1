package com.live.fusi.pay.inter

import android.app.Activity

/** The screen a payment runs for: it hosts the store's purchase flow and hears of a failed payment. */
interface IPay {
    fun getActivity(): Activity

    fun onPayFail(msg: String?, productId: String?)
}
