package com.live.fusi.helper

import android.content.Context
import android.content.Intent
import com.live.common.util.YzToastUtils
import com.live.fusi.R

/**
 * Withdrawals go through WeChat: startWeixin opens the WeChat app, or says that it is not
 * installed.
 */
class FireflyWithdrawHelper private constructor() {

    fun startWeixin(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(WEIXIN_PACKAGE)
        if (intent == null) {
            YzToastUtils.show(R.string.weixin_not_installed)
            return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        private const val WEIXIN_PACKAGE = "com.tencent.mm"
        private val INSTANCE = FireflyWithdrawHelper()

        @JvmStatic
        fun getInstance(): FireflyWithdrawHelper = INSTANCE
    }
}
