/*
 * Collects the shared constants for command messages in three groups: integer codes in CmdType,
 * string attribute names in CmdAttributeKey, and string values for the text_type attribute in
 * CmdAttributeValue. Every member is a const val, so the compiler copies each value into the code
 * that uses it. A changed value therefore reaches only code that is recompiled.
 */
package com.hyphenate.easeui.constants

class EmConstants {
    /**
     * Integer codes. They are neither contiguous nor in declaration order, so add a new code by
     * checking the values already used, not by taking the next number in the list.
     */
    object CmdType {
        const val CMD_TYPE_BE_DELETED_FROM_SERVER = 1
        const val CMD_TYPE_BE_DELETED = 2
        const val CMD_TYPE_BROADCASTING = 3
        const val CMD_TYPE_BUSY = 7
        const val CMD_TYPE_DELETE_YOU = 1001
        const val CMD_TYPE_READ = 100
        const val CMD_TYPE_CHAT_GET_DEW_TIPS = 1001
        const val CMD_TYPE_NET_ERROR_STOP = 5
        const val CMD_TYPE_NET_ERROR = 15
        const val CMD_TYPE_RECEIVE_GIF= 8
        const val CMD_TYPE_RAIN_VIEW = 23
        const val CMD_TYPE_NOT_ANSWER = 16 //未接听
        const val CMD_TYPE_OTHER_STOP_CALL = 17 //通话中对方挂断
        const val CMD_TYPE_CANCEL_BY_TIMEOUT = 14 //未接听系统取消
        const val CMD_TYPE_REFUSE_CALL = 13 //已拒绝
        const val CMD_TYPE_VIDEO_CALL = 12 //视频
        const val CMD_TYPE_VOICE_CALL = 11 //语音
        const val CMD_TYPE_NOT_SETTING_VOICE_CALL=9;
        const val CMD_TYPE_NOT_SETTING_VIDEO_CALL=10;
        const val CMD_TYPE_ANSWER_CALL = 24
        const val CMD_TYPE_CAMERA_BUSY = 20
        const val CMD_TYPE_CAMERA_BUSY2 = 21
        const val CMD_TYPE_CHANGE_TO_VIDEO = 18
        const val CMD_TYPE_CHANGE_TO_AUDIO = 19
        const val CMD_TYPE_INTIMACY_CHANGE=1005

        const val CMD_TYPE_SENDER_RETURN_TIPS=1002//发送消息提示
        const val CMD_TYPE_RECEIVER_RETURN_TIPS=1003//接收消息提示
        const val CMD_TYPE_INTIMACY_CALL_INVITE=22
        const val CMD_TYPE_FULL_OF_INTIMACY=1004//亲密值已满
    }
    /**
     * String attribute names. The literal text often differs from the constant name, for example
     * CMD_GIFT_ID is "cmd_gift_sole_id" and CMD_CALL_DISCONNECT_PREID is
     * "cmd_call_connect_fail_hangup_orderid". Search for the literal when matching keys with other
     * code.
     */
    object CmdAttributeKey {
        const val CMD_TYPE = "cmd_type"
        const val CMD_COMMON_TYPE = "cmd_common_type"
        const val CMD_COMMON_REPLY_TYPE = "cmd_common_reply_type"
        const val CMD_COMMON_SUB_DYNAMIC = "cmd_msg_dynamic_sub"
        const val CMD_MOMENT_DETAIL="cmd_moment_detail"

        const val CMD_COMMON_USER_NICKNAME = "cmd_common_user_nickname"
        const val CMD_COMMON_USER_ICONURL = "cmd_common_user_iconUrl"
        const val CMD_COMMON_RECEIVE_USER_NICKNAME = "cmd_common_receive_user_nickname"
        const val CMD_COMMON_RECEIVE_USER_ICONURL = "cmd_common_receive_user_iconUrl"

        const val CMD_CALL_START_TYPE="cmd_call_start_type"
        const val CMD_CALL_ORDERID="cmd_call_orderId"
        const val CMD_CALL_VERSION="cmd_call_version"
        const val CMD_CALL_DISCONNECT_PREID="cmd_call_connect_fail_hangup_orderid"
        const val CMD_CALL_FREE_SECOND="cmd_call_free_second"

        const val CMD_APP_VERSION_CODE = "cmd_common_user_send_version"

        const val CMD_GIFT_ID = "cmd_gift_sole_id"
        /**
         * This key has no "cmd_" prefix, unlike most of its group.
         */
        const val CMD_GIFT_NUM = "gift_combo_count"
        const val CMD_GIFT_MD5="cmd_gift_list_md5"
        const val CMD_GIFT_INCOME="cmd_gift_earn_number"
        const val CMD_GIFT_INCOME_ALL="cmd_gift_earn_number_all"
        const val CMD_GIFT_PRIVIEGE="cmd_gift_privilege"
        const val CMD_GIFT_RICH_LEVEL="cmd_gift_rich_level"//富豪等级

        const val CMD_ADD_CHAT_JSON = "cmd_msg_order_info"

        //发送消息的 类型（CmdAttributeValue）
        const val TEXT_TYPE = "text_type"


        /**
         * The rain gift keys and FROM_UID are plain camelCase words with no "cmd_" prefix.
         */
        const val CMD_RAIN_GIFT_SHOW_CLICK_TYPT = "clickType"
        const val CMD_RAIN_GIFT_SHOW_CLICK_CONTENT = "clickContent"
        const val CMD_RAIN_GIFT_SHOW_EFFECTS = "showEffects"
        const val CMD_RAIN_GIFT_SHOW_EFFECTS_IMAGE = "effectsImage"


        const val FROM_UID = "fromUid"
        const val CMD_OTHER_NICK = "cmd_other_nick"
        const val CMD_OTHER_ICON = "cmd_other_icon"
    }
    /**
     * The values are strings, not numbers, so a comparison must use the string form, such as "12"
     * rather than 12. The numbers skip 6, 10 and 11.
     */
    object CmdAttributeValue {
        const val TEXT_TYPE_TXT = "1"
        const val TEXT_TYPE_CARD = "2"
        const val TEXT_TYPE_GIFT = "3"
        const val TEXT_TYPE_VOICE = "4"
        const val TEXT_TYPE_VIDEO = "5"
        const val TEXT_TYPE_TRANSTER = "7"
        const val TEXT_TYPE_LIVE_ROOM = "8"
        const val TEXT_TYPE_MOMENT = "9"
        const val TEXT_TYPE_SUBSCRIBE_UPDATE = "12"
        const val TEXT_TYPE_SUBSCRIBE_STATE = "13"
        const val TEXT_TYPE_SUBSCRIBE_STATE2 = "14"
        /**
         * The only non-numeric value in this group.
         */
        const val TIPS = "tips"
    }
}
