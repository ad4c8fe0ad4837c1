/*
 * Holds one user row of a PK list and derives display values from its fields. These include a sort
 * key built from a rich-rank weight plus total, a VIP flag and a decoded nickname. It also
 * supplies rank text, rank icons and an invitation-state label. Every field is mutable and has a
 * default, so a partly filled record can still be rendered.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import android.graphics.drawable.Drawable
import com.caldalio.entity.Privilege
import com.caldalio.utils.URLEncodeUtils
import com.live.common.helper.TopRankDataHelper
import com.live.common.util.ResourceUtils
import com.live.fusi.R

data class PkDataList(
                      var uid: String="",
                      var nickname: String="",
                      var face: String = "",
                      var lev: Int= 0,
                      var level: Int = 0,
                      var privilege: Privilege= Privilege(),
                      var total: Int = 0,
                      var inPay: Int = 0,
                      var inHide: Int= 0,
                      var inNew: Int = 0,
                      var sex: Int= 0,
                      var vip: Int = 0,
                      var age: Int = 0,
                      var realUid: Int = 0,
                      var inVip: Int= 0,
                      var from: Int = -1,
                      var renewstatus: Int = 0,
                      var status: Int= 0,
                      var favorName: String = "",
                      var firstblood: Int = 0,
                      var addtime: Long = 0L,
                      var multiple: Float = 0.0f,
                      var extraShow: Int = 0  //是否展开隐藏字段显示
) {


    fun totalString(): String{
        // Renders total as plain digits, so a total of 250 gives "250".
        var number = total?:0
        return number.toString()
    }


    fun orderValueFromTime() = addtime

    /**
     * When extraShow is 0 the favorName text is shown; otherwise multiple gets an x suffix, so
     * 1.5f gives "1.5x".
     */
    fun getRealMuti() = if(extraShow == 0) favorName else "${multiple}x"
    /**
     * 排序值：财富榜排名权重 * 1000 再加上 total
     * 注意：不直接改 total
     */
    fun orderValue(): Long {
        // The weight looked up by realUid is scaled by 1000 before total is added; weight 3 with
        // total 250 gives 3250, so for totals under 1000 the weight decides order first.
        var customizedRichRank = TopRankDataHelper.getRichFromTopRich50(realUid.toString())*1000
        return customizedRichRank.toLong() + total
    }

    fun realVip(): Int{
        // An inVip of 1 wins outright; otherwise a privilege VIP flag forces 1, and only then is
        // the raw vip value returned.
        if(inVip == 1){
            return inVip
        }
        return if(privilege.vip) 1 else vip
    }

fun deCodeNickName(): String = URLEncodeUtils.decodeURL(nickname)

    fun getRankText(position: Int): String {
        // Positions are zero-based, so position 0 shows "1".
        return "${position + 1}"
    }



    fun getPositionRankIcon(position: Int): Drawable {
        // Positions 0 to 2 map to the three rank icons, and any other position falls back to
        // rank_no1.
        return when(position){
            0 -> ResourceUtils.getDrawable(R.mipmap.rank_no1)
            1 -> ResourceUtils.getDrawable(R.mipmap.rank_no2)
            2 -> ResourceUtils.getDrawable(R.mipmap.rank_no3)
            else ->  ResourceUtils.getDrawable(R.mipmap.rank_no1)
        }
    }

    fun showRankIcon(position: Int): Boolean{
        // True for every position below 3, covering the three icon cases in getPositionRankIcon.
        return position < 3
    }

    fun getStateText(): String{
        // Status 0 maps to pkyaoqing and -1 to jujuepk, while 1 or any other value maps to
        // quxiaoyaoqing.
        return when(status){
            0-> ResourceUtils.getString(R.string.pkyaoqing)
            1->ResourceUtils.getString(R.string.quxiaoyaoqing)
            -1-> ResourceUtils.getString(R.string.jujuepk)
            else->ResourceUtils.getString(R.string.quxiaoyaoqing)
        }
    }
}
