package com.caldalio.danmuku.core

/**
 * A message the barrage shows: its queue priority and the type of item view that draws it.
 */
interface IDanmakuMessage {
    fun priority(): Int

    fun getDanmakuType(): Int
}
