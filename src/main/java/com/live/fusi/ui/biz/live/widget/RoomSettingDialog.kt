/*
 * Room settings dialog whose layout binds to this instance and reads two LiveData fields:
 * miniLive, the mini-live switch state, and showMiniLiveSetting, whether that option is shown.
 * onCreate wires the binding and asks SmallWindowSwitchHelper whether the entry is enabled. A
 * toggle runs setMiniLive, then the request in setHide, then setMiniLiveSuccess, which stores the
 * server's state both in SettingManager and in miniLive.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.caldalio.center.data.SettingManager
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogRoomSettingBinding
import com.live.fusi.entity.net.settings.RespSetMiniLive
import com.live.fusi.helper.live.SmallWindowSwitchHelper
import com.live.fusi.net.HttpUtils
import com.live.fusi.util.YzToastUtils

class RoomSettingDialog(val baseView: BaseView, context: Context) :
    CustomDialog<DialogRoomSettingBinding>(R.layout.dialog_room_setting, context, R.style.transparent_dialog) {

    /**
     * Starts from the value SettingManager holds at the moment of first access.
     */
    val miniLive: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(SettingManager.getInstance().miniLive()) }

    val showMiniLiveSetting: InitMutableLiveData<Boolean> by lazy { InitMutableLiveData(true) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
        binding.dialog = this
        // baseView must also be a LifecycleOwner, or this cast throws.
        binding.lifecycleOwner = baseView as LifecycleOwner
        SmallWindowSwitchHelper.requestSmallWindowEntryEnabled("RoomSettingDialog.onCreate") { enabled ->
            LogUtils.i("路径:app/ui/biz/live/widget/RoomSettingDialog -> 自动小窗播放配置展示状态=$enabled")
            // postValue lets the callback arrive on any thread; until it does, the option stays
            // visible because the default is true.
            showMiniLiveSetting.postValue(enabled)
        }
    }

    fun setHide(isHide: Boolean) {
        HttpUtils.requestSetMiniLive(isHide)!!.subscribeUiHttpRequest(object :
            HttpRxCallbackSubscriber<RespSetMiniLive>() {
            override fun onSuccess(bean: RespSetMiniLive) {
                if (bean.httpRequestSuccess()) {
                    // The UI follows the server's reply, with switchState 1 meaning on, rather
                    // than the value that was requested.
                    setMiniLiveSuccess(bean.switchState == 1)
                } else {
                    bean.toastDetail(this@RoomSettingDialog.context)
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

    fun setMiniLive() {
        // Requests the opposite of the current state; for example, a current true sends false to
        // setHide.
        setHide(!miniLive.value!!)
    }

    fun setMiniLiveSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            SettingManager.getInstance().setMinimizeState(true)
            miniLive.postValue(true)
        } else {
            SettingManager.getInstance().setMinimizeState(false)
            miniLive.postValue(false)
        }
    }
}
