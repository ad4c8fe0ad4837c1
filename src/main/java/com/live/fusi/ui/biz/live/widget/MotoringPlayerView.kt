/*
 * Extends AlphaPlayerView so that, whenever mute state changes, the player is muted or unmuted
 * based on the user's setting, the mini player, mic state and headset.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.center.data.SettingManager
import com.caldalio.utils.SystemTool
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.ui.biz.live.AlphaPlayerView
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

class MotoringPlayerView : AlphaPlayerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMuteChange() {
        super.onMuteChange()
        //关闭座驾音效、已静音、在麦上，或主播未接耳机时静音

        val isZuojiaSound = SettingManager.getInstance().isZuojiaSound
        val present = baseView.presenter as? BaseLiveContract.BaseLivePresent<*, *>
        val isOnMic = present?.micConnectionHelper?.getMyMicUserIfOnMic() != null
        val isJingYan = MiniLivePlayerHelper.isMute()
        val isHeadConnect = SystemTool.isHeadsetConnected(baseView.context!!)

        // If the presenter is not a BaseLivePresent, both isOnMic and isAnchor are false.
        val isAnchor: Boolean = present?.isAnchor() == true

        // Example: an anchor with isZuojiaSound on, not on mic, mini player not muted and no
        // headset is muted; plugging in a headset unmutes.
        if(!isZuojiaSound || isJingYan || isOnMic || (isAnchor && !isHeadConnect))
            mPlayerController?.setMute(true)
        else
            mPlayerController?.setMute(false)
    }
}
