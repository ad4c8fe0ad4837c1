/*
 * Reacts to the user config request made for a password room. On success it shows the description
 * container, turns off the trial UI and opens a single chat with the room owner.
 */
package com.live.fusi.ui.biz.live.presenter

import android.view.View
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.hotdata.entity.RespUserConfig
import com.live.common.base.start
import com.live.fusi.entity.net.room.RespPreJoinRoom
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment

class EnterPasswordConfigListener(private val impl : ViewerPresentImpl, private val respPreJoinRoom: RespPreJoinRoom) :
    UserConfigHelper.ConfigGetterListener {
    override fun onSuccess(userConfig: RespUserConfig) {
        impl.run {
            view.livePanelView.desc_container?.setVisibility(View.VISIBLE)
            view.disableTrialUi()
            // The chat is built from the room's uid, nickname and face. It also gets -1 and the
            // config's initRoomPrivateImGiftId.
            start(SingleChatFragment.getFragmentIntent(
                ChatInfo.build(
                    respPreJoinRoom.roomInfo.uid.toString(),
                    respPreJoinRoom.roomInfo.nickName,
                    respPreJoinRoom.roomInfo.face,0),-1,userConfig.initRoomPrivateImGiftId),view)
        }
    }

    /**
     * On failure nothing is shown or opened.
     */
    override fun onFail() {
    }
}
