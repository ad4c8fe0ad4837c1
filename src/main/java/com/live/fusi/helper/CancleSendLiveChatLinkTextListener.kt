package com.live.fusi.helper

/** Told to stop offering the quick chat lines in the room (e.g. once the viewer used one). */
interface CancleSendLiveChatLinkTextListener {
    fun stopSendLiveChatLinkText()
}
