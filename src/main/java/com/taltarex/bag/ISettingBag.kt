package com.taltarex.bag

/**
 * An item of a bag tab as its grid cell and the footer show it: which tab it belongs to (gBagCid,
 * the SettingBagHelper index), its texts and the footer button's text and state.
 */
interface ISettingBag {
    var isSelected: Boolean
    /** The expiry text shown on the cell, e.g. "3 days"; null when it never expires. */
    val lastExpirTime: String
    fun gBagCid(): Int
    fun ITitle(): String
    fun IName(): String
    fun IDesc(): String
    fun IButtonText(): String
    fun IButtonState(): Boolean
}
