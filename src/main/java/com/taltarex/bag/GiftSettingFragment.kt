/*
 * The gifts tab page: the base fragment does the loading and display, and this class only supplies
 * the empty-list text and the presenter's gift type index.
 */
package com.taltarex.bag

import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.PagerSettingBagBinding
import com.live.common.util.ResourceUtils

/**
 * 设置/背包  礼物界面
 */
class GiftSettingFragment : BaseSettingBagFragment<PagerSettingBagBinding, SettingBagModel, SettingBagPresenter>() {
    override fun getDefaultEmptyTips(): String = ResourceUtils.getString(R.string.zanwuliwu)

    override fun getCurrentType(): Int = SettingBagPresenter.INDEX_SETTING_BAG_GIFT
}
