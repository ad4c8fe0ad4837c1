/*
 * Defines one int identifier per dialog as a public static final field, with no methods and no
 * instance state. Every id is computed from COMMON_LIST plus a fixed offset, so the values form a
 * short run of small positive numbers from 1 up to 260. Most fields are compile-time constants, so
 * they can serve as switch case labels and their values are copied into the code that reads them.
 * Two names reuse ROOM_TASK_DIALOG's value instead of taking an offset. SHOW_FLUTTER_FRAGMENT
 * alone is read through a private non-final field.
 */
package com.caldalio.constants;

/*************************************************
 * 这里是整个工程所弹出的所有dialog的id
 ************************************************/
public class DialogID {
    //注意：开始之前不要改动！！！
    public static final int COMMON = 1;

    /**
     * COMMON_LIST is 1 + 1 = 2 and is the base for every id below, so changing COMMON or
     * COMMON_LIST shifts every later value by the same amount. These are plain int fields rather
     * than an enum, so the compiler accepts any int where one of these ids is expected.
     */
    public static final int COMMON_LIST = COMMON + 1;
    /**
     * Offsets start at 1, which gives 3 here. Each following line adds the next offset, so any
     * entry's value is 2 plus its offset, and two entries collide only if they use the same
     * offset.
     */
    public static final int REMOVE_USER_FORM_ROOM = COMMON_LIST + 1;//踢出房间
    public static final int MINI_LIVE_CREATE_ROOM = COMMON_LIST + 2;//小直播创建房间选择
    public static final int EXIT_ROOM = COMMON_LIST + 3;//退出房间
    public static final int VERIFY_USER_DIALOG = COMMON_LIST + 4;//改变认证状态
    /**
     * LOADING resolves to 2 + 5 = 7. It differs from LOADING2 (25), LOADING_VIDEO_DIALOG (62),
     * PAGE_LOADING (107) and LOADING_DIALOG (170), so each of these loading dialogs carries its
     * own id.
     */
    public static final int LOADING = COMMON_LIST + 5;//加载中

    /**
     * DIALOG_PAT has no descriptive comment. Its value is 2 + 6 = 8, which keeps the run unbroken
     * between LOADING (7) and PK_INVITE_DIALOG (9).
     */
    public static final int DIALOG_PAT = COMMON_LIST + 6;
    public static final int PK_INVITE_DIALOG = COMMON_LIST + 7;//pk界面取消邀请
    public static final int PK_CONFUSE_DIALOG = COMMON_LIST + 8;//被连麦人未开启接收邀请，或拒绝接收邀请
    public static final int PK_CONTRIBUTION = COMMON_LIST + 9;//贡献分数
    public static final int PK_CONNECTING_DIALOG = COMMON_LIST + 10;//pk在连接中

    /**
     * The punishment entries start here at 2 + 11 = 13 and run through DIALOG_PUNISH_LIST at 19.
     * The three detail entries share a comment but each has its own value: 14, 16 and 17.
     */
    public static final int PK_PUNISH_DIALOG = COMMON_LIST + 11;//pk惩罚
    public static final int PK_PUNISH_DETAIL_DIALOG = COMMON_LIST + 12;//详情
    public static final int PUNISH_DIALOG = COMMON_LIST + 13;//惩罚惩罚
    public static final int PUNISH_DETAIL_DIALOG = COMMON_LIST + 14;//详情
    public static final int PUNISH_DETAIL_DIALOG1 = COMMON_LIST + 15;//详情
    public static final int PK_RENQI_DIALOG_RECORD = COMMON_LIST + 16;//pk人气
    public static final int DIALOG_PUNISH_LIST = COMMON_LIST + 17;//惩罚列表
    /**
     * DIALOG_WEB is 2 + 18 = 20. WEB_BOTTOM_SHEET (231), ROOM_WEB_GAME (135) and
     * ROOM_WEB_HALF_SCREEN (136) are separate ids, not aliases of it.
     */
    public static final int DIALOG_WEB = COMMON_LIST + 18;//web

    public static final int MIC_ANCHOR_DENNIE = COMMON_LIST + 19;//开启拒绝连麦对话框

    public static final int QUICK_LIVE_MESSAGE = COMMON_LIST + 20;//用于滚动消息的dialog
    public static final int MIC_PK = COMMON_LIST + 21;//连麦界面拒绝pk

    public static final int SOMEONE_INVITE_YOU_GET_MIC = COMMON_LIST + 22;//xx邀请你上麦

    /**
     * LOADING2 is 2 + 23 = 25, a different value from LOADING at 7, so any comparison by id treats
     * the two as different dialogs.
     */
    public static final int LOADING2 = COMMON_LIST + 23;//其他页面也有get加载中界面，防重复打开

    /**
     * CONFIRM_DIALOG resolves to 2 + 24 = 26, MULTIPLE_BUTTON_DIALOG below to 28 and
     * SINGGLE_BUTTON to 29, so the generic confirm, multi-button and single-button dialogs each
     * have a distinct value.
     */
    public static final int CONFIRM_DIALOG = COMMON_LIST + 24;//通用选择确认dialog

    public static final int DIALOG_CALL_BOTTOM_RECHARGE = COMMON_LIST + 25;//底部钻戒充值dialog

    public static final int MULTIPLE_BUTTON_DIALOG = COMMON_LIST + 26;//通用的多button弹窗

    public static final int SINGGLE_BUTTON = COMMON_LIST + 27;//通用的有一个按钮的弹窗

    public static final int DIALOG_TIME_SELECT = COMMON_LIST + 28;//用于礼物中的时间选择

    public static final int SHOW_ALL_NOTICE = COMMON_LIST + 29;//对查看全部公告通用dialog的编号

    /**
     * YAOQINGMA_DIALOG is 2 + 30 = 32. It sits directly before WARN_ANCHOR at 33 and PK_DIALOG at
     * 34.
     */
    public static final int YAOQINGMA_DIALOG = COMMON_LIST + 30;//关闭邀请码功能

    public static final int WARN_ANCHOR = COMMON_LIST + 31;//警告主播

    public static final int PK_DIALOG = COMMON_LIST + 32;//pk

    public static final int ROOM_INFO_NAME_CARD = COMMON_LIST + 33;//房间名牌

    public static final int ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG = COMMON_LIST + 34;//房间有按钮与返回键的弹窗

    public static final int GO_PROMPT = COMMON_LIST + 35;//在游戏页面按返回键后提示点击次数（用于退出游戏）

    public static final int ZONE_MODIFY_HEADER_DIALOG = COMMON_LIST + 36;//圈子的关于修改头像的dialog

    public static final int REQUEST_HTTP_DIALOG = COMMON_LIST + 37;//请求http关闭保持心跳的dialog

    public static final int SELECT_PICTURE_DIALOG = COMMON_LIST + 38;//选择图片的dialog

    /**
     * ZHAIBI_NOT_ENOUGH_DIALOG is 41 and DIAMOND_NOT_ENOUGH_DIALOG below is 42. Although both
     * comments describe a low-balance alert for gifts, the two values are distinct.
     */
    public static final int ZHAIBI_NOT_ENOUGH_DIALOG = COMMON_LIST + 39;//点击礼物钻戒余额不足时的alert

    public static final int DIAMOND_NOT_ENOUGH_DIALOG = COMMON_LIST + 40;//点击礼物砖石余额不足时的alert

    /**
     * EXIT_APP is 2 + 41 = 43 and EXIT_APP_PROGRESS further down is 2 + 64 = 66, so the exit
     * confirmation and the exit request dialog are told apart by value.
     */
    public static final int EXIT_APP = COMMON_LIST + 41;//退出app确认或者登录前退出

    public static final int APP_RATING = COMMON_LIST + 42;//退出app向内部5星好评

    public static final int CALL_FREE_TIME_UP = COMMON_LIST + 43;//免费1分钟结束

    /**
     * GO_GF_RZ has no descriptive comment and resolves to 2 + 44 = 46.
     */
    public static final int GO_GF_RZ = COMMON_LIST + 44;

    public static final int END_PK_FAIL = COMMON_LIST + 45;//pk终止失败dialog

    public static final int LIVE_FAMILY_ANCHOR_START_LIVE = COMMON_LIST + 46;//家族对比各观众看后不同返回按钮是否再弹出dialog

    public static final int LIVE_NETWORD_ERROR_EXIT = COMMON_LIST + 47;//主播创建房间出错后确定

    public static final int ALBUM_PHOTO = COMMON_LIST + 48;//调用相册或照相的dialog

    public static final int MESSAGE_INFO_DIALOG = COMMON_LIST + 49;//接收消息的详情dialog

    /**
     * From here to WHILE_CALLING_DIALOG most entries have no descriptive comment. Their values
     * still follow the same rule: SETTING_THEME_DIALOG is 2 + 50 = 52 and WHILE_CALLING_DIALOG is
     * 2 + 62 = 64.
     */
    public static final int SETTING_THEME_DIALOG = COMMON_LIST + 50;

    public static final int END_LIVE_LIST_DIALOG = COMMON_LIST + 51;

    public static final int ZONE_VIDEO_RECORDER = COMMON_LIST + 52;

    public static final int DELETE_FRIEND_AFFIRM_DIALOG = COMMON_LIST + 53;//删除好友确定

    public static final int ZONE_VIDEO_UPLOADING = COMMON_LIST + 54;

    public static final int ZONE_AUDIO_UPLOADING = COMMON_LIST + 55;

    public static final int ZONE_VIDEO_IS_IN_CHECKING = COMMON_LIST + 56;

    public static final int ZONE_VIDEO_DELETE_OPERATE = COMMON_LIST + 57;

    public static final int ZONE_VIDEO_DOWNLOAD = COMMON_LIST + 58;

    public static final int ZONE_VIDEO_COMPRESS = COMMON_LIST + 59;

    public static final int LOADING_VIDEO_DIALOG = COMMON_LIST + 60;

    public static final int ZONE_AUDIO_OPTION_DIALOG = COMMON_LIST + 61;

    public static final int WHILE_CALLING_DIALOG = COMMON_LIST + 62;

    public static final int RESEND_MESSAGE_DIALOG = COMMON_LIST + 63;//消息重发dialog

    public static final int EXIT_APP_PROGRESS = COMMON_LIST + 64;//退出APP请求

    public static final int ZHAIQUAN_EXCHAN_DIAM_DIALOG = COMMON_LIST + 65;//钻券兑砖石

    public static final int ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG = COMMON_LIST + 66;//钻券兑砖石成功

    public static final int LIVE_CANNOT_KICK_OUT = COMMON_LIST + 67;//直播间弹窗

    public static final int CALL_NOT_OPEN_DIALOG = COMMON_LIST + 68;//主播未开启语音通话或视频通话时的提示

    public static final int CHOOSE_STREAMING_QUALITY = COMMON_LIST + 69;

    public static final int RICH_LEVEL_NO_CREATE_ROOM = COMMON_LIST + 70;//富豪级别不够不能创建直播间

    public static final int SCREEN_SHOT_SHARED = COMMON_LIST + 71;//截图成功 分享

    public static final int REGISTER_PHONE_HAS_BEEN_USED = COMMON_LIST + 72;//手机号已经被使用

    public static final int LIVE_OTHER_STOP_PK = COMMON_LIST + 73;//别的连麦人终止pk

    /**
     * The two payment entries sit two apart. GOOGLE_PAY_LOADING_DIALOG is 2 + 74 = 76,
     * GOOGLE_PAY_ORDER_DEAL is 78, and FREE_VIDEO_END_TIPS_DIALOG takes 77 between them.
     */
    public static final int GOOGLE_PAY_LOADING_DIALOG = COMMON_LIST + 74;//请求google订单

    public static final int FREE_VIDEO_END_TIPS_DIALOG = COMMON_LIST + 75;//直播间内点击免费浏览模式时随机弹出的dialog提示

    public static final int GOOGLE_PAY_ORDER_DEAL = COMMON_LIST + 76;//google pay 有些未被处理的订单

    public static final int CALL_DISCONNECT_HANGUP = COMMON_LIST + 77;//通话网络情况不好，点击挂断

    public static final int END_CALL = COMMON_LIST + 78;//点击挂断

    public static final int ADD_PHOTO = COMMON_LIST + 79;

    public static final int CLOSE_BEAUTY_FILTER = COMMON_LIST + 80;//关闭美颜或滤镜

    public static final int LIVE_ERROR_DIALOG = COMMON_LIST + 81;//直播间错误dialog

    public static final int PAID_LIVE_DIALOG = COMMON_LIST + 82;//收费直播间dialog

    public static final int VERIFY_DIALOG = COMMON_LIST + 83;

    public static final int CLEAR_ALL_UNREAD = COMMON_LIST + 84;

    public static final int ADD_VIDEO = COMMON_LIST + 85;

    public static final int CHECK_SIMULATOR = COMMON_LIST + 86;

    /**
     * The VIP purchase group runs from BUY_VIP at 2 + 87 = 89 to VIP_CANCEL_MONTH_succeed_TIPS at
     * 93. The mixed case in that last name has no effect on its value.
     */
    public static final int BUY_VIP = COMMON_LIST + 87;

    public static final int BUY_VIP_SUCCEED_TIPS = COMMON_LIST + 88;

    public static final int BUY_VIP_NOT_ENOUGH_BAOSHI_TIPS = COMMON_LIST + 89;

    public static final int VIP_CANCEL_MONTH_TIPS = COMMON_LIST + 90;

    public static final int VIP_CANCEL_MONTH_succeed_TIPS = COMMON_LIST + 91;

    public static final int ROOM_CARE_ANCHOR_HINT = COMMON_LIST + 92;

    /**
     * INSUFFICIENT_BALANCE is 2 + 93 = 95. CHIP_NOT_ENOUGH_TO_SEND below is 100. Both are separate
     * from the balance alerts at 41 and 42, so four low-balance dialogs have four ids.
     */
    public static final int INSUFFICIENT_BALANCE = COMMON_LIST + 93;//余额不足

    public static final int BLACK_FRIEND = COMMON_LIST + 94;//拉黑用户

    public static final int BAG_GIFT_NOT_ENOUGH = COMMON_LIST + 95;//背包礼物数量不足

    public static final int TRANSFER_COMFIRM = COMMON_LIST + 96;//转账确认

    public static final int SINGLE_LIVE_COMMENT_DIALOG = COMMON_LIST + 97;//评论获得经验值dialog

    public static final int CHIP_NOT_ENOUGH_TO_SEND = COMMON_LIST + 98;//余额不足的时候提示frgment

    public static final int TRANSFER_SUC = COMMON_LIST + 99;//转账成功

    public static final int APP_APPRAISE_DIALOG = COMMON_LIST + 100;//让用户评价

    public static final int SELECT_CURRENCY_TYPE_DIALOG = COMMON_LIST + 101;//选择该用什么货币类型充值

    public static final int MODIFY_NICKNAME_DIALOG = COMMON_LIST + 102;//设置欢送词、接受欢送词、修改背景音乐dialog

    public static final int REPORT_LOADING_DIALOG = COMMON_LIST + 103;//举报中dialog

    public static final int UPLOAD_PHOTTO_WAITING = COMMON_LIST + 104;

    public static final int PAGE_LOADING = COMMON_LIST + 105;

    public static final int AGAIN_LIVE = COMMON_LIST + 106;//是否再开一场当前类型的直播

    public static final int FIRST_CHARGE = COMMON_LIST + 107;//注册后首次充值

    public static final int DEW_EXCHANGE = COMMON_LIST + 108;

    public static final int DEW_EXCHANGE_NOT_ENOUGH = COMMON_LIST + 109;//露水兑换钻券不够

    public static final int DEW_EXCHANGE_SUCCESS = COMMON_LIST + 110;//露水兑换钻券成功

    /**
     * MAKE_PHOTO is 2 + 111 = 113. SELECT_PICTURE_DIALOG, which its comment mentions, is 40, so
     * the two photo dialogs never share an id.
     */
    public static final int MAKE_PHOTO = COMMON_LIST + 111;//拍照，SELECT_PICTURE_DIALOG也有拍照

    public static final int PERMISSION_DIALOG = COMMON_LIST + 112;

    public static final int THIRD_REGISTER_INVITE_DIALOG = COMMON_LIST + 113;

    public static final int THIRD_REGISTER_INVITE_SUC_DIALOG = COMMON_LIST + 114;

    public static final int TASK_SUC_DIALOG = COMMON_LIST + 115;

    public static final int OPEN_SCREEN = COMMON_LIST + 116;//开启屏幕分辨率提示

    public static final int AGENT_SHARE_INVITE = COMMON_LIST + 117;//代理邀请

    public static final int OPEN_LOCATION_SETTING = COMMON_LIST + 118;//开启定位提醒

    public static final int OBS_LIVE_GUIDANCE = COMMON_LIST + 119;//obs推流扫码

    public static final int VIP_LIMIT_DIALOG = COMMON_LIST + 120;//VIP功能限制

    public static final int VIDEO_SWITCH_DIALOG = COMMON_LIST + 121;//视频开关(开关/收费)

    public static final int VIDEO_PRICE_DIALOG = COMMON_LIST + 122;//视频开关价格

    public static final int OBS_GUIDANCE_DIALOG = COMMON_LIST + 123;//obs开播指导

    public static final int CANCEL_LIVE_DIALOG = COMMON_LIST + 124;//如果连接未上麦点击退出直播弹出dialog

    public static final int BUILD_INFO_DIALOG = COMMON_LIST + 125;//创建房间

    public static final int SAVE_QRCODE = COMMON_LIST + 126;//保存二维码

    public static final int REMOVE_MANAGER = COMMON_LIST + 127;//移除管理员

    public static final int DAILY_SIGN = COMMON_LIST + 128;//主页签到dialog

    public static final int DAILY_SIGN_SUCC = COMMON_LIST + 129;//签到成功弹窗

    public static final int YOUR_ARE_INVITED_OTHERS = COMMON_LIST + 130;//你的好友邀请他人

    public static final int FORCE_STOP_PK = COMMON_LIST + 131;//强制终止pk

    public static final int FORCE_STOP_LIVE = COMMON_LIST + 132;//强制结束断线直播

    public static final int ROOM_WEB_GAME = COMMON_LIST + 133;//房间游戏

    public static final int ROOM_WEB_HALF_SCREEN = COMMON_LIST + 134;//房间半屏游戏

    public static final int ROOM_MESSAGE = COMMON_LIST + 135;

    /**
     * SWITCH_LANGUAGE is 2 + 136 = 138 and SWITCH_LANGUAGE_BACK is 140. GIFT_DIALOG takes 139
     * between them.
     */
    public static final int SWITCH_LANGUAGE = COMMON_LIST + 136;

    public static final int GIFT_DIALOG = COMMON_LIST + 137;

    public static final int SWITCH_LANGUAGE_BACK = COMMON_LIST + 138;

    public static final int SWITCH_CLOSE_DRIFT = COMMON_LIST + 139;

    public static final int SWITCH_CLOSE_STRANGER = COMMON_LIST + 140;

    public static final int LIVE_ROOM_DIALOG = COMMON_LIST + 141;

    /**
     * ROOM_TASK_DIALOG is 2 + 142 = 144. It is also the value behind BE_GUARDIAN_DIALOG and
     * BE_FANS_DIALOG below, so renumbering this line moves all three.
     */
    public static final int ROOM_TASK_DIALOG = COMMON_LIST + 142;//房间任务

    public static final int BUY_VIP_PRICE_DIALOG = COMMON_LIST + 143;

    public static final int SWITCH_INVISIBLE_SET = COMMON_LIST + 144;

    public static final int MYSTERY_USER_NO_CREATE_ROOM = COMMON_LIST + 145;//神秘身份用户不能创建房间

    public static final int TO_OPEN_VIP = COMMON_LIST + 146;

    /**
     * GUARDIAN_DIALOG is 2 + 147 = 149, the last value before the two aliases that follow.
     */
    public static final int GUARDIAN_DIALOG = COMMON_LIST + 147;//守护弹窗

    /**
     * BE_GUARDIAN_DIALOG takes no offset of its own and equals ROOM_TASK_DIALOG, 144. A switch
     * cannot list both as separate case labels, because duplicate case values do not compile. Any
     * comparison by id matches either name.
     */
    public static final int BE_GUARDIAN_DIALOG = ROOM_TASK_DIALOG;//开通守护

    /**
     * BE_FANS_DIALOG chains through BE_GUARDIAN_DIALOG, so it is 144 as well. Its initializer is
     * still a constant expression, so it stays a compile-time constant.
     */
    public static final int BE_FANS_DIALOG = BE_GUARDIAN_DIALOG;//成为粉丝团弹窗

    /**
     * Numbering resumes at offset 148, right after GUARDIAN_DIALOG's 147, because the two aliases
     * above use no offset. SEND_GROUP_MESSAGE is therefore 150.
     */
    public static final int SEND_GROUP_MESSAGE = COMMON_LIST + 148;//群发消息

    public static final int BE_GUARDIAN_HINT_DIALOG = COMMON_LIST + 149;//成为守护成功后想给别人发消息点击头像时弹窗提示

    public static final int BE_GUARDIAN_HINT_ANCHOR_SELF = COMMON_LIST + 150;//主播自己不允许成为自己的守护或粉丝

    public static final int GAG_USER_FROM_ROOM = COMMON_LIST + 151;//禁言

    /**
     * UPDATE_VERSION_DIALOG (154) and UPDATE_VERSION_NETHINT (155) carry the same comment but have
     * distinct values.
     */
    public static final int UPDATE_VERSION_DIALOG = COMMON_LIST + 152;//下载dialog

    public static final int UPDATE_VERSION_NETHINT = COMMON_LIST + 153;//下载dialog

    public static final int GO_NORMAL_ROOM_DIALOG = COMMON_LIST + 154;//直播间ptk时在绿色房间购买砖石弹窗

    /**
     * The gem box group runs in order from SEND_GEM_BOX_DIALOG at 2 + 155 = 157 to
     * SEN_GEM_BOX_NO_QUALIFICATION at 162, one value per line.
     */
    public static final int SEND_GEM_BOX_DIALOG = COMMON_LIST + 155;//主动大礼物弹窗包括砖石彩色宝箱

    public static final int GRAB_GEM_BOX_DIALOG = COMMON_LIST + 156;//抢砖石彩色宝箱

    public static final int SEND_BOX_SECOND_CONCERN = COMMON_LIST + 157;//再次观看大礼物音乐提示

    public static final int GEM_BOX_RECORDER_FIRST_PAGE = COMMON_LIST + 158;//礼物记录最外层dialog（右滑之后进入砖石彩色宝箱的view）

    public static final int GEM_BOX_RECORDER_SECOND_PAGE = COMMON_LIST + 159;//礼物记录最里面sdialog

    public static final int SEN_GEM_BOX_NO_QUALIFICATION = COMMON_LIST + 160;//没有资格观看砖石宝箱提醒

    public static final int CLEAR_WATCH_DIALOG = COMMON_LIST + 161;//观看视频确权

    public static final int ZONE_CREDIT_DIALOG = COMMON_LIST + 162;//圈子信用积分dialog

    public static final int ZONE_OPERATE_MORE = COMMON_LIST + 163;//选择

    public static final int ZONE_VIDEO_CALLING_HINT = COMMON_LIST + 164;//圈子视频通话hint

    public static final int ZONE_EIDIT_BIRTHDAY_DIALOG = COMMON_LIST + 165;

    public static final int ZONE_EDIT_SINGLE_WHEEL_DIALOG = COMMON_LIST + 166;

    public static final int ZONE_EDIT_AVATAR_DIALOG = COMMON_LIST + 167;

    public static final int LOADING_DIALOG = COMMON_LIST + 168;

    public static final int ZONE_EDIT_BACK_HINT = COMMON_LIST + 169;//圈子编辑页面是否退出Dialog

    public static final int ZONE_DELETE_MEDIA_HINT = COMMON_LIST + 170;

    public static final int ZONE_OPERATE_MEDIA_DIALOG = COMMON_LIST + 171;

    public static final int ZONE_CALLING_SELECT_DIALOG = COMMON_LIST + 172;

    public static final int RECEVIER_END_CALL_DIALOG = COMMON_LIST + 173;//接收方回复终止通话

    public static final int VIDEO_OR_VOICE_PRICE_DIALOG = COMMON_LIST + 174;//设置视频通话或语音通话价格

    public static final int SET_CALL_PRICE_FAILED_DIALOG = COMMON_LIST + 175;//设置视频通话或语音通话价格失败提示窗口

    public static final int ASK_TO_REVERIFY = COMMON_LIST + 176;//审核不通过，询问是否再次认证

    public static final int ZHAI_RELATED_SETTING_DIALOG = COMMON_LIST + 177;//设置砖石相关的各种弹窗

    public static final int VIEWER_MENU_DIALOG = COMMON_LIST + 178;//用户名片菜单dialog

    public static final int LIVE_TYPE_DIALOG = COMMON_LIST + 179;//直播间类型选择

    public static final int QUICK_LIVE_MESSAGE_HELP = COMMON_LIST + 180;//直播助手使用说明dialog

    public static final int BEAUTY_DIALOG = COMMON_LIST + 181;//直播间美颜调节dialog

    public static final int BEAUTY_FAVORITE_DIALOG = COMMON_LIST + 182;//直播间美颜模板dialog

    public static final int BEAUTY_FAVORITE_TITLE_DIALOG = COMMON_LIST + 183;//直播间美颜模板存储名称dialog

    public static final int DEFINITION_DIALOG = COMMON_LIST + 184;//清晰度切换dialog

    public static final int SIXIANGWU_PASSWORD_DIALOG = COMMON_LIST + 185;//私享屋输入密码

    public static final int LIVE_TYPE_NOTIFY_DIALOG = COMMON_LIST + 186;//直播间类型切换消息通知

    public static final int MEDAL_ADORN_HINT = COMMON_LIST + 187;//勋章替换豆可能奖励

    public static final int CLEAR_RECORD_DIALOG = COMMON_LIST + 188;

    public static final int EDIT_SEX_DIALOG = COMMON_LIST + 189;//修改性别

    public static final int NOT_ENOUCH_INTIMACY_DIALOG = COMMON_LIST + 190;//亲密度不足提醒弹窗

    public static final int LOW_AVGLEVEL_HINT_DIALOG = COMMON_LIST + 191;//平均等级过低,不可申请主播

    public static final int AT_SERACH_DIALOG = COMMON_LIST + 192;//@ 搜索

    public static final int GET_DEW_DIALOG = COMMON_LIST + 193;//露水弹窗

    public static final int POST_DYNAMIC_DIALOG = COMMON_LIST + 194;//新增动态dialog

    public static final int DYNAMIC_DEW_HINT_DIALOG = COMMON_LIST + 195;//发动定是露水不足提示dialog

    public static final int DYNAMIC_UNLOCK_DIALOG = COMMON_LIST + 196;//解锁照片

    public static final int DYNAMIC_PRICE_DIALOG = COMMON_LIST + 197;//设置价格

    public static final int IS_CANCEL_POST = COMMON_LIST + 198;//动态正在发送的时候点击关闭取消发布

    public static final int MOMENT_DETAIL_MORE = COMMON_LIST + 199;//动态详情点击更多登录按钮

    public static final int MOMENT_DETAIL_REPORT = COMMON_LIST + 200;//动态详情点击举报按钮

    public static final int MOMENT_DETAIL_DELETE_TIPS = COMMON_LIST + 201;//动态详情点击删除按钮

    public static final int MOMOENT_MORE_DIALOG = COMMON_LIST + 202;//动态页面点击更多按钮dialog

    public static final int MOMENT_VIP_DIALOG = COMMON_LIST + 203;//动态页面点击vip按钮dialog

    public static final int CALL_TO_VERIFY = COMMON_LIST + 204;//通话失败审核中Dialog

    public static final int FIRST_RECHARGE_GUIDE_DIALOG = COMMON_LIST + 205;//首次充值引导dialog

    public static final int GIVE_UP_RECHARGE_DIALOG = COMMON_LIST + 206;//放弃首次充值nextRecharge接口弹窗

    public static final int FIRST_RECHARGE_DIALOG = COMMON_LIST + 207;//首次充值直播间充值dialog

    public static final int FIRST_RECHARGE_SUCCESS_DIALOG = COMMON_LIST + 208;//首次充值成功dialog

    /**
     * The five turntable entries take 211 to 215. CANCEL_JOIN_TURNTABLE_DIALOG, which shares their
     * comment prefix, sits apart at 2 + 222 = 224.
     */
    public static final int SET_TURNTABLE_PRICE_DIALOG = COMMON_LIST + 209;//一番赏-设置价格

    public static final int CONFIRM_JOIN_TURNTABLE_DIALOG = COMMON_LIST + 210;//一番赏-确定价格

    public static final int CONFIRM_OPEN_TURNTABLE_DIALOG = COMMON_LIST + 211;//一番赏-确定开启

    public static final int CONFIRM_START_TURNTABLE_DIALOG = COMMON_LIST + 212;//一番赏-确定开始

    public static final int CONFIRM_END_TURNTABLE_DIALOG = COMMON_LIST + 213;//一番赏-确定结束

    public static final int NETWORK_DETECT = COMMON_LIST + 214;//网络检测弹窗

    public static final int NETWORK_DETECT_RESULT = COMMON_LIST + 215;//网络检测结果弹窗

    public static final int RESET_VOICE_SIGN_DIALOG = COMMON_LIST + 216;//重新录制录音签名弹窗

    public static final int LIVE_SHARE_DIALOG = COMMON_LIST + 217;//分享弹窗

    public static final int MIC_MANAGER_DIALOG = COMMON_LIST + 218;//麦管理弹窗

    public static final int MIC_SETTINGS_DIALOG = COMMON_LIST + 219;//麦设置弹窗

    public static final int SWITCH_ROOM_CHAT = COMMON_LIST + 220;

    public static final int SETTING_SAY_HELLO_REPEAT = COMMON_LIST + 221;//接受欢送弹窗

    public static final int CANCEL_JOIN_TURNTABLE_DIALOG = COMMON_LIST + 222;//一番赏-退出视频连麦p

    public static final int ZONE_SHOW_MEDIA_INTRODUCE = COMMON_LIST + 223;//介绍页面

    public static final int WELCOME_DIALOG = COMMON_LIST + 224;//欢迎提示窗口

    public static final int PRIVATE_POLICY_DIALOG= COMMON_LIST + 225;//用于提供隐私霍士

    public static final int JOIN_FANS_SUCCESS_DIALOG = COMMON_LIST + 226;

    public static final int OPEN_AWW_DIALOG = COMMON_LIST + 227;//开启AWW限制

    public static final int SHARE = COMMON_LIST + 228;

    public static final int WEB_BOTTOM_SHEET = COMMON_LIST + 229;//展示底部的web

    public static final int ROOM_SETTING_DIALOG = COMMON_LIST + 230;//房间设置

    public static final int MODIFY_ZONE_NICKNAME_DIALOG = COMMON_LIST + 231;//修改圈子马甲

    public static final int REGISTER_REWARD_DIALOG = COMMON_LIST + 232;//新注册赠送dialog

    public static final int BAG_ANIMATION_DIALOG = COMMON_LIST + 233;

    public static final int NEW_REGISTER_SIGN_DIALOG = COMMON_LIST + 234;//新注册签到

    /**
     * BagVerifyCarDialog is named differently from its neighbours but is an ordinary constant with
     * value 2 + 235 = 237.
     */
    public static final int BagVerifyCarDialog = COMMON_LIST + 235;

    public static final int SEARCH_HISTORY_DIALOG = COMMON_LIST + 236;

    public static final int COMMON_EDIT_DIALOG = COMMON_LIST + 237;//通用的编辑弹窗

    public static final int ACCOUNT_SECURITY = COMMON_LIST + 238;//用于账号与安全弹窗

    public static final int ACCOUNT_DELETE_DIALOG = COMMON_LIST + 239;//账号注销弹窗

    public static final int TERM_LIVE_DIALOG = COMMON_LIST + 240;//直播间任期弹窗

    public static final int ROOM_RANK_DIALOG = COMMON_LIST + 241;//房间排行榜弹窗

    public static final int HOME_FOLLOW_DIALOG = COMMON_LIST + 242;//关注未登录弹窗

    /**
     * BLOW_TO is 2 + 243 = 245 and BLOW is 246. Two dialogs in one flow are still told apart by
     * value.
     */
    public static final int BLOW_TO = COMMON_LIST + 243;//主播上麦弹窗

    public static final int BLOW = COMMON_LIST + 244;//上麦--连麦中

    public static final int ROOM_TERM_CONFIRM = COMMON_LIST + 245;//直播任期开启与新开任期二次确认

    public static final int SHOW_BOTTOM_CALL_DIALOG = COMMON_LIST + 246;//显示所有开启的通话方式dialog

    public static final int SIFANG_CALL_DIALOG = COMMON_LIST + 247;//私房通话dialog

    public static final int SIFANG_CALL_INFO_DIALOG = COMMON_LIST + 248;//私房通话详情dialog

    public static final int SHOW_LIVE_QUALITY = COMMON_LIST + 249;//显示直播间质量

    public static final int ZHIBOPINGFEN = COMMON_LIST + 250;//显示直播间评分

    public static final int BIND_SHIZHE_SUCCESS = COMMON_LIST + 251;//绑定识者成功

    public static final int INVITATION_DIALOG = COMMON_LIST + 252;//邀请上麦/连麦/参与pk连麦无响应后再次请求等待dialog

    public static final int BOTTOM_GAME = COMMON_LIST + 253;//底部mcb游戏

    /**
     * The four time-limited live entries take 256 to 259. TIME_LIMITED_LIVE_FAIL_DIALOG, at offset
     * 257, is the last value computed directly from COMMON_LIST as a constant expression.
     */
    public static final int TIME_LIMITED_LIVE_DIALOG = COMMON_LIST + 254;

    public static final int TIME_LIMITED_TICKET_BUY_DIALOG = COMMON_LIST + 255;

    public static final int TIME_LIMITED_LIVE_END_DIALOG = COMMON_LIST + 256;

    public static final int TIME_LIMITED_LIVE_FAIL_DIALOG = COMMON_LIST + 257;

    /**
     * id is private, static and not final, so 2 + 258 = 260 is stored at class initialization
     * rather than folded in at compile time. Nothing else in this class writes to it. Offset 258
     * is already used here, so a new entry with a direct offset must start at 259, giving 261, or
     * it will equal SHOW_FLUTTER_FRAGMENT.
     */
    private static int id = COMMON_LIST + 258;

    /**
     * SHOW_FLUTTER_FRAGMENT copies id once, during class initialization, so it is 260. Its
     * initializer reads a non-constant variable, so unlike the fields above it is not a
     * compile-time constant. It cannot be a switch case label, and every read goes through this
     * class at run time, which triggers DialogID's initialization on first use.
     */
    public static final int SHOW_FLUTTER_FRAGMENT = id;

}
