/*
 * Builds the pipeline of each room-socket channel from the settings its builder gathered. Outgoing
 * YzMessage objects become length-prefixed frames. Incoming bytes are cut into whole frames and
 * parsed back into YzMessage before they reach the MessageHandler. The builder's callback is
 * shared with the MessageHandler made for the channel, which is why removeConnectListener clears
 * both.
 */
package com.live.fusi.socket

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.socket.SocketChannel

/**
 * Sets up a room socket connection: the frame codec of [YzMessage] (see its layout there) and the
 * [MessageHandler] with the heartbeat.
 */
class ConnectHandler private constructor(private val builder: ConnectHandlerBuilder) : ChannelInitializer<SocketChannel>() {
    /**
     * Holds only the handler of the channel initialized most recently, so removeConnectListener
     * reaches that one alone.
     */
    private var messageHandler: MessageHandler? = null

    /**
     * Netty passes writes from tail to head, so anything the handler writes goes through
     * FrameEncoder. Reads go from head to tail, so FrameDecoder must come before the handler,
     * which casts every read to YzMessage.
     */
    override fun initChannel(ch: SocketChannel) {
        val handler = MessageHandler(builder.heartBeatGap, builder.heartBeatCreator, builder.callback)
        messageHandler = handler
        ch.pipeline().addLast(FrameEncoder(), FrameDecoder(), handler)
    }

    /** Stops telling of this connection's state, so that a closed connection starts no reconnect. */
    fun removeConnectListener() {
        // Clearing the builder's callback as well means a channel initialized afterwards is built
        // with no callback.
        builder.callback = null
        messageHandler?.callback = null
    }

    class ConnectHandlerBuilder {
        /**
         * Ten seconds unless heartBeat sets another gap.
         */
        internal var heartBeatGap = 10000
        internal var heartBeatCreator: (() -> YzMessage)? = null
        internal var callback: MessageHandler.SocketStateCallback? = null

        fun heartBeat(gapMs: Int = 10000) = apply { heartBeatGap = gapMs }

        fun heartBeatDataCreator(creator: () -> YzMessage) = apply { heartBeatCreator = creator }

        fun socketStateCallback(callback: MessageHandler.SocketStateCallback) = apply { this.callback = callback }

        fun build() = ConnectHandler(this)
    }

    private class FrameEncoder : ChannelOutboundHandlerAdapter() {
        override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
            // Objects that are not YzMessage pass through unchanged. A message with JSON "{}"
            // becomes a 22-byte buffer whose length field reads 18 (16 head bytes plus 2 JSON
            // bytes).
            ctx.write(if (msg is YzMessage) ctx.alloc().buffer().writeBytes(msg.toBytes()) else msg, promise)
        }
    }

    /** Gathers the bytes that arrive until a whole frame is there, then hands on its message. */
    private class FrameDecoder : ChannelInboundHandlerAdapter() {
        private var pending: ByteBuf? = null

        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            val input = msg as ByteBuf
            // When bytes are left from before, the new input is appended and released at once;
            // otherwise the input buffer itself is parsed.
            val buffer = pending?.also { it.writeBytes(input); input.release() } ?: input
            // getInt peeks at the length without moving the reader index, so a partial frame stays
            // unread. With 10 bytes readable and a length of 18, the loop waits, since the frame
            // needs 22 bytes.
            while (buffer.readableBytes() >= 4 && buffer.readableBytes() >= 4 + buffer.getInt(buffer.readerIndex())) {
                val content = ByteArray(buffer.readInt())
                buffer.readBytes(content)
                ctx.fireChannelRead(YzMessage.fromBytes(content))
            }
            // Leftover bytes are copied into a fresh buffer before the current one is released.
            // This also means a pending buffer is replaced on each read rather than grown.
            pending = if (buffer.isReadable) ctx.alloc().buffer().writeBytes(buffer) else null
            buffer.release()
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            // Drops bytes of an unfinished frame when the connection ends, so they are neither
            // leaked nor joined to a later connection.
            pending?.release()
            pending = null
            ctx.fireChannelInactive()
        }
    }
}
