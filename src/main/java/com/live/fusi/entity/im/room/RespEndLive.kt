/*
 * Holds the end-of-live summary that Gson fills from the JSON keys named in each SerializedName.
 * blurBitmap is transient, so Gson skips it. Counts, ranks and changes stay raw numbers; the
 * helpers below turn them into display text, and the avatar getters read the first three entries
 * of bondsTop.
 */
package com.live.fusi.entity.im.room

import android.graphics.Bitmap
import com.caldalio.base.BaseBean
import com.caldalio.entity.imanchor.LiveScoreData
import com.caldalio.entity.zone.LiveGasStationData
import com.google.gson.annotations.SerializedName
import com.live.common.entity.fans.RespHalfWebBean
import com.live.common.util.UnitUtils
import kotlin.math.abs

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, leaving defaults for keys the JSON lacks.
 */
open class RespEndLive(
    @Transient
    var blurBitmap: Bitmap? = null,

    @SerializedName("bonds")
    var bonds: Int = 0,

    @SerializedName("bondsTop")
    var bondsTop: List<TopUser> = ArrayList(),

    @SerializedName("causeText")
    var causeText: String = "",

    @SerializedName("rankConfig")
    var rankConfig: RespHalfWebBean = RespHalfWebBean(),

    @SerializedName("causeType")
    var causeType: Int = 0,

    @SerializedName("channelId")
    var channelId: String = "",

    @SerializedName("chips")
    var chips: Int = 0,

    @SerializedName("explanText")
    var explanText: String = "",

    @SerializedName("fansMemberTotal")
    var fansMemberTotal: Int = 0,

    @SerializedName("fansTaskTotal")
    var  fansTaskTotal: Int = 0,

    @SerializedName("newLikeTotal")
    var  newLikeTotal: Int = 0,

    @SerializedName("popularTotal")
    var popularTotal: Int = 0,

    @SerializedName("bondsRank")
    var bondsRank: Int = 0,

    @SerializedName("fansTaskRank")
    var fansTaskRank: Int = 0,

    @SerializedName("giveGiftRank")
    var giveGiftRank: Int = 0,

    @SerializedName("newLikeRank")
    var newLikeRank: Int = 0,

    @SerializedName("fansTaskchange")
    var fansTaskchange: Int = 0,

    @SerializedName("popularRank")
    var popularRank: Int = 0,

    @SerializedName("giveGiftTotal")
    var giveGiftTotal: Int = 0,

    @SerializedName("fansMemberchange")
    var fansMemberchange: Int = 0,

    @SerializedName("times")
    var times: Long = 0,

    @SerializedName("prompt")
    var prompt: PromptBean = PromptBean(),

    @SerializedName("liveAssess")
    var liveAssess: LiveScoreData = LiveScoreData(),

    @SerializedName("popularData")
    var popularData: PopularData = PopularData(),

    @SerializedName("liveGasStationData")
    var liveGasStationData: LiveGasStationData = LiveGasStationData(),



    ): BaseBean() {

    /** The page of the anchor's punishment, shown on the end page; null when there is none. */
    var punishUrl: String? = null

    /** The room's rank record of this live, shown on the end page. */
    var rankRecord: String? = null

    // Integer division by 1000 runs before rounding, so 90500 becomes 90 and the remainder is
    // dropped.
    val duration get() = UnitUtils.roundingTime((times / 1000).toInt())

    // Drops the sign: -3 and 3 both give "3".
    fun fansTaskChangeText() = abs(fansTaskchange).toString()

    // Adds "+" only when the value is positive, with no space, while a negative keeps its own
    // minus: 4 gives "+4", 0 gives "0" and -2 gives "-2".
    fun fansMemberchangeText() = ((if (fansMemberchange > 0) "+" else "" ) + fansMemberchange).toString()

    // Positive values get "+ " with a space, unlike fansMemberchangeText: 7 gives "+ 7", while 0
    // and -1 stay "0" and "-1".
    fun getNewFollowed() = (if (newLikeTotal > 0) "+ $newLikeTotal" else newLikeTotal).toString()

    // Same format as getNewFollowed, applied to fansTaskTotal.
    fun getNewFansPoints() = (if (fansTaskTotal > 0) "+ $fansTaskTotal" else fansTaskTotal).toString()

    fun getTuanzhanzhoupaiming() = "No.$fansTaskRank"

    fun getFansMemberTotalText() = (if (fansMemberTotal > 0) "$fansMemberTotal" else "$fansMemberTotal").toString()

    fun activityExist() = prompt.url.isNotEmpty()

    // getOrNull returns null instead of throwing when bondsTop is shorter; with two entries the
    // third avatar is null.
    fun getFirstUserAvatar() = bondsTop.getOrNull(0)?.face

    fun getSecondUserAvatar() = bondsTop.getOrNull(1)?.face

    fun getThirdUserAvatar() = bondsTop.getOrNull(2)?.face
}
