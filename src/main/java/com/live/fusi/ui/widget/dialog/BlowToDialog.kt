/*
 * Shows a full-screen prompt with two actions for a PushPat: goBlow swaps this dialog for a
 * BlowDialog on the same PushPat, and close only cancels it by its DialogID.
 */
package com.live.fusi.ui.widget.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.databinding.DialogBlowToBinding
import com.live.fusi.entity.im.room.PushPat

class BlowToDialog(val baseView: BaseView,val pushPat: PushPat) :
    BaseFireflyDialog(baseView.getContext()!!, R.style.translucent_dialog) {


    val binding: DialogBlowToBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_blow_to, null, false
        )
    }


    override fun setContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = baseView as LifecycleOwner?
        binding.dialog = this
        setDialogSize(48, sizeTypeFullScreen)
    }

    fun goBlow() {
        // This dialog is cancelled before the BlowDialog opens, and the BlowDialog is given null
        // room data, so it keeps its default RespJoinRoom.
        baseView.cancelDialog(DialogID.BLOW_TO)
        baseView.showDialog(BlowDialog(baseView,pushPat,null),DialogID.BLOW)
    }

    fun close() {
        baseView.cancelDialog(DialogID.BLOW_TO)
    }

}
