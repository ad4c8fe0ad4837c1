package com.taltarex.bag

/**
 * An item of a bag tab as its grid cell and the footer show it: which tab it belongs to (gBagCid,
 * the SettingBagHelper index), its texts and the footer button's text and state.
 */
interface ISettingBag {
    var isSelected: Boolean
    fun gBagCid(): Int
    fun ITitle(): String
    fun IName(): String
    fun IDesc(): String
    fun IButtonText(): String
    fun IButtonState(): Boolean
}
