/*
 * Backs the player settings screen: the layout binds to this fragment and its LiveData fields, and
 * the click handlers change settings in one of two ways. The zuojiaSound and quick message
 * switches write the inverted value to SettingManager and post it at once. The mini live switch
 * and the hide toggle instead hand the request to the presenter. setMiniLiveSuccess and
 * showHideSetState take results back, storing the new state or showing a VIP dialog. Whether the
 * auto small window row is shown is fetched asynchronously in initView.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.DialogID
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseFragment
import com.live.common.util.CustomDialogUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentPlayerSettingsBinding
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.helper.live.LiveManager
import com.live.fusi.helper.live.MiniLivePlayerHelper
import com.live.fusi.helper.live.SmallWindowSwitchHelper
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.biz.settings.presenter.PlayerSettingsPresenter
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.util.YzToastUtils

/**
 * 播放器设置
 */
class PlayerSettingsFragment : BaseFragment<FragmentPlayerSettingsBinding, Settings2Model, PlayerSettingsPresenter>() {
    /**
     * Defaults to an empty config until the presenter loads the user's; showHideSetState writes hideStatus into it.
     */
    val messageSettings by lazy { InitMutableLiveData(RespMineConfig()) } // 账号设置
    /**
     * Read from SettingManager on first access, so it always holds a value, and the `!!` in
     * setMiniLive relies on that.
     */
    val miniLive by lazy { InitMutableLiveData(SettingManager.getInstance().miniLive()) } // 是否最小化
    /**
     * Starts as true, so the auto small window row stays visible until the asynchronous answer
     * arrives.
     */
    val showMiniLiveSetting by lazy { InitMutableLiveData(true) } // 是否展示自动小窗播放
    val zuojiaSound by lazy { InitMutableLiveData(SettingManager.getInstance().isZuojiaSound()) } // 座驾音效开关
    val quickLiveMessage by lazy { InitMutableLiveData(SettingManager.getInstance().isQuickLiveMessage()) } // 快捷消息开关
    override fun getLayoutId(): Int {
        return R.layout.fragment_player_settings
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Without a lifecycle owner, data binding does not observe LiveData, and the switches
        // would not redraw when values are posted.
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout, which calls the click handlers and reads the
        // LiveData fields through it.
        binding.fragment = this

        // The answer is applied with postValue, so it works whichever thread the callback runs on.
        SmallWindowSwitchHelper.requestSmallWindowEntryEnabled("PlayerSettingsFragment.initView") { show ->
            LogUtils.i("路径:app/ui/biz/settings/fragment/PlayerSettingsFragment -> 自动小窗播放配置展示状态=$show")
            showMiniLiveSetting.postValue(show)
        }
    }

    /**
     * 显示/隐藏在线设置结果
     * @param hideState  隐藏的状态：true：隐藏 false：显示
     * @param msg  错误提示
     * @param errorCode  错误码
     * @param hideLevel  隐藏等级，用于跳转页面
     */
    fun showHideSetState(hideState: Boolean, msg: String?, errorCode: Int, hideLevel: Int) {
        // Only -40006 and -40003 open dialogs. Every other code, including success, falls through
        // to updating the hide status.
        when (errorCode) {
            -40006 -> {//弹出开通VIP弹窗
                // The dialog is registered under TO_OPEN_VIP, so both buttons can dismiss it by
                // that same id.
                showDialog(
                    CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                        baseActivity as Context,
                        View.OnClickListener { cancelDialog(DialogID.TO_OPEN_VIP) },
                        View.OnClickListener {
                            cancelDialog(DialogID.TO_OPEN_VIP)
                            val intent = FragmentIntent(NewVipFragment::class.java)
                            // hideLevel is forwarded as "level" so the VIP page can open at the
                            // matching tier.
                            intent.putInt("level", hideLevel)
                            startFragment(intent)
                        },
                        msg,
                        ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.go_open_vip)
                    ), DialogID.TO_OPEN_VIP
                )
            }
            -40003 -> {   //弹出隐身设置详情弹窗
                showDialog(
                    CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                        baseActivity as Context,
                        View.OnClickListener { cancelDialog(DialogID.SWITCH_INVISIBLE_SET) },
                        View.OnClickListener {
                            cancelDialog(DialogID.SWITCH_INVISIBLE_SET)
                            val intent = FragmentIntent(NewVipFragment::class.java)
                            // Unlike the -40006 branch, this also passes hide=true along with the
                            // level.
                            intent.putBoolean("hide", true)
                            intent.putInt("level", hideLevel)
                            startFragment(intent)
                        },
                        msg,
                        ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.get_detail)
                    ), DialogID.SWITCH_INVISIBLE_SET
                )
            }
            else -> {
                // hideStatus is stored as 2 for hidden and 1 for shown. For example, hideState
                // true gives 2. msg is ignored in this branch.
                messageSettings.value?.apply {
                    hideStatus = if (hideState) 2 else 1
                }
                // Changing a field inside the held object does not notify observers, so the
                // current value is pushed again.
                messageSettings.postCurrent()
            }
        }
    }

    /**
     * 设置成隐身
     * @param isHide true：设置成隐身 false：设置成在线
     */
    fun setHide(isHide: Boolean) {
        // While the mini live window or mini player is active, a toast is shown and the presenter
        // is never called.
        if (LiveManager.isOnMiniLive() || MiniLivePlayerHelper.isOnMiniLivePlayer()) {
            YzToastUtils.show(ResourceUtils.getString(R.string.live_no_mini))
            return
        }
        presenter.setUserHide(isHide)
    }

    fun setMiniLive() {
        // Sends the opposite of the current state. miniLive itself only changes later, in
        // setMiniLiveSuccess.
        presenter.setMiniLive(!miniLive.value!!)
    }

    fun zuojiaSound(){
        // Both reads see the old value, because postValue delivers later. Storage and LiveData
        // therefore get the same inverted value.
        SettingManager.getInstance().setZuojiaSound(!zuojiaSound.value!!)
        zuojiaSound.postValue(!zuojiaSound.value!!)
    }

    fun onQuickMessageSwitchClick() {
        // The next state is computed once, so storage and UI cannot disagree.
        val nextState = !quickLiveMessage.value!!
        SettingManager.getInstance().setQuickLiveMessage(nextState)
        quickLiveMessage.postValue(nextState)
    }

    fun setMiniLiveSuccess(turnOn: Boolean) {
        // The state is persisted before the switch is posted, so the UI never shows a state that
        // was not saved.
        SettingManager.getInstance().setMinimizeState(turnOn)
        miniLive.postValue(turnOn)
    }
}
