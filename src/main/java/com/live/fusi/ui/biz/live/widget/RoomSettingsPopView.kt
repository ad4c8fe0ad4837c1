/*
 * Shows a live-room settings panel as a data-bound FrameLayout whose layout reads the public
 * LiveData fields and calls the click methods through binding.setView(this). Each toggle flips a
 * field's current value. Quick messages and the zuojiaSound flag are stored locally through
 * SettingManager at once. The mini-window, game-page and screenshot switches are sent to the
 * server first, and are posted to their LiveData and passed to the host callbacks only once the
 * response reports success. On failure the displayed state stays as it was and a toast is shown.
 */
package com.live.fusi.ui.biz.live.widget

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.SettingManager
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.notification.app.AppNotificationHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.common.util.ex.toSuspend
import com.live.fusi.R
import com.live.fusi.databinding.PopRoomSettingsBinding
import com.live.fusi.entity.net.settings.RespSetMiniLive
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.SmallWindowSwitchHelper
import com.live.fusi.net.HttpUtils
import com.live.fusi.util.YzToastUtils
import kotlinx.coroutines.launch

class RoomSettingsPopView(
    private val baseView: BaseView, isAnchor: Boolean, gameSwitch: Int, initScreenshotState: Int
) : FrameLayout(baseView.getContext()!!) {
    var clickExit: OnClickListener? = null
    /**
     * Receives the new game switch value, 0 or 1, only after the server accepts it; it can be set
     * directly or through setOnGameSwitch.
     */
    var gameSwitchCallback: ((Int) -> Unit)? = null
    var screenshotSwitchCallback: ((Int) -> Unit)? = null
    //小窗播放开关
    val isMiniLiveSwitch: InitMutableLiveData<Boolean> =
        InitMutableLiveData(SettingManager.getInstance().miniLive())

    //自动小窗播放入口开关
    val isSmallWindowEntryVisible: InitMutableLiveData<Boolean> =
        InitMutableLiveData(true)

    //房间游戏页面开关
    val liveGameSwitch: InitMutableLiveData<Int> =
        InitMutableLiveData(gameSwitch)

    //房间截图开关
    val screenshotState: InitMutableLiveData<Int> =
        InitMutableLiveData(initScreenshotState)

    //房间快捷消息
    val quickLiveMessage: InitMutableLiveData<Boolean> =
        InitMutableLiveData(SettingManager.getInstance().isQuickLiveMessage)

    //是否主播
    val isAnchor: InitMutableLiveData<Boolean> =
        InitMutableLiveData(isAnchor)

    //座驾提示音
    val zuojiaSound: InitMutableLiveData<Boolean> =
        InitMutableLiveData(SettingManager.getInstance().isZuojiaSound)

    /**
     * Inflated and attached to this view at construction, so the layout exists before init binds
     * it.
     */
    private val binding: PopRoomSettingsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_room_settings, this, true
        )

    init {
        // baseView must implement LifecycleOwner or this cast throws; the owner lets the bound
        // layout observe the LiveData fields and refresh when they change.
        binding.setLifecycleOwner(baseView as LifecycleOwner)
        binding.setView(this)
        // The entry row starts visible and is updated when the helper reports whether the feature
        // is enabled; postValue lets that result arrive from any thread.
        SmallWindowSwitchHelper.requestSmallWindowEntryEnabled("RoomSettingsPopView.init") {
            LogUtils.i("路径:app/ui/biz/live/widget/RoomSettingsPopView -> 自动小窗播放配置展示状态=$it")
            isSmallWindowEntryVisible.postValue(it)
        }
    }

    fun setOnGameSwitch(callback: (Int) -> Unit) {
        gameSwitchCallback = callback
    }

    /**
     * Does nothing when no exit listener is set; otherwise the listener receives this view.
     */
    fun exit() {
        if (clickExit != null) {
            clickExit!!.onClick(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * 小窗播放开关
     */
    fun onExitRoomMiniSettingClick() {
        // Permission is checked only when switching from off to on; turning the mini window off
        // needs no overlay permission.
        if (!isMiniLiveSwitch.getValue()!!) {
            //没有悬浮窗权限 显示授权弹框
            if (!MiniLivePlayerHelper.hasOverlayPermission(getContext())) {
                AppNotificationHelper.showNotWindowPermissionDialog(baseView, true)
                // Returns before any request, so the switch stays off until permission is granted
                // and the user taps again.
                return
            }
        }
        // Sends the inverted current value, for example true when the switch is off; the LiveData
        // is left alone until the server answers.
        val request = HttpUtils.requestSetMiniLive(!isMiniLiveSwitch.getValue()!!)
        request!!.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSetMiniLive>() {
            override fun onSuccess(bean: RespSetMiniLive) {
                if (bean.httpRequestSuccess()) {
                    isMiniLiveSwitch.postValue(!isMiniLiveSwitch.getValue()!!)
                    SettingManager.getInstance().setMinimizeState(!isMiniLiveSwitch.getValue()!!)
                } else {
                    // A rejected request shows the server's message and keeps the old state.
                    bean.toastDetail(getContext())
                }
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
            }
        })
    }

    fun onQuickMessageSwitchClick() {
        val value = !quickLiveMessage.getValue()!!
        // Stored first and then displayed, with no server round trip.
        SettingManager.getInstance().isQuickLiveMessage = value
        quickLiveMessage.postValue(value)
    }

    /**
     * 游戏页面开关
     */
    fun onGameSwitchClick() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            try {
                // Only 1 maps to 0; 0, null or any other value maps to 1.
                val sw = if (liveGameSwitch.getValue() == 1) 0 else 1
                val request = HttpUtils.requestRoomGameSwitch(sw)
                // Suspends until the response arrives; a thrown error reaches the catch below and
                // leaves the state unchanged.
                val baseBean = request.toSuspend(baseView)
                if (baseBean != null && baseBean.httpRequestSuccess()) {
                    liveGameSwitch.postValue(sw)
                    if (gameSwitchCallback != null) {
                        gameSwitchCallback!!.invoke(sw)
                    }
                } else {
                    baseBean?.toastDetail(context)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                YzToastUtils.showNetWorkError(e)
            }
        }
    }

    /**
     * 截屏
     */
    fun onScreenshotSwitchClick() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            try {
                // Same toggle rule as the game switch: 1 becomes 0, anything else becomes 1.
                val sw = if (screenshotState.getValue() == 1) 0 else 1
                val request = HttpUtils.requestUpdateControlConfig(sw)
                val baseBean = request.toSuspend(baseView)
                if (baseBean != null && baseBean.httpRequestSuccess()) {
                    // The callback fires only after success, with the value just posted.
                    screenshotState.postValue(sw)
                    if (screenshotSwitchCallback != null) {
                        screenshotSwitchCallback!!.invoke(sw)
                    }
                } else {
                    baseBean?.toastDetail(context)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                YzToastUtils.showNetWorkError(e)
            }
        }
    }

    fun onEnterRoomZuojiaVoiceSettingClick() {
        // Stores and displays the flipped value, with no server request.
        SettingManager.getInstance().setZuojiaSound(!zuojiaSound.getValue()!!)
        zuojiaSound.postValue(!zuojiaSound.getValue()!!)
    }

}
