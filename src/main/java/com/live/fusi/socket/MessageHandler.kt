/*
 * Turns the channel's life into SocketStateCallback calls. The heartbeat runs on the channel's
 * event loop and stops when the channel goes inactive. The callback is volatile so that the null
 * set by removeConnectListener is seen by the event-loop thread.
 */
package com.live.fusi.socket

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The last handler of the room socket's pipeline: tells [callback] of the connection's state and
 * of each message, and sends a heartbeat from [heartBeatCreator] every [heartBeatGap] ms while
 * connected.
 */
class MessageHandler(
    private val heartBeatGap: Int,
    private val heartBeatCreator: (() -> YzMessage)?,
    @Volatile var callback: SocketStateCallback?
) : ChannelInboundHandlerAdapter() {
    /**
     * Stays null when no heartbeat creator was given.
     */
    private var heartBeat: ScheduledFuture<*>? = null

    interface SocketStateCallback {
        fun onConnected()
        fun onDisconnected()
        fun hasException(e: Throwable?)
        fun onReceiveMessage(msg: YzMessage)
    }

    override fun channelActive(ctx: ChannelHandlerContext) {
        // The first beat comes one gap after connecting; with a gap of 10000 that is at 10 s, then
        // at 20 s, and so on.
        heartBeatCreator?.let { creator ->
            heartBeat = ctx.executor().scheduleAtFixedRate({ ctx.writeAndFlush(creator()) },
                heartBeatGap.toLong(), heartBeatGap.toLong(), TimeUnit.MILLISECONDS)
        }
        callback?.onConnected()
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        // A beat already being written is not interrupted; later beats are not run.
        heartBeat?.cancel(false)
        callback?.onDisconnected()
    }

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        // The cast relies on FrameDecoder sitting before this handler.
        callback?.onReceiveMessage(msg as YzMessage)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable?) {
        // Closing makes the channel go inactive, so the callback can hear onDisconnected as well
        // as hasException.
        ctx.close()
        callback?.hasException(cause)
    }
}
