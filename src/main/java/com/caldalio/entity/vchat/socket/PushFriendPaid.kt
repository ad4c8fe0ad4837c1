package com.caldalio.entity.vchat.socket

/** Pushed when the other side of a call paid for it: the call order it paid. */
class PushFriendPaid {
    var callId: String? = null
}
