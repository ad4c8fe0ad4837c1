/*
 * Forwards mini live player window actions to the running MiniLivePlayerService instance and reads
 * its state. The service is reached through its nullable static instance, so when no service is
 * running every call does nothing and every query returns false or null. Before asking for a
 * display view, it checks overlay permission and reads the RTC choice from the screen's presenter.
 */
package com.live.fusi.helper.live

import android.content.Context
import android.provider.Settings
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseView
import com.live.fusi.databinding.ViewMinilivePlayerBinding
import com.live.fusi.service.MiniLivePlayerService
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * 全局直播界面悬浮窗口
 */
object MiniLivePlayerHelper {

    fun hasOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun setToPkView(isPk: Boolean) {
        MiniLivePlayerService.instance?.updateWindowView(isPk)
        log("setToPkView")
    }

    fun updateVideoSize(width: Int, height: Int) {
        MiniLivePlayerService.instance?.updateVideoSize(width, height)
    }

    fun removeMiniPlayerWindow() {
        MiniLivePlayerService.instance?.removeMiniLivePlayerView()
        log("removeMiniPlayerWindow")
    }

    fun goRoom() {
        MiniLivePlayerService.instance?.goRoom()
    }

    fun isOnMiniLivePlayer(): Boolean {
        // Comparing with true turns a missing service instance into false instead of null.
        return MiniLivePlayerService.instance?.isMiniLivePlayer() == true
    }

    fun isMute(): Boolean {
        // Mute is reported only while the mini player is active, so an inactive or missing service
        // always gives false.
        if (isOnMiniLivePlayer())
            if (MiniLivePlayerService.instance?.isMute() == true) return true
        return false
    }

    private fun log(msg: String) {
        LogUtils.i("MiniLivePlayerHelper =>$msg")
    }

    fun getDisplayView(
        baseView: BaseView,
        isPk: Boolean,
        roomId: Int,
        displayViewCallback: (ViewMinilivePlayerBinding) -> Unit
    ) {
        // Throws if the view has no context; without overlay permission the callback is never
        // passed to the service.
        baseView.context!!.run {
            if (hasOverlayPermission(this)) {
                val useBytedanceRTC =
                    (baseView.presenter as? BaseLiveContract.BaseLivePresent<*, *>)?.useBytedanceRTC()
                        ?: false
                MiniLivePlayerService.instance?.getDisplayView(
                    isPk,
                    roomId,
                    useBytedanceRTC,
                    displayViewCallback
                )
            }
        }
    }

    fun getDisplayView(): ViewMinilivePlayerBinding? {
        return MiniLivePlayerService.instance?.getDisplayView()
    }
}
