/*
 * Shows push notification switches for five message kinds, plus a shortcut row tied to the system
 * notification state. Each switch click sends the presenter a type code with the wanted state and
 * flips the row's selection at once, without waiting for a reply. updateConfig, the
 * NotificationSettingContract.View callback, overwrites all five rows from a RespPushConfig.
 * onResumeFragment asks the presenter for that config again and rechecks whether notifications are
 * on.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.View

import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentNotificaitionSettingBinding
import com.live.fusi.entity.net.RespPushConfig
import com.live.fusi.ui.biz.settings.contract.NotificationSettingContract
import com.live.fusi.ui.biz.settings.model.NotificationSettingModel
import com.live.fusi.ui.biz.settings.presenter.NotificationSettingPresenter

class NotificationSettingFragment : YzBaseFragment<FragmentNotificaitionSettingBinding, NotificationSettingModel, NotificationSettingPresenter>(), NotificationSettingContract.View {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    fun initView() {
        // The shortcut row is shown only while presenter.isTurnOnNotification() returns false.
        if (presenter.isTurnOnNotification()) {
            binding.notificationSetting.visibility = View.GONE
        } else {
            binding.notificationSetting.visibility = View.VISIBLE
        }

        //系统通知
        binding.notificationSetting.setOnClickListener {
            presenter.openNotification()
        }
        //视频通知
        binding.notificationVideoMessage.getItemRightView().setOnClickListener {
            // Type codes used here: 1 live, 2 private, 3 video, 4 share, 5 activity. The state
            // sent is the opposite of the current selection, read before the flip on the next
            // line; e.g. a selected row sends false and then shows as unselected.
            presenter.updateConfig(3, !binding.notificationVideoMessage.getItemRightView().isSelected())
            // Flips locally right away; a later updateConfig call replaces this with whatever
            // config it receives.
            binding.notificationVideoMessage.getItemRightView().isSelected = !binding.notificationVideoMessage.getItemRightView().isSelected
        }
        //私信通知
        binding.notificationPrivateMessage.getItemRightView().setOnClickListener {
            presenter.updateConfig(2, !binding.notificationPrivateMessage.getItemRightView().isSelected())
            binding.notificationPrivateMessage.getItemRightView().isSelected = !binding.notificationPrivateMessage.getItemRightView().isSelected
        }
        //直播通知
        binding.notificationOpenliveMessage.getItemRightView().setOnClickListener {
            presenter.updateConfig(1, !binding.notificationOpenliveMessage.getItemRightView().isSelected())
            binding.notificationOpenliveMessage.getItemRightView().isSelected = !binding.notificationOpenliveMessage.getItemRightView().isSelected
        }
        //分享通知
        binding.notificationShareMessage.getItemRightView().setOnClickListener {
            presenter.updateConfig(4, !binding.notificationShareMessage.getItemRightView().isSelected())
            binding.notificationShareMessage.getItemRightView().isSelected = !binding.notificationShareMessage.getItemRightView().isSelected
        }
        //活动通知
        binding.notificationActivityMessage.getItemRightView().setOnClickListener {
            presenter.updateConfig(5, !binding.notificationActivityMessage.getItemRightView().isSelected())
            binding.notificationActivityMessage.getItemRightView().isSelected = !binding.notificationActivityMessage.getItemRightView().isSelected
        }
    }


    override fun onResumeFragment() {
        super.onResumeFragment()
        if (presenter != null) {
            // Refetching on every resume refreshes the rows each time the page comes back to the
            // front.
            presenter.getPushConfig()
        }
        // Repeats the check from initView, since the system notification permission can change
        // while the page is in the background.
        if (presenter.isTurnOnNotification()) {
            binding.notificationSetting.visibility = View.GONE
        } else {
            binding.notificationSetting.visibility = View.VISIBLE
        }
    }

    override fun updateConfig(respPushConfig: RespPushConfig) {
        // Sets all five rows from the config, so local flips that the config does not match are
        // undone.
        binding.notificationActivityMessage.getItemRightView().isSelected = respPushConfig.isActivityMessageOpen()
        binding.notificationShareMessage.getItemRightView().isSelected = respPushConfig.isShareMessageOpen()
        binding.notificationOpenliveMessage.getItemRightView().isSelected = respPushConfig.isLiveMessageOpen()
        binding.notificationPrivateMessage.getItemRightView().isSelected = respPushConfig.isPrivateMessageOpen()
        binding.notificationVideoMessage.getItemRightView().isSelected = respPushConfig.isVideoMessageOpen()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_notificaition_setting
    }
}
