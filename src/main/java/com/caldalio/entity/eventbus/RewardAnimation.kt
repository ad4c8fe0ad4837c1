/*
 * Reward animation model; realUrl chooses an image source by goodsType, and list holds nested
 * RewardAnimation2 items.
 */
package com.caldalio.entity.eventbus

import com.caldalio.basic.lib.R

open class RewardAnimation {
    val realUrl: String
        get() {
            if (goodsType == 4) return "res:///${R.mipmap.icon_gem_120}"
            else if (goodsType == 5) return "res:///${R.mipmap.icon_dew_120}"
            else if (goodsType == 6) return "res:///${R.mipmap.icon_fires_120}"
            else return resourceUrl
        }

    var fromType : Int = 0
    var animatorType : Int = 0
    var ifAutoUse : Boolean = false
    var resourceUrl : String = ""
    var resrouceName : String = ""
    var goodsType : Int = 0
    var list : ArrayList<RewardAnimation2> = arrayListOf()
}
