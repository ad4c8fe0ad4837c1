/*
 * Reacts to whether the anchor is in the channel. If so, the player checks a mic or room-chat
 * switch for the size. If not, it shows loading and resyncs the mic users.
 */
package com.live.fusi.ui.biz.live.presenter

import com.live.common.util.LogUtils

fun ViewerPresentImpl.viewerJoinChannelCheck(anchorJoinChannel:Boolean,width:Int,height:Int){
    if (anchorJoinChannel) {
        combinePlayerManager.checkSwitchMicOrRoomChat(width,height,BaseLivePresentImpl.isRootChatLive)
    }else{
        LogUtils.i("檢測到已經離開頻道")
        view.liveView.showLoading()
        LogUtils.i("檢測到已經離開頻道2")
        micConnectionHelper.syncMicUsersAndMicModel()
    }
}
