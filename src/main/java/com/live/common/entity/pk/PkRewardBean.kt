/*
 * Reward entry whose computed realUrl and realName replace itemUrl and itemName with local
 * resources for certain classify codes.
 */
package com.live.common.entity.pk

import com.live.common.R
import com.live.common.util.ResourceUtils

data class PkRewardBean(
    val itemNum: Int = 0,
    val itemUrl: String = "",
    val itemName: String = "",
    val classify: Int = 0
) {

    val realUrl: String get() {
        if (classify == 4) {
            return "res:///" + R.mipmap.icon_gem_120
        }
        if (classify == 5) {
            return "res:///" + R.mipmap.icon_dew_120
        }
        if (classify == 6) {
            return "res:///" + R.mipmap.icon_fires_120
        }
        return itemUrl
    }

    /**
     * Only classify 4 and 5 override the name, so 6 keeps itemName while its URL is replaced.
     */
    val realName: String get() {
        if (classify == 4) {
            return ResourceUtils.getString(R.string.yz_orange_diamond)
        }
        if (classify == 5) {
            return ResourceUtils.getString(R.string.dew_name)
        }
        return itemName
    }
}
