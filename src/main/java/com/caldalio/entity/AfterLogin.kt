/*
 * Carries account-wide configuration values: integer switches and limits, URL and config strings,
 * and nested config objects, each starting from a default value.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean

class AfterLogin : BaseBean() {
    /**
     * The only nullable field, and read-only like fusiConfig.
     */
    val kfConfig //客服配置
            : KfConfig? = null
    var showQrCodeEntrance //是否显示二维码入口
            = 0
    /**
     * Starts at -1, unlike the integer switches that start at 0.
     */
    var versionUpdate =
        -1
    /**
     * Starts at 3 rather than 0.
     */
    var liveAudienceShowNumber //观众显示数量限制
            = 3
    var roomWebFramework =
        RoomWeb()
    var activityMenuUrl = "" // 活动栏URL
    var inviteRegisterSwitch =
        0 //邀请注册开关
    var platformStoreShowSwitch //是否展示平台商店入口
            = 0
    var platformStoreBuyUrl = ""
    var vsUrlConfig =
        VsHistoryRecordConfig()
    var liveRewardTaskUrl = ""
    var openFlutterSwitch = 0 //flutter开关
    var liveAssessTimeRange = 0

    //app更新地址
    var appUpdateDownloadUrl: String = ""

    var vsPunishMaxLimit = 0

    var agentInviteRankAddress: String = ""

    var redPacketRecordConfig:String = ""

    //撤回包裹配置
    var recallPacketConfig:String = ""

    //app评分配置
    var appRatingConfig: AppRatingConfig = AppRatingConfig()
    var enterRoomCarAudioShowSwitch = 0
    var enterRoomMsgFoldSwitch = 0
    var areaControlSwitch = 0
    /**
     * Read-only, so the object is always the one created here.
     */
    val fusiConfig: FusiConfig = FusiConfig()
    var smallWindowSwitch:Int =0

    var invitationAddress: String = ""

    var withdrawAddress: String = ""

    var novaToShowUrl:String =""
    var haveNoviceCheckIn:Int =0

    var showImAnchorMenu:Int =0
    var popularAddress : String =""
}
