/*
 * Shows the bag page for the props type, with its own empty-state text, and reloads when the
 * shared needUpdateCar value asks for it.
 */
package com.taltarex.bag

import android.os.Bundle
import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.PagerSettingBagBinding
import com.live.common.util.ResourceUtils

class PropSettingFragment : BaseSettingBagFragment<PagerSettingBagBinding, SettingBagModel, SettingBagPresenter>() {
    override fun getDefaultEmptyTips(): String = ResourceUtils.getString(R.string.zanwudaoju)

    override fun getCurrentType(): Int = SettingBagPresenter.INDEX_SETTING_BAG_PROPS


    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // 2 asks for a refresh; -3 resets the flag afterwards
        viewModel.needUpdateCar.observe(this) {
            // Only the value 2 triggers a refresh. Writing -3 means that if LiveData delivers the
            // current value again when the observer becomes active, it does not refresh a second
            // time.
            if (it != null && it == 2) {
                refresh()
                viewModel.needUpdateCar.value = -3
            }
        }
    }
}
