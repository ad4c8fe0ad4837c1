package com.live.fusi.entity.im.mic

import com.google.gson.annotations.SerializedName

/**
 * Mic push: the mic list or the way users get on the mic changed.
 */
class PushMicUserChange : BaseUpdateMicUSerBean() {
    @SerializedName("getMicWay")
    private var micWay: Int = 0

    fun getMicWay(): Int = micWay
}
