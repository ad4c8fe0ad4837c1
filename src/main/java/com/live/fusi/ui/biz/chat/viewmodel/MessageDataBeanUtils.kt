package com.live.fusi.ui.biz.chat.viewmodel

/** The beans that received IM command messages are handed on in. */
object MessageDataBeanUtils {
    /** A command message: who sent it, to whom, and its attributes (msgid, cmd_type, map, ...). */
    class CMDMessageDataBean(val fromid: String, val toUid: String, val data: Map<String, Any>)
}
