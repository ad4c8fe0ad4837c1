package com.taltarex.bag

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.FragmentSettingBagBinding
import com.live.common.base.BaseFragment
import com.live.common.base.BaseView

/**
 * My bag; its logic lives in SettingBagProxy, which this fragment hosts (the proxy's fragment, whose
 * children are the tab pages). Opened on the tab at index "type" (2 the cars).
 */
class SettingBagFragment : BaseFragment<FragmentSettingBagBinding, SettingBagModel, SettingBagPresenter>() {
    private val viewProxy = SettingBagProxy()

    override fun getLayoutId(): Int = R.layout.fragment_setting_bag

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        viewProxy.initProxy(this, binding, presenter, model, ViewModelProvider(this)[SettingBagViewModel::class.java])
        viewProxy.onUiCreated(savedInstance, arguments)
    }

    override fun onResume() {
        super.onResume()
        viewProxy.onUiResume()
    }

    override fun onDestroy() {
        viewProxy.onUiDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmOverloads
        fun newInstance(baseView: BaseView, type: Int = 0) {
            baseView.startFragment(FragmentIntent(SettingBagFragment::class.java).putInt("type", type))
        }
    }
}
