package com.live.fusi.entity.biz

import android.graphics.drawable.Drawable

/**
 * One day card of the register sign-in: the day's label, its one or two rewards (image, name and
 * colour), the extra reward of a first top-up, whether the day is signed (state 1) and whether it
 * is the next day to sign (nextSignState 1, raised).
 */
class DayRegsisterList {
    var curDay: String? = null
    var signDayColor: Int = 0
    var img1: String? = null
    var name1: String? = null
    var name1Color: Int = 0
    var img2: String? = null
    var name2: String? = null
    var name2Color: Int = 0
    var addImg1: String? = null
    var addName1: String? = null
    var isShowRewardAdd: Boolean = false
    var state: Int = 0
    var nextSignState: Int = 0
    var bigBg: Drawable? = null
}
