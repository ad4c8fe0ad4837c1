/*
 * Bag page for the ZHOUBIAN category: it gives the base fragment the zanwuzhoubian empty-state
 * text and the type constant, which the presenter maps to requestZhouBian.
 */
package com.taltarex.bag

import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.PagerSettingBagBinding
import com.live.common.util.ResourceUtils

/**
 * 设置/背包  周边界面
 */
class ZhouBianSettingFragment : BaseSettingBagFragment<PagerSettingBagBinding, SettingBagModel, SettingBagPresenter>() {
    override fun getDefaultEmptyTips(): String {
        return ResourceUtils.getString(R.string.zanwuzhoubian)
    }

    override fun getCurrentType(): Int {
        return SettingBagPresenter.INDEX_SETTING_BAG_ZHOUBIAN
    }
}
