/*
 * Settings dialog for message notifications. The sound and vibration switches are flipped and
 * saved locally through SettingManager, while the stranger-message switch changes only after the
 * server accepts the new state. Clearing unread messages closes this dialog and asks for
 * confirmation in a second dialog; on confirmation ZhaiRelatedSettingDialogClearUnread runs in a
 * suspend block, and its Boolean result decides whether local chats are marked read. All dialogs
 * are shown and closed through baseView by DialogID.
 */
package com.caldalio.main.homepage.widget

import android.content.Context
import android.os.Bundle

import com.caldalio.base.BaseBean
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.main.R
import com.caldalio.main.databinding.DialogZhaiRelatedSettingBinding
import com.caldalio.main.http.MainHttpUtils
import com.caldalio.rx.RxManage
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.runSuspend

class ZhaiRelatedSettingDialog(val baseView: BaseView,context: Context):CustomDialog<DialogZhaiRelatedSettingBinding>(R.layout.dialog_zhai_related_setting,context) {
    /**
     * Looked up lazily from the singleton helper and used only to mark chats read after a clear.
     */
    private val iProviderApp: IProviderApp by lazy {SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp}
    /**
     * Collects the subscriptions of stranger-message requests made by setStrangerMessage.
     */
    private val rxManage: RxManage by lazy { RxManage()}
    override fun initView() {
        // The new value is the inverse of the current selection. It is shown and saved in one
        // step, with no server call.
        binding.ivVoiceSwitch.setOnClickListener {
            (!binding.ivVoiceSwitch.isSelected).apply {
                binding.ivVoiceSwitch.isSelected = this
                SettingManager.getInstance().setSoundNotify(this)
            }
        }
        binding.ivShakeSwitch.setOnClickListener {
            (!binding.ivShakeSwitch.isSelected).apply {
                binding.ivShakeSwitch.isSelected = this
                SettingManager.getInstance().setShakeNotify(this)
            }
        }
        // Selected means strangers' messages are not received (see the last line of initView).
        // From selected, a click sends switchState 0 at once. From unselected, a confirmation
        // dialog comes first and then switchState 1 is sent.
        binding.ivReceiveSwitch.setOnClickListener {
            binding.ivReceiveSwitch.isSelected.apply {
                val selectStatus = !this
                //打开接收陌生人信息
                if (this){
                    setStrangerMessage(selectStatus, 0)
                }else{
                    //关闭陌生人信息
                    this@ZhaiRelatedSettingDialog.baseView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseView.baseActivity as Context?,
                        {
                            //关闭
                            baseView.cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
                        },
                        {
                            //确定关闭
                            baseView.cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
                            // For example, while receiving is on, this call is
                            // setStrangerMessage(true, 1): the switch becomes selected and
                            // receiving is saved as off.
                            setStrangerMessage(selectStatus, 1)
                        },
                        ResourceUtils.getString(R.string.close_stranger), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)),
                        DialogID.SWITCH_CLOSE_STRANGER)
                }
            }
        }
        binding.viewClearUnread.setOnClickListener {
            // The settings dialog is closed before the confirmation appears, so cancelling the
            // confirmation does not bring it back.
            baseView.cancelDialog(DialogID.ZHAI_RELATED_SETTING_DIALOG)
            // The cancel button closes CLEAR_ALL_UNREAD directly. On confirm, closing it is handed
            // to ZhaiRelatedSettingDialogClearUnread as a callback, and the Boolean from call()
            // goes to getRefreshDataSuspend.
            baseView.showDialog(CustomDialogUtils.showTextTwoButtonDialog(context,ResourceUtils.getString(R.string.clear_unread_tips),
                { baseView.cancelDialog(DialogID.CLEAR_ALL_UNREAD) },
                { baseView.runSuspend(true) { getRefreshDataSuspend(ZhaiRelatedSettingDialogClearUnread{baseView.cancelDialog(DialogID.CLEAR_ALL_UNREAD)}.call()) } }),
                DialogID.CLEAR_ALL_UNREAD)
        }
        binding.constrainSettingRoot.setOnClickListener { baseView.cancelDialog(DialogID.ZHAI_RELATED_SETTING_DIALOG) }
        // This is inverted, because selection here means strangers are blocked.
        binding.ivReceiveSwitch.isSelected = !SettingManager.getInstance().isReceiveStrangerMessage
    }

    /**
     * isOpen is the switch's new selected state, and switchState is the server value: 0 turns
     * receiving on, 1 turns it off.
     */
    private fun setStrangerMessage(isOpen: Boolean, switchState: Int) {
        rxManage.add(MainHttpUtils.requestStrangerMessage(switchState)
            .subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<BaseBean>(){
                override fun onSuccess(bean: BaseBean) {
                    // The switch and the saved setting change only on a successful response.
                    // Otherwise the switch keeps its old state.
                    if (bean.httpRequestSuccess()){
                        binding.ivReceiveSwitch.isSelected = isOpen
                        SettingManager.getInstance().setReceiveStrangerMessage(switchState == 0)
                    }
                }
            }))
    }

    /**
     * Marks every recent chat read on this device once the server has cleared the unread counts.
     */
    private suspend fun getRefreshDataSuspend(cleared: Boolean) {
        if (cleared) iProviderApp.setMessageRead()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun onStart() {
        super.onStart()
        // These are reloaded on every start, so the switches match the stored settings each time
        // the dialog is shown.
        val isSoundNotify = SettingManager.getInstance().isSoundNotify
        val isShakeNotify = SettingManager.getInstance().isShakeNotify
        binding.ivVoiceSwitch.isSelected=isSoundNotify
        binding.ivShakeSwitch.isSelected=isShakeNotify
    }


}
