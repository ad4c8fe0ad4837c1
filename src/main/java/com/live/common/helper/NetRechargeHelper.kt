package com.live.common.helper

import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils

/**
 * The answer to a request the user's balance could not pay for (server code -100).
 */
object NetRechargeHelper {
    const val CODE_NOT_ENOUGH = -100

    /**
     * For code -100 shows the not-enough-diamonds dialog that leads to the gem store, and returns
     * true; any other code shows nothing (false). isDialog: the caller is itself a dialog.
     */
    @JvmStatic
    fun showNotEnoughDialog(baseView: BaseView, code: Int, isDialog: Boolean): Boolean {
        if (code != CODE_NOT_ENOUGH) return false
        DialogUtilsKt2.showBaoshibuzuDialog(baseView, ResourceUtils.getString(R.string.diamond_no_enough))
        return true
    }
}
