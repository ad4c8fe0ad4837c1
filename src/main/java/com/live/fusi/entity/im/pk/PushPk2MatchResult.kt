package com.live.fusi.entity.im.pk

import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.entity.net.pk.VsMultiRound

/**
 * PK开始通知
 */
data class PushPk2MatchResult(
    @SerializedName("oncemore")
    var oncemore: Int = 0,//是否续命:1是，0否

    @SerializedName("isLikePk")
    val isLikePk: Int = 0,//是否关注pk 1:是 0:否

    @SerializedName("timeout")
    val timeout: Int = 0,//是否续命超时

    @SerializedName("vsData")
    val vsData: PKData = PKData(),

    @SerializedName("pkUser")
    val pkUser: PK2User = PK2User(),//成员信息

    @SerializedName("vsTeams")
    val vsTeams: ArrayList<VSTeam> = arrayListOf(), //2 人PK固定为两个元素

    @SerializedName("vsGameplayGameId")
    val vsGameplayGameId: String = "",//vs游戏ID

    @SerializedName("pkShow")
    var pkShow: Int = 0,//pk状态：开启/关闭 0 开启  1关闭

    @SerializedName("vsMultiRound")
    var vsMultiRound: VsMultiRound = VsMultiRound(),//轮次明细

    @SerializedName("vsGiftBomb")
    var vsGiftBomb: VsGiftBomb? = null, //推双方礼物榜单（如果数据为空，则不用显示礼物组件）
)
