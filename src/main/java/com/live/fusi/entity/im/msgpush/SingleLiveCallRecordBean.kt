package com.live.fusi.entity.im.msgpush

import com.caldalio.base.BaseBean

/**
 * The user's call records; each record is a CallListEntity.
 */
class SingleLiveCallRecordBean : BaseBean() {
    var callList: List<CallListEntity>? = null

    class CallListEntity {
        /** The other party. */
        var uid: Int = 0
        /** 1 voice, otherwise video. */
        var category: Int = 0
        /** 1 video call (callType of an answered call). */
        var callType: Int = 0
        /** 1 answered; 0 not answered, -1 hung up, -2 hung up by the other party. */
        var state: Int = 0
        /** Length of an answered call in seconds. */
        var times: Long = 0
        var callTime: Long = 0
        var isFreeTime: Int = 0
        /** 0 while the call can still be rated. */
        var showType: Int = 0
    }
}
