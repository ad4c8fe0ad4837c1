package com.taltarex.bag

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.FragmentSettingBagBinding
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseView
import com.live.common.base.BaseViewProxy

/** My bag; its logic lives in SettingBagProxy. Opened on the tab at index "type" (2 the cars). */
class SettingBagFragment :
    BaseFragmentViewProxy<FragmentSettingBagBinding, SettingBagModel, SettingBagPresenter, SettingBagViewModel>() {
    override fun createViewProxy(): BaseViewProxy<FragmentSettingBagBinding, SettingBagPresenter, SettingBagModel, SettingBagViewModel> =
        SettingBagProxy()

    override val layoutId: Int
        get() = R.layout.fragment_setting_bag

    companion object {
        fun newInstance(baseView: BaseView, type: Int = 0) {
            baseView.startFragment(FragmentIntent(SettingBagFragment::class.java).apply { putInt("type", type) })
        }
    }
}
