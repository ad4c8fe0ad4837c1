/*
 * Defines int codes, nearly all named INTENT_TYPE_, as fields of an interface, which makes each
 * one implicitly public, static and final. Being compile-time constants, they are copied into any
 * class that reads them, so a changed value takes effect only once those classes are recompiled.
 * No two codes here share a value.
 */
package com.caldalio.constants;

public interface IntentConstants {
    int INTENT_TYPE_NONE = 0;
    int INTENT_TYPE_H5 = 3;
    int INTENT_TYPE_OTHER_APP = 2;


    int INTENT_TYPE_VIP_CENTER = 13;
    int INTENT_TYPE_INVITE = 14;
    int INTENT_TYPE_EXCHANGE_DEW = 15;
    int INTENT_TYPE_WITHDRAW = 12;
    int INTENT_TYPE_RECHARGE = 16;
    int INTENT_TYPE_TIME_LEVEL = 17;
    /**
     * Written in hex, as are the other codes from 0xFFF1 to 0xFFF8. Any new code needs a value
     * that none of these hex codes or the decimal codes already holds.
     */
    int INTENT_TYPE_EXCHANGE_GEMSTONE = 0xFFF2;
    //MOTORING
    int INTENT_TYPE_MOTORING = 18;
    int INTENT_TYPE_PHOTO = 19;
    int INTENT_TYPE_VIDEO = 20;
    int INTENT_TYPE_MISSION_CENTER = 21;
    int INTENT_TYPE_EDIT_INVITE_CODE = 22;
    int INTENT_TYPE_MESSAGE = 24;
    int INTENT_TYPE_FRIENDS = 25;

    int INTENT_TYPE_V_CHAT = 23;
    int INTENT_TYPE_SETTINGS = 26;
    int INTENT_TYPE_PHONE_BIND = 27;
    int INTENT_TYPE_ROOM = 28;
    int INTENT_TYPE_START_LIVE = 30;

    // 充值弹窗
    int INTENT_TYPE_RECHARGE_HALF_DIALOG = 40;
    int INTENT_TYPE_MINE = 10;
    int INTENT_TYPE_MY_ZONE = 11;
    // 送礼物弹窗
    int INTENT_TYPE_SHOW_GIFT_DIALOG = 41;
    // 送礼物弹窗，弹出礼物栏
    int INTENT_TYPE_SHOW_GIFT_DIALOG_BAG = 42;
    int INTENT_TYPE_GO_USER_INFO_COMPLETE = 43;
    int GO_USERINFO = 72;
    int INTENT_MULTIPLE_WEB_VIEW = 1048338;

    int INTENT_RANK_LIST = 1048337;
    int GO_SHIZHE = 71;
    int INTENT_TYPE_GO_CLUB = 45;
    int INTENT_TYPE_GO_MOMENT = 47;
    int WEB_GO_TASK_FULL_SCREEN = 70;
    int INTENT_TYPE_OTHER_ZONE = 29;

    //在线KEFU
    int INTENT_TYPE_KEFU = 0xFFF1;
    //跳转推荐主播
    int INTENT_TYPE_RECOMMEND_ANCHOR = 0xFFF4;
    // 搜索本地逻辑
    int INTENT_TYPE_SEARCH_LOCAL = 0xFFF6;
    // 搜索H5逻辑
    int INTENT_TYPE_SEARCH_WEB = 0xFFF5;

    int INTENT_TYPE_INVITATION_FRIEND = 1048336;

    int INTENT_TYPE_SEARCH_LIVE_SHARE = 1048339;

    //积分排行
    int INTENT_TYPE_VIDEO_RANK = 0xFFF7;

    //摘游行跳转，直播间
    int INTENT_TYPE_ZHAIYOU_APPLY = 0xFFF8;
}
