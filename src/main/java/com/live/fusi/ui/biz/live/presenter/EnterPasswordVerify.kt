/*
 * Checks the typed room password. A match unlocks the room and resolves the dialog continuation
 * with true. A mismatch only clears the input.
 */
package com.live.fusi.ui.biz.live.presenter

import android.view.View
import com.live.common.util.DialogUtilsKt2
import com.live.fusi.databinding.ViewVerifyLivePasswordBinding
import com.live.fusi.helper.live.LiveManager

suspend fun ViewerPresentImpl.enterPasswordVerify(binding:ViewVerifyLivePasswordBinding, con: DialogUtilsKt2.ContinuationScope<Boolean>, dialogId:Int){
    val pwd = binding.password.text.toString()
    // The suspending model check decides the whole branch.
    val pass= model.checkPassword(pwd)
    if(pass){
        view.livePanelView.iv_close?.setVisibility(View.VISIBLE)
        waitingPasswordInput = false
        model.password = pwd
        combinePlayerManager.setBlur(false)
        view.livePanelView.disableTrialMode(true)
        // The continuation is completed before the dialog is cancelled and the password is saved
        // locally under the room id.
        con.complete(pass)
        view.cancelDialog(dialogId)
        LiveManager.savePasswordLocal(roomId().toString(),pwd)
    }else{
        // A wrong password leaves the dialog open and the continuation pending.
        binding.password.setText("")
    }
}
