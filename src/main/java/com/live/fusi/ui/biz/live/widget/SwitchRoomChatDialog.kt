/*
 * Asks the anchor through a data-bound full-screen dialog whose layout calls close and keep. close
 * dismisses the dialog and exits through the presenter. keep opens a confirmation shown by the
 * anchor view under DialogID.COMMON. Its start button cancels that confirmation; its end button
 * dismisses this dialog and asks the presenter to switch room chat on.
 */
package com.live.fusi.ui.biz.live.widget

import android.os.Bundle
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.lib.ui.dialog.MultiButtonDialog
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogSwitchRoomChatBinding
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.presenter.AnchorBasePresentImpl
import com.live.fusi.ui.biz.live.view.AnchorBaseViewImpl

/**
 *
 * 描述:开启或关闭当前房间文字
 */
class SwitchRoomChatDialog(private val anchorPresent: AnchorContract.AnchorPresent<*, *>) :
    CustomDialog<DialogSwitchRoomChatBinding>(
        R.layout.dialog_switch_room_chat,
        anchorPresent.context,
        R.style.transparent_dialog
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this dialog to the layout so its buttons can call close and keep.
        binding.dialog = this
    }

    fun close() {
        dismiss()
        // The presenter must be an AnchorBasePresentImpl, and in keep its view an
        // AnchorBaseViewImpl, or the casts throw.
        val impl = anchorPresent as AnchorBasePresentImpl
        impl.exitRoomAnchor(false)
    }

    fun keep() {
        val dialog = MultiButtonDialog(
            context,
            ResourceUtils.getString(R.string.sure_to_switch_room_chat),
            ResourceUtils.getString(R.string.switch_room_chat_detail)
        )
        dialog.startButtonClick = { (anchorPresent.view as AnchorBaseViewImpl).cancelDialog(DialogID.COMMON) }
        dialog.endButtonClick = {
            dismiss()
            anchorPresent.roomChatSwitch(true)
        }
        (anchorPresent.view as AnchorBaseViewImpl)
            .showDialog(dialog, DialogID.COMMON)
    }

    override fun fullScreenDialog(): Boolean {
        return true
    }
}
