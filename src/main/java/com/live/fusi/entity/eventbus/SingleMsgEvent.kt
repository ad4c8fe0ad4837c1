package com.live.fusi.entity.eventbus

import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage

/** A one-to-one chat message was added to the chat store. */
class SingleMsgEvent(val message: BaseSingleMessage)
