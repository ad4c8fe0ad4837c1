package com.live.fusi.entity.im.room.msg

/**
 * One row of the room chat list: its view type and the message it shows.
 */
class BaseLiveChatMsg(var type: Int, var obj: Any?)
