package com.live.fusi.firebase.analytics

import android.content.Context
import com.caldalio.analytics.AnalyticsManager

/**
 * The app's analytics events: opening the app, entering a room and its first chat, the top-up
 * page, and pats. Each is logged by name through AnalyticsManager, with what it is about joined
 * to the name.
 */
object FALogEvenHelper {

    /** A sign-in of uid, by method ("auto": a saved account as the main screen opens). */
    @JvmStatic
    fun logLoginEvent(context: Context?, method: String, uid: String?) = log("login", method, uid)

    /** loginState: "haslogin" or "nologin". */
    @JvmStatic
    fun logOpenApplicationEvent(context: Context?, loginState: String) = log("open_application", loginState)

    /** source: where the room was entered from ("push", "other", ...). */
    @JvmStatic
    fun logEnterRoomEvent(context: Context?, source: String, uid: String?, roomId: String?) = log("enter_room", source, uid, roomId)

    /** A gift went out: its id and level, the sender and the receivers (",uid1,uid2"), and when. */
    @JvmStatic
    fun sendGiftSuccessEvent(gid: Int, level: Int, senderId: Int, userList: String, time: String) =
        log("send_gift_success", gid, level, senderId, userList, time)

    @JvmStatic
    fun logEnterRoomFirstChatEvent(context: Context?, uid: String?, roomId: String?) = log("enter_room_first_chat", uid, roomId)

    @JvmStatic
    fun logTopuppageEvent(context: Context?, source: String, uid: String?) = log("topup_page", source, uid)

    @JvmStatic
    fun patUser(roomId: Any?, patUid: Any?) = log("pat_user", roomId, patUid)

    @JvmStatic
    fun userReceivedPat(roomId: Any?, uid: String?) = log("received_pat", roomId, uid)

    /** The anchor's room shows a pat message from the user uid. */
    @JvmStatic
    fun patMessage(roomId: Any?, uid: Any?) = log("pat_message", roomId, uid)

    @JvmStatic
    fun cancelPatDialog(roomId: Any?, uid: String?) = log("cancel_pat", roomId, uid)

    @JvmStatic
    fun replyPat(roomId: Any?, uid: String?, isFollow: Any?, gid: Any?) = log("reply_pat", roomId, uid, isFollow, gid)

    @JvmStatic
    fun logPaySuccessEvent(context: Context?, payType: Any?, pays: Map<String, Any?>) = log("pay_success", payType, pays)

    @JvmStatic
    fun logPaySuccessFireEvent(context: Context?, payType: Any?, pays: Map<String, Any?>) = log("pay_success_fire", payType, pays)

    private fun log(event: String, vararg about: Any?) {
        AnalyticsManager.getInstance().logEvent(listOf(event, *about).joinToString("_"))
    }
}
