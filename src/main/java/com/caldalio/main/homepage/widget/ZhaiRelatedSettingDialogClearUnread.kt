package com.caldalio.main.homepage.widget

import com.caldalio.main.http.MainHttpUtils
import com.live.common.util.ex.whenAllDoneWithErrorToast

/**
 * The clear-unread confirmation's action: asks the server to clear every unread count, then closes
 * the confirmation.
 */
class ZhaiRelatedSettingDialogClearUnread(private val closeConfirm: () -> Unit) {

    /**
     * True when the server cleared the counts. The confirmation closes either way.
     */
    suspend fun call(): Boolean {
        val cleared = MainHttpUtils.clearMessageUnread().whenAllDoneWithErrorToast() != null
        closeConfirm()
        return cleared
    }
}
