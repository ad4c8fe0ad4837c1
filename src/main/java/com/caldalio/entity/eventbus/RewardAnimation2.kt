/*
 * Nested reward item that resolves realUrl from goodsType the same way RewardAnimation does,
 * without list, animatorType or ifAutoUse.
 */
package com.caldalio.entity.eventbus

import com.caldalio.basic.lib.R

class RewardAnimation2 {
    val realUrl:String
        get() {
            // The getter has no backing field, so each read recomputes it and changes to goodsType
            // or resourceUrl show at once.
            if (goodsType == 4) return "res:///${R.mipmap.icon_gem_120}"
            else if (goodsType == 5) return "res:///${R.mipmap.icon_dew_120}"
            else if (goodsType == 6) return "res:///${R.mipmap.icon_fires_120}"
            else return resourceUrl
        }

    var fromType : Int = 0
    var resourceUrl : String=""
    var resrouceName : String=""
    var goodsType : Int = 0
}
