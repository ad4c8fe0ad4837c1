package com.live.common.entity.room

/**
 * A pass-through push message (GeTui transmission or FCM data): type says where it leads
 * (1 room, 2 task, 3 single chat, 4 moment detail, 5 web page), data carries the target.
 */
class GeTuiTransmitMessageBean {
    var type: Int = 0
    var data: DataBean? = null

    class DataBean {
        var userId: String? = null
        var topicId: String? = null
        var commentId: String? = null
        var payLoad: String? = null
        var pushJson: String? = null
        var taskId: String? = null
        var messageId: String? = null
        var clickData: String? = null
        var title: String? = null
        var text: String? = null
        var pushType: Int = 0
        var pushEventType: Int = 0
    }
}
