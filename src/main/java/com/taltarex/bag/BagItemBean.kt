package com.taltarex.bag

import com.caldalio.biz_bag.R
import com.caldalio.resource.entity.GiftBean
import com.live.common.util.ResourceUtils

/**
 * A gift, prop or peripheral held in the bag (total of them); gBagCid is the tab it was loaded
 * for. The footer button uses it while any is held.
 */
open class BagItemBean : GiftBean(), ISettingBag {
    @Transient
    var gBagCid: Int = 0

    @Transient
    override var isSelected: Boolean = false

    override var lastExpirTime: String = ""

    override fun gBagCid(): Int = gBagCid
    override fun ITitle(): String = name ?: ""
    override fun IName(): String = name ?: ""
    override fun IDesc(): String = describe ?: ""
    override fun IButtonText(): String = ResourceUtils.getString(R.string.shiyong)
    override fun IButtonState(): Boolean = total > 0
}
