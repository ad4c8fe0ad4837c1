/*
 * Collects web addresses as string constants. Most are paths that begin with a slash and carry no
 * scheme or host, a few are complete https addresses, and two are bare base addresses. Fields
 * marked final are compile-time constants copied into the classes that read them, while static
 * fields without final can be reassigned at runtime by any code. Several fields hold the same
 * text, and equal string literals are interned, so such fields start out pointing at one String
 * object.
 */
package com.caldalio.constants;

/**
 * 此处纯WEB链接地址需放置在统一的常量中
 */
public class WebUrl {

    // 邀请分享
    public static final String URL_INVITE_SHARE = "/vestApp/newShare/index.html";

    /**
     * A relative path that starts with a slash, while neither base below ends with one, so
     * concatenating a base and a path gives exactly one slash between host and path.
     */
    public static final String URL_HOME_WEB = "/active2021/activityCenter/index.html";

    /**
     * Final and https, unlike the http base on the next line; neither base can be reassigned at
     * runtime.
     */
    public static final String URL_HOME_BASE_WEB = "https://activity.app.example";

    public static final String URL_DEBUG_BASE_WEB = "http://test.activity.app.example";
    /**
     * 跳转到中间页
     **/
    public static String URL_GO_WEB = "/Nesting/middleware/index.html";

    /**
     * Not final, so its value can be replaced at runtime. It holds the same path as the debug
     * field on the next line, and because each one can be reassigned on its own, the two can come
     * to differ.
     */
    public static String URL_YABO_CHAT_WITH_PAST = "/article/past.html";

    public static String URL_DEBUG_YABO_CHAT_WITH_PAST = "/article/past.html";

    /**
     * 用途：兑换钻石
     */
    public static String URL_EXCHANGE_DEW = "/vestApp/dew/exchangeDewRoom.html";

    /**
     * 主播直播间管理规则
     */
    public static String URL_ANCHOR_LIVE_MANAGE_RULES = "/vestApp/help/index.html";

    /**
     * 用途：兑换钻石
     */
    public static final String URL_EXCHANGE_DRAW = "/Nesting/dew/exchangeDew.html";
    /**
     * 使用帮助 的H5
     */
    public static String URL_HELP_AR = "/Nesting/help/l7.html";
    /**
     * 使用帮助 的H5
     */
    public static String URL_HELP = "/Nesting/help/index.html";
    /**
     * 使用帮助 的H5
     */
    public static String URL_H5_HELP = "/Nesting/help/index.html?enterType=h5EnterType";

    /**
     * 摘游官方的排行榜
     */
    public static String URL_RANK = "/Nesting/allRank/index.html";

    /**
     * 摘游官方的数据排行榜
     */
    public static String URL_DATA_RANK = "/Nesting/allRank/index2.html";

    /**
     * Final, unlike several neighbouring help paths, so its text is fixed into the classes that
     * read it.
     */
    public static final String LOGOFF_ACCOUNT = "/Nesting/logOff/index.html";

    public static final String URL_ABOUT_US = "/Nesting/help/main.html";

    /**
     * A complete https address rather than a path, so putting a base in front of it would give a
     * malformed address. URL_POLICY_CONTENT and URL_USER_AGGREMENT hold the same text, and all
     * three are non-final.
     */
    public static String URL_POLICY_AGREEMENT = "https://www.vendor.example/agreement/agreement.html";

    /**
     * Same host and folder as URL_POLICY_AGREEMENT but a different page, and also reassignable at
     * runtime.
     */
    public static String URL_USER_AGREEMENT1 = "https://www.vendor.example/agreement/userAgreement.html";

    /**
     * Final, unlike the other complete addresses from URL_POLICY_AGREEMENT to URL_GETUI, so this
     * one cannot be swapped at runtime.
     */
    public static final String URL_POLICY_CHILD = "https://partner.example/csae";

    /**
     * Starts out as the very same interned String as URL_POLICY_AGREEMENT, so an identity
     * comparison between them holds until either field is reassigned.
     */
    public static String URL_POLICY_CONTENT = "https://www.vendor.example/agreement/agreement.html";

    public static String URL_USER_AGGREMENT = "https://www.vendor.example/agreement/agreement.html";

    /**
     * A complete address on a host that differs from every other entry, so neither base in this
     * class is its prefix.
     */
    public static String URL_GETUI = "https://legal.igexin.com/privacy_zh.html";


    /**
     * 邀请奖励
     */
    public static String URL_SHIZHE_REWARD = "/vestApp/newShare/inviteReward.html";

    /**
     * 我的租人界面
     */
    public static String URL_MY_ZUREN = "/vestApp/newShare/inviteNum.html";

    /**
     * 邀请绑定帮助
     **/
    public static String URL_INVITATION_BIND_HELP = "/vestApp/newShare/helpBind.html";

    /**
     * 邀请下载帮助
     **/
    public static String URL_INVITATION_DOWNLOAD_HELP = "/vestApp/newShare/helpDownload.html";
    // 绑定手机号码
    public static final String URL_BIND_PHONE = "/withdraw/phone/readybind.html?";
    // 脸书更换界面
    public static String URL_FACEBOOK_REPLACE = "/Nesting/getBack/index.html";
    // 座驾商店
    public static final String URL_ZUOJIA_STORE = "/share/store.html";

    /**
     * Lies directly under an about folder, outside the Nesting and vestApp trees that most paths
     * here use.
     */
    public static String URL_ABOUT_YAZHAI_PIG_STORY = "/about/pig.html";
    // 摘游游戏的入口
    public static String URL_GAME = "/mygame.html";
    //智播 氪金界面
    public static String URL_PHONEPAY = "/phonepay/login.html?pay=paytype";
    // 第三方充值
    public static final String URL_THIRD_PAY = "/vendor/phonepay/applepay.html";
    // 购买VIP的记录
    public static final String URL_BUY_VIP_RECORD = "/Nesting/vipBuyRecord/";
    // 萤火钱包
    public static final String URL_TOTAL_FIREFLY = "/Nesting/fireflyRmb/index.html";

    // 棱彩宝箱的使用帮助
    public static final String URL_GEM_BOX_HELP = "/Nesting/box/boxExplan.html";
    // 发送的棱彩宝箱记录
    public static final String URL_SEND_GEM_BOX_RECORDER = "/vestApp/box/grabBox.html";

    // 领取的棱彩宝箱记录
    public static final String URL_RECEIVE_GEM_BOX_RECORDER = "/vestApp/box/hairBox.html";

    // 金萤火转换记录
    public static final String URL_TRANSFER_GOLD_FIREFLY = "/Nesting/dew/Conversion.html";

    // 钻石
    public static final String URL_DIAMOND = "/Nesting/recording/gem.html";

    // 露水记录
    public static final String URL_DEW = "/Nesting/recording/dew.html";
    // 用户支出
    public static final String URL_USER_EXPENSE = "/Nesting/recording/consum.html";
    // 用户充值记录
    public static final String URL_USER_RECHARGE = "/Nesting/recording/money.html";

    // 露水兑换金萤火界面
    public static final String URL_DEW_EXCHANGE_GOLD_FIREFLY = "/Nesting/dew/exchange.html";

    // 露水充值界面
    public static final String URL_DEW_RECHARGE = "/Nesting/dew/devMoney.html";

    // 钻石兑换露水
    public static final String URL_SINGLE_DIAMOND_CHANGE = "/Nesting/dew/dewMask.html";

    // 露水的消耗
    public static final String URL_DEW_EXPENSE = "/Nesting/dew/dewConsum.html";

    // 萤火提现的界面
    public static final String URL_YINGHUO_WITHDRAW_DEPOSIT = "/Nesting/fireflyRmb/takeOut.html";

    /**
     * Sits beside URL_YINGHUO_WITHDRAW_CASH_NEW, which only adds a new- prefix to the page name in
     * the same folder.
     */
    public static final String URL_YINGHUO_WITHDRAW_CASH = "/Nesting/fireflyRmb/cashReality.html";

    // 萤火提现的具体界面
    public static final String URL_YINGHUO_WITHDRAW_CASH_NEW = "/Nesting/fireflyRmb/new-cashReality.html";

    /**
     * This withdraw folder is distinct from the one in URL_BIND_PHONE, which starts at the root
     * without the Nesting prefix and ends in a question mark so that query pairs can follow
     * directly.
     */
    public static final String URL_H5_WITHDRAW = "/Nesting/withdraw/index.html";

    // 金萤火兑换界面
    public static final String URL_GOLD_FIREFLY = "/Nesting/dew/exchange.html";

    // 金萤火充值界面
    public static final String URL_GOLD_FIREFLY_RECHARGE = "/Nesting/dew/money.html";

    // 金萤火说明界面
    public static final String URL_DEW_GOLD_FIREFLY_EXPLAIN = "/Nesting/dew/goldExplain.html";

    // 判断用户能否萤火提现
    public static final String URL_ENABLE_WITHDRAW_FIREFLY = "/Nesting/fireflyRmb/canFireFly.html";

    // 金萤火支出
    public static final String URL_GOLD_FIREFLY_EXPENSES = "/Nesting/dew/consum.html";
    // 背包领取记录
    public static final String URL_BACKPACK_REVEIVER = "/Nesting/backpack/receiver.html";
    // 背包使用记录
    public static final String URL_BACKPACK_CONSUME = "/Nesting/backpack/consume.html";
    /**
     * 直播积分说明
     */
    public static String URL_LIVE_SCORE_HELP = "/Nesting/liveScoreIntro/index.html";
    // obs推流教程
    public static final String URL_OBS_GUIDANCE = "/Nesting/obs/index.html";
    //摘游KEFU
    public static String URL_CUSTOMER_SERVICE = "/Nesting/kf/index.html";


    // 守护我的人
    public static final String URL_GUARDING_ME = "/Nesting/guard/guardingMe.html";

    // 我守护的人
    public static final String URL_MY_GUARDIAN = "/Nesting/guard/myGuardian.html";

    // 守护贡献列表
    public static final String URL_RANK_GUARD_THIS_MONTH = "/Nesting/guard/monthList.html";
    // 守护贡献上月列表
    public static final String URL_RANK_GUARD_LAST_MONTH = "/Nesting/guard/lastMonthList.html";
    //守护说明帮助
    public static final String URL_GUARDIAN_HELP_EXPLAN = "/Nesting/guard/guardExplan.html";

    //财富等级说明帮助链接
    public static String URL_RICH_LEVEL_EXPLAIN = "/Nesting/help/richDescription.html";

    //我的vip特权权益
    public static final String URL_VIP_POWER_DESC = "/Nesting/vip/vipDescription.html";
    //我的vip购买须知
    public static final String URL_NEW_VIP_EXPLAN = "/Nesting/vip/vipInstruction.html";
    //热度说明
    public static final String URL_HEAT_DEGREE_INTRODUCE = "/Nesting/help/hot.html";
    //直播时长查询
    public static final String URL_LIVE_TIME_DURATION = "/Nesting/queryTime/index.html";
    // 粉丝团介绍
    public static final String URL_FANS_HOME_INTRODUCTION = "/Nesting/treasureGroup/intruduction.html";
    // 粉丝记录
    public static final String URL_FANS_HOME_VALUE_RECORDER = "/Nesting/treasureGroup/records.html";

    /**
     * Holds the same page as URL_FANS_HOME_INTRODUCTION, and both are final, so the two always
     * stay equal.
     */
    public static final String URL_FANS_INTRODUCE = "/Nesting/treasureGroup/intruduction.html";
    // 勋章
    public static final String URL_MEDAL_STATE = "/Nesting/medal/index.html";

    /**
     * The turntable entries are split across two folders: game and PK records sit under recording,
     * and rules sit under turn.
     */
    public static final String URL_TURNTABLE_GAME_RECORD = "/Nesting/recording/play.html";
    public static final String URL_TURNTABLE_HELP = "/Nesting/turn/rule.html";
    public static final String URL_TURNTABLE_PK_RECORD = "/Nesting/recording/pk.html";

    /**
     * Pairs with the next line: each adds a new prefix to the page name of URL_TURNTABLE_HELP and
     * URL_TURNTABLE_GAME_RECORD respectively.
     */
    public static final String URL_TURNTABLE_ENTRANCE_HELP = "/Nesting/turn/newRule.html";
    public static final String URL_TURNTABLE_GAME_ENTRANCE_RECORD = "/Nesting/recording/newPlay.html";

    /**
     * A page at the root with no folder, like URL_GAME, so a base followed by this path points
     * straight at the top level of the host.
     */
    public static final String URL_CID_GET = "/fingersCompare.html";
}
