/*
 * Talks to the LocalBackend's socket with the app's own Netty handler (ConnectHandler) and
 * YzMessage frames. It signs user 7 in, registers in room 42, then posts a room message over HTTP
 * and waits for its push. Every message the handler receives goes into a queue that the test polls
 * in order, waiting up to 30 seconds per step.
 */
package com.live.fusi.socket

import io.netty.bootstrap.Bootstrap
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import android.app.Application
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import localbackend.LocalBackend
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The room socket: authenticate, register in a room, receive the room's chat push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSocketTest {
    @Test
    fun aRegisteredClientGetsTheRoomsMessages() {
        // use closes the backend when the block ends, even on failure.
        LocalBackend.start().use { backend ->
            backend.addUser(7, "t7", "Ann")
            // Filled on the event loop's thread and taken on the test's; the blocking queue hands
            // messages across.
            val received = LinkedBlockingQueue<YzMessage>()
            val handler = ConnectHandler.ConnectHandlerBuilder().heartBeat(60000)
                .heartBeatDataCreator { YzMessage.Builder().setCid(0).build() }
                .socketStateCallback(object : MessageHandler.SocketStateCallback {
                    override fun onConnected() {}
                    override fun onDisconnected() {}
                    override fun hasException(e: Throwable?) {}
                    override fun onReceiveMessage(msg: YzMessage) { received.add(msg) }
                }).build()
            // One thread is enough for one connection; the finally block shuts it down.
            val group = NioEventLoopGroup(1)
            try {
                val port = backend.socketPort()
                val channel = Bootstrap().channel(NioSocketChannel::class.java).group(group).handler(handler)
                    .connect("127.0.0.1", port).sync().channel()
                channel.writeAndFlush(YzMessage.Builder().setCid(1000).setUid(7).addKV("token", "t7").build())
                // The sign-in (cid 1000, uid 7, token t7) is answered with JSON code 1. A timeout
                // leaves null, and the !! then throws.
                assertEquals(1, JSONObject(received.poll(30, TimeUnit.SECONDS)!!.json).getInt("code"))
                channel.writeAndFlush(YzMessage.Builder().setCid(5555).setUid(7).setExtend1(42).addKV("roomId", 42).build())
                // Registering in room 42 (cid 5555) is answered with extend1 42.
                assertEquals(42, received.poll(30, TimeUnit.SECONDS)!!.extend1)

                val form = FormBody.Builder().add("uid", "7").add("token", "t7").add("roomId", "42").add("msg", "hello").build()
                // The response is closed unread; only the push it causes is checked.
                OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/live/sendSpeak.html").post(form).build()).execute().close()
                val push = received.poll(30, TimeUnit.SECONDS)!!
                assertEquals(9999, push.cid)
                assertEquals("hello", JSONObject(push.json).getJSONObject("msg").getString("msg"))
            } finally {
                group.shutdownGracefully()
            }
        }
    }
}
