package com.live.common.helper

import com.caldalio.utils.JsonUtils
import com.google.gson.Gson
import com.live.common.entity.LinkOpenBean
import com.live.common.util.AnalyHttpUtils2

/*
 * The behaviour logs of out-links (OutLinkHelper): each link carries its behaviorLog, sent to the
 * server's behaviour log when the link is acted on, with the room log when it leads into a room.
 */

/** A link saved before sign-in (its JSON), acted on after sign-in. */
suspend fun readFromOutLinkCoroutine(openAppEventScheduleJson: String) {
    version2IntentCoroutine(JsonUtils.getBean(LinkOpenBean::class.java, openAppEventScheduleJson))
}

/** A link acted on. */
suspend fun version2IntentCoroutine(link: LinkOpenBean) {
    AnalyHttpUtils2.requestBehaviorLog(link.behaviorLog.reqType, Gson().toJson(link.behaviorLog))
}

/** A link that leads into the room of its paramInfo; the link's JSON goes with the room log. */
suspend fun version2IntentLiveCoroutine(link: LinkOpenBean, openAppEventScheduleJson: String) {
    AnalyHttpUtils2.requestBehaviorRoomLog(link.behaviorLog.reqType, null, "", openAppEventScheduleJson, link.openData.paramInfo)
}
