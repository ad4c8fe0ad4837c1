/*
 * Shows the message settings and turns clicks into setting changes. The sound and vibration
 * toggles are kept on the device: each click inverts the LiveData value, stores it in
 * SettingManager and posts it back for the layout. The stranger-message and drift-bottle switches
 * go through the presenter instead, and a change from state 0 waits for a confirmation dialog.
 * initView must run before the layout can observe these fields or call the click methods.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.content.Context
import android.os.Bundle

import com.caldalio.center.data.SettingManager
import com.caldalio.constants.DialogID
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseFragment
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentMessageSettingsBinding
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.biz.settings.presenter.MessageSettingsPresenter

/**
 * 消息设置页面.
 **/
class MessageSettingsFragment : BaseFragment<FragmentMessageSettingsBinding, Settings2Model, MessageSettingsPresenter>() {
    /**
     * 语音提醒
     */
    val soundNotify by lazy { InitMutableLiveData(SettingManager.getInstance().isSoundNotify) }

    /**
     * 消息震动
     */
    val shakeNotify by lazy { InitMutableLiveData(SettingManager.getInstance().isShakeNotify) }

    /**
     * 消息设置详情.
     */
    val messageSettings by lazy { InitMutableLiveData(RespMineConfig()) }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Lets data binding observe the LiveData fields, so posted values redraw the switches.
        binding.lifecycleOwner = this
        binding.fragment = this
    }

    /**
     * 陌生人消息开关.
     */
    fun switchStrangerState() {
        // The !! relies on messageSettings starting with a non-null RespMineConfig; with
        // strangerState 0 the change waits for the dialog, and any other value calls the presenter
        // at once.
        if (messageSettings.value!!.strangerState == 0) {
            // 不再接收陌生人，弹窗确认
            showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseActivity as Context, { view ->
                cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
            }, { view ->
                cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
                // Runs only on confirm; both buttons dismiss the dialog by its DialogID, so cancel
                // changes nothing.
                presenter.setStrangerMessageSwitch(true)
            }, ResourceUtils.getString(R.string.close_stranger), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)), DialogID.SWITCH_CLOSE_STRANGER)
        } else {
            presenter.setStrangerMessageSwitch(false)
        }
    }

    /**
     * 漂流瓶开关.
     */
    fun switchDriftBottle() {
        // Same pattern as the stranger switch, but the flag passed is the other way round:
        // virtualState 0 confirms and then passes false, and any other value passes true straight
        // away.
        if (messageSettings.value!!.virtualState == 0) {
            // 不再接收漂流瓶，弹窗确认
            showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseActivity as Context, { view ->
                cancelDialog(DialogID.SWITCH_CLOSE_DRIFT)
            }, { view ->
                cancelDialog(DialogID.SWITCH_CLOSE_DRIFT)
                presenter.setChatBottle(false)
            }, ResourceUtils.getString(R.string.close_drift), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm_drift)), DialogID.SWITCH_CLOSE_DRIFT)
        } else {
            presenter.setChatBottle(true)
        }
    }

    /**
     * 语音提醒
     */
    fun onSoundNotifyClick() {
        val isOpen = !soundNotify.value!!
        // Stored before posting so that the saved setting and the toggle end up equal; e.g. a true
        // value becomes false in both.
        SettingManager.getInstance().isSoundNotify = isOpen
        soundNotify.postValue(isOpen)
    }

    /**
     * 消息震动
     */
    fun onShakeNotifyClick() {
        val isOpen = !shakeNotify.value!!
        SettingManager.getInstance().isShakeNotify = isOpen
        shakeNotify.postValue(isOpen)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_settings
    }
}
