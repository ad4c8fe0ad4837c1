/*
 * Builds the privacy screen in code: a title bar and two switches are appended to the binding's
 * root, and the location switch starts from SettingManager's stored state. Taps go to the
 * presenter, and setLocationStateSuccess and showHideSetState set the switches from the answers
 * they are handed.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.caldalio.center.data.SettingManager
import com.live.common.base.BaseFragment
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R
import com.live.fusi.databinding.FragmentPrivacySettingLayoutBinding
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.ui.biz.settings.contract.PrivacySettingContract
import com.live.fusi.ui.biz.settings.model.PrivacySettingModel
import com.live.fusi.ui.biz.settings.presenter.PrivacySettingPresenter
import com.live.fusi.util.YzToastUtils

/** The privacy settings: a switch for showing my location and one for hiding me online. */
class PrivacySettingFragment : BaseFragment<FragmentPrivacySettingLayoutBinding, PrivacySettingModel, PrivacySettingPresenter>(),
    PrivacySettingContract.View {
    private lateinit var locationSwitch: SwitchCompat
    private lateinit var hideSwitch: SwitchCompat

    override fun getLayoutId(): Int = R.layout.fragment_privacy_setting_layout

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val root = binding.root as ViewGroup
        root.addView(YZTitleBar(requireContext()).apply { setTitleText(getString(R.string.privacy_setting)) })
        locationSwitch = SwitchCompat(requireContext()).apply {
            setText(R.string.privacy_show_location)
            isChecked = SettingManager.getInstance().locationState
            // The click listener runs after the switch has toggled, so isChecked is already the
            // new state: checking sends 0 and unchecking sends 1.
            setOnClickListener { presenter.setLocationState(if (isChecked) 0 else 1) }
        }
        hideSwitch = SwitchCompat(requireContext()).apply {
            setText(R.string.privacy_hide_online)
            setOnClickListener { presenter.setUserHide(isChecked) }
        }
        root.addView(locationSwitch)
        root.addView(hideSwitch)
        // This runs after both switches are set, because the callbacks below read the lateinit
        // fields and would throw before then.
        presenter.syncConfigStatus()
    }

    override fun setLocationStateSuccess(bean: UserLocationBean) {
        // A locatstate of 0 means shown, the same value a check sends, so after checking, a reply
        // of 0 keeps the switch checked.
        locationSwitch.isChecked = bean.locatstate == 0
    }

    override fun showHideSetState(hideState: Boolean, msg: String?, errorCode: Int, hideLevel: Int) {
        // For these two codes the change is refused, so a request to hide (hideState true) leaves
        // the switch unchecked, and the server's message is toasted if it has one.
        if (errorCode == -40006 || errorCode == -40003) {
            hideSwitch.isChecked = !hideState
            if (!msg.isNullOrEmpty()) YzToastUtils.show(msg)
        } else {
            hideSwitch.isChecked = hideState
        }
    }
}
