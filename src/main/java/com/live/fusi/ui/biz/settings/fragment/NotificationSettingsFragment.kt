/*
 * Lists push notification settings in a RecyclerView whose adapter and paging state are held by
 * the presenter; the fragment only forwards calls to it. initView binds the fragment into the
 * layout so the layout can call these methods.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.View

import com.caldalio.entity.appnotification.RespPushFollowUsers
import com.live.common.base.BaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentAppNotificationSettingsBinding
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.biz.settings.presenter.NotificationSettingsPresenter

class NotificationSettingsFragment : BaseFragment<FragmentAppNotificationSettingsBinding, Settings2Model, NotificationSettingsPresenter>() {

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.recyclerView.adapter = presenter.getAdapter()
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    fun onPushFollowUsersDataSuccess(bean: RespPushFollowUsers) {

    }


    /**
     * 開關點擊
     */
    fun switchClick(type: Int, v: View) {
        // Asks for the opposite of the view's current selection; e.g. a selected switch passes
        // false.
        presenter.setPushSetting(type, !v.isSelected)
    }

    /**
     * 加载更多
     */
    fun getMoreData() {
        presenter.getMoreData()
    }

    /**
     * 獲取無數據狀態
     */
    fun isNoData(): Boolean {
        return presenter.isNoData()
    }

    /**
     * 獲取分頁狀態
     */
    fun isGettingPage(): Boolean {
        return presenter.getGettingPage()
    }


    override fun onResume() {
        super.onResume()
        if (binding?.recyclerView?.adapter != null) {
            // Setting the same adapter again makes the RecyclerView drop its recycled views and
            // rebind every row on resume.
            binding.recyclerView.adapter = binding.recyclerView.adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_notification_settings
    }
}
