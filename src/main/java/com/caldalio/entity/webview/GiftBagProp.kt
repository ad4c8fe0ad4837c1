/*
 * Gift-bag item whose display image comes from a bundled icon for some goods types, and otherwise
 * from its URL.
 */
package com.caldalio.entity.webview

import com.caldalio.basic.lib.R

data class GiftBagProp(
    val ifAutoUse: Int,
    val proptName: String,
    val propCount: String,
    val proptUrl: String,
    val goodsType: Int = 0, //4:钻石5:露饼6:火焰
) {
    val realUrl: String
        get() = when (goodsType) {
            4 -> {
                "res:///" + R.mipmap.icon_gem_120
            }
            5 -> {
                "res:///" + R.mipmap.icon_dew_120
            }
            6 -> {
                "res:///" + R.mipmap.icon_fires_120
            }
            else -> {
                proptUrl
            }
        }


}
