package com.live.fusi.entity.biz.im.singlechat

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.ChatInfo
import com.live.fusi.entity.biz.im.BaseMessage

/**
 * A message of a one-to-one chat. sendState: 0 sent and read, 1 sending, 2 sent and unread,
 * 3 failed, 4 sent and waiting for the server's state. Two messages are the same message when
 * their msgid is the same.
 */
open class BaseSingleMessage : BaseMessage() {
    @JvmField
    var fromUid: String? = null

    @JvmField
    var toUid: String? = null

    @JvmField
    var sendState: Int = 0

    @JvmField
    var readState: Int = 0

    @JvmField
    var serviceId: Long = 0

    @JvmField
    var showDEWCost: Boolean = false

    @JvmField
    var chatInfo: ChatInfo? = null

    val isFromMe: Boolean
        get() = fromUid != null && fromUid == AccountInfoUtils.getCurrentUid()

    /** The other side of the conversation this message belongs to. */
    fun targetUid(): String? = if (isFromMe) toUid else fromUid

    override fun equals(other: Any?): Boolean =
        this === other || (other is BaseSingleMessage && msgid != null && msgid == other.msgid)

    override fun hashCode(): Int = msgid?.hashCode() ?: 0
}
