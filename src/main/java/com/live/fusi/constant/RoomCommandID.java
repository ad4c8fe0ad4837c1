/*
 * Names the integer codes of room commands in one interface. Interface fields are implicitly
 * public static final, so callers can read RoomCommandID.X or implement the interface to use the
 * names unqualified. Each value is a compile-time constant that is inlined where it is used, so
 * classes that read a changed value must be recompiled. The codes fall into loose ranges:
 * 4002–4005, 100xx and 110xx for room events, 200xx, 30001–30012 for MIC_ names, and 40060–40077
 * for PK names.
 */
package com.live.fusi.constant;

public interface RoomCommandID {
  //公共命令-心跳
  int HEARTBEAT = 0;
  //公共命令-用户离开
  int LEAVE_ROOM = 10001;
  //公共命令-禁言
  int GAG = 10016;
  //公共命令-踢出
  int KICT_OUT = 10018;
  // 公共命令-被踢 服务器主动发送的
  int PUSH_KICK_OUT = 10019;
  // 公共命令-获取在线用户
  int GET_ONLINE_MEMBER = 10021;
  /**
   * The constants are not declared in numeric order, so check the whole interface for an existing
   * value before adding a code.
   */
  int GET_ROOM_FLOW_DETAIL = 10031;
  // 直播命令-推送重连
  int REENTER_ROOM = 5555;
  int PUSH_MSG = 9999;
  // 公共命令-进房
  int SOMEONE_ENTER_ROOM = 10024;
  int GIFT_CHANGE = 10023;
  // 公共命令-红包详情
  int HONGBAO_DETAIL = 10015;
  /**
   * Shares 10050 with GEN_BOX_MESSAGE near the end. A switch over these codes can carry only one
   * of the two as a case label, and a received 10050 cannot tell the two names apart.
   */
  int LIVE_HONGBAO_AVAILABLE = 10050;
  int USER_SEND_VIP = 5102;
  // 公共命令-半屏房间web内容
  int LIVE_ROOM_HARD_DIALOG = 10090;
  // 公共命令-推送任务
  int FANS_HOME_TASK_UPDATE = 2050;
  //直播命令-发送礼物到主播中控
  int SEND_GIFT = 10036;
  /**
   * These three MIC_ codes sit inside the 30001–30012 block that continues further down.
   */
  int MIC_CANCEL_MUTE_MIC = 30010;
  int MIC_REMOVE_MIC = 30011;
  int MIC_MUTE_MIC = 30009;
  int CANCEL_GAG_TIPS= 10030;
  int WARNING = 11002;
  int TIPS_GAG = 10017;
  // 公共命令-公会麦上送礼物
  int SEND_GIFT_MIC = 10039;
  // 公共命令-被任命房管
  int BE_MANAGER = 10041;
  int CANCEL_BE_MANAGER = 10043;
  int CANCEL_SET_BE_MANAGER = 10042;

  /**
   * Starts the 110xx codes, which also continue in several later groups.
   */
  int END_UP_LIVE = 11001;
  int PK_ANCHOR_LIVE_STATE_CHANGE = 10071;
  int LIKED = 11003;
  // 直播状态通知
  int LIVE_STATE_CHANGE = 11004;
  // 家族，热门，视频等 主播状态改变
  int RECOMMEND_LIVE_STATE_CHANGE = 11005;
  // 有人成为守护
  int LIVE_SOMEONE_BE_GUARDIAN = 11006;
  // 大奖提示
  int GRAND_PRIZE = 11007;
  // 推送房间类型变更
  int PUSH_ROOM_TYPE_CHANGE = 11009;
  // 有人加入族群
  int SOMEONE_JOIN_FANS_HOME = 11010;
  // 用户加成卡片
  int FANS_JIACHENG_CARD = 11014;
  // 进入计价模式
  int CHANGE_INTO_PRICE_MODE = 11016;
  // 切换直播范围
  int SWITCH_LIVE_SCOPE = 11017;
  // 成为管理员
  int SET_BE_MANAGER = 10040;
  // 人气播报变更
  int RENQI_HUDONG_CHANGE = 11019;
  // 入场档位隐身
  int ENTER_EFFECT_WITHOUT_MOTORING = 10046;
  // 粉丝主页进房成功后直接加粉丝团
  int LIVE_FANS_ENTER = 10047;
  int LIVE_ZUOJIA_ENTER = 10044;

  // 分享成功接口
  int LIVE_SHARE_SUCCESS = 10045;
  int TIELE_THEME_UPDATE = 12004;

  int MIC_MANAGER_INVITE_YOU_TO_GET_MIC = 30001;
  int MIC_USER_REPLY_INVITE = 30002;
  int MIC_CONNECT_FAIL = 30003;
  int MIC_STOP_CONNECT = 30004;
  int MIC_CONNECT_SUCCESS = 30006;
  int MIC_USER_CANCEL_APPLY = 30007;
  // 队列中有变化
  int MIC_SOMEONE_WANT_GET_MIC = 30008;
  // 返回所有麦序数据，包括无声麦
  int MIC_USERS_CHANGE = 30012;
  int MIC_MANAGER_REPLY_GET_MIC = 30005;
  int GIFT_INTERACTIVE_COMPLETE = 12002;
  // 推送 豪华礼物互动执行的推送(送花表情)
  int GIFT_INTERACTIVE_CHANGE = 12003;
  /**
   * Lies close to FANS_HOME_TASK_UPDATE (2050), in the 20xx range.
   */
  int VIDEO_BITRATE_REPORT = 2047;

  // 超限付费推送
  int PAY_ROOM_DATA_PUSH = 11037;
  // 自动截屏推送
  int SCREENSHOT_STATE_CHANGE = 11035;
  // 切换付费房间推送
  int SWITCH_PAY_ROOM = 11036;

  // 限时开眼推送
  int LIMIT_SHOW_DATA_PUSH = 11038;
  // 聊天主题变更
  int UPDATE_THEME = 20202;
  /**
   * Together with UPDATE_THEME and the codes from 20204 to 20205, this fills 20200–20205.
   */
  int ANCHOR_BEAUTY_FILTER_CLOSE = 20200;
  int ANCHOR_MUTE_MIC = 20201;
  int ANCHOR_REWARD_DATA_CHANGE = 11200;
  int LIVE_ROOM_WEBVIEW_DIALOG = 10092;
  int GIFT_INTERACTION_STATE_CHANGE = 20205;
  int PAT = 11025;
  /**
   * 直播间惩罚结束后恢复直播
   */
  int PUNISH_RELIEVE = 11026;
  /**
   * 主播发起惩罚
   */
  int PUNISH_AVAILABLE = 11027;
  /**
   * 某人被惩罚通知
   */
  int PUNISH_SYNC = 11028;
  /**
   * 惩罚结束通知主播
   */
  int PUNISH_END = 11030;

  /**
   * hrtc 接收pk邀请
   */
  int PK_INVITE = 40061;
  /**
   * hrtc pk错乱
   */
  int PK_INVITE_CONFUSE = 40063;
  /**
   * Same value, 40064, as PK2_CONNECT_SUCCESS below, so both names match the same incoming code.
   */
  int PK_CONNECT_SUCCESS = 40064;
  int UPDATE_LIVE_GAME_INTERFACE = 20204;
  // 弃用
  @Deprecated
  int CHECK_ANCHOR_STATE = 11005;

  /**
   * The deprecated constant just above reuses 11005, the value of RECOMMEND_LIVE_STATE_CHANGE. The
   * PK2_ codes that follow share the 400xx range with the PK_INVITE names.
   */
  int PK2_PK_GO_ON = 40065;
  int PK2_QI_CHANGE = 40060;
  int PK2_LIVE_PAUSE = 40071;
  int PK2_PK_END = 40068;
  int PK2_RESUME = 40076;
  int PK2_PK_PUNISH = 40062;
  int PK2_DESTROY = 40067;
  int PK2_CONNECT_SUCCESS = 40064;
  int PK2_MUTE_CHANGE = 40074;
  int PUNISH_CHANGE = 40075;
  int PK2_MATCH_RESULT = 40070;
  int  USER_PUNISH_SELECT= 40069;
  //pk邀请状态改变
  int PK_INVITE_CANCEL = 40073;
  int PK_INVITE_CONFIRM = 40072;

  /**
   * The 4002–4005 codes are listed here out of order; FULL_DANMAKU (4002) comes last.
   */
  int GLOBAL_LIVE_NOTICE = 4003;
  int SYSTEM_CHAT_AREA_MESSAGE = 4004;
  int KEY_WORD_PICTURE = 4005;
  int LIVE_ACTIVITY_INFO = 10091;
  int FULL_DANMAKU = 4002;

  /**
   * Same value as LIVE_HONGBAO_AVAILABLE, so the same switch-label limit applies.
   */
  int GEN_BOX_MESSAGE = 10050;

  int BOMB_GIFT_CHANGE = 40077;
}
