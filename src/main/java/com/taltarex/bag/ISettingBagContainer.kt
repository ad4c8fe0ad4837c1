package com.taltarex.bag

/** The bag screen's footer actions. */
interface ISettingBagContainer {
    fun goShopping()
    fun clickButton()
}
