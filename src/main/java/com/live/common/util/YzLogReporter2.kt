package com.live.common.util

import android.app.Activity
import com.caldalio.analytics.YzLogReporter
import com.google.gson.Gson
import com.live.common.entity.room.GeTuiTransmitMessageBean

/**
 * Reports how a push (FCM or GeTui) was opened to the behaviour log: the event type as stype and
 * the push's details as a JSON content.
 */
class YzLogReporter2 {
    companion object {
        /** The push kinds of contentJson's pushType: a message push (a chat). */
        const val PUSH_TYPE_MESSAGE = 3

        private val gson = Gson()

        /** Sends one push event (type 1 a room was entered, 5 a push was opened) with its JSON. */
        @JvmStatic
        fun launchReportFromFcm(type: Int, contentJson: String?) {
            YzLogReporter.logNormal(type.toString(), contentJson)
        }

        /** A chat push that was opened: reported as event 5 with contentJson of the same values. */
        @JvmStatic
        fun launchReportFromFcm(pushUid: String?, pushType: Int, follow: Int, eventType: Int, title: String?, nickname: String?, content: String?) {
            launchReportFromFcm(5, contentJson(pushUid, pushType, follow, eventType, title, nickname, content))
        }

        /** The JSON detail of a push event; follow is 1 when the sender is followed, else 2. */
        @JvmStatic
        fun contentJson(pushUid: String?, pushType: Int, follow: Int, eventType: Int, title: String?, nickname: String?, content: String?): String =
            gson.toJson(linkedMapOf(
                "uid" to (pushUid ?: ""), "pushType" to pushType, "follow" to follow, "eventType" to eventType,
                "title" to (title ?: ""), "nickname" to (nickname ?: ""), "content" to (content ?: "")))

        /** The chat push (type 3) that a push with only the sender, title and text stands for. */
        @JvmStatic
        fun convertGeTuiTransmitJson(uid: String?, title: String?, content: String?): GeTuiTransmitMessageBean {
            val bean = GeTuiTransmitMessageBean()
            bean.type = PUSH_TYPE_MESSAGE
            bean.data = GeTuiTransmitMessageBean.DataBean().also {
                it.userId = uid
                it.title = title
                it.text = content
            }
            return bean
        }

        /** A GeTui room push that was opened: the room is entered, reported as event 1. */
        @JvmStatic
        fun startReportJoinRoomFromGetui1(payLoad: String?, roomUid: String?, contentJson: String?, activity: Activity?) {
            launchReportFromFcm(1, contentJson ?: payLoad)
        }
    }
}
