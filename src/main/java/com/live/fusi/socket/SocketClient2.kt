/*
 * Keeps one Netty TCP connection to an IM host alive. connectAsync starts an IO coroutine that
 * waits for the network, builds a one-thread event loop and a ConnectHandler, then registers and
 * connects a channel. Handler callbacks pass connection and inbound messages to socketListener.
 * Disconnects, exceptions and failed connects go through releaseConnect, which closes the channel
 * and loop and calls connectAsync again. disconnect sets a flag that ends that reconnect chain.
 * sendMessage adds account and app fields to a message's JSON before writing it to the active
 * channel.
 */
package com.live.fusi.socket

import android.content.Context
import android.util.Log
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseApplication
import com.live.common.util.LogUtils
import com.live.common.util.NetworkUtils
import com.live.fusi.entity.net.ImIpAndPort
import com.live.fusi.helper.StatisticsHelper
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocketClient2 {

    /**
     * Read at callback time, so it can be set or swapped after connectAsync has started.
     */
    var socketListener: SocketListener? = null
    /**
     * Set true when an attempt starts, and cleared on success, failure, connect, any inbound
     * message or release.
     */
    var isConnecting = false
    private var eventLoopGroup: EventLoopGroup? = null
    private var channel: Channel? = null
    /**
     * Once disconnect sets this, nothing in this class sets it back to false. A later connectAsync
     * then launches a job that returns at its first check after the 1.5 s delay, and
     * releaseConnect never reconnects.
     */
    private var disconnect = false
    private var connectHandler: ConnectHandler? = null
    /**
     * Only one attempt job is kept; connectAsync cancels the previous one before launching
     * another.
     */
    private var connectionJob: Job? = null

    fun connectAsync(context: Context, host: ImIpAndPort, heartGap: Int, heartBeatCreator: () -> YzMessage) {
        isConnecting = true
        // Called on every attempt, including each reconnect from releaseConnect; host.currentIp
        // and currentPort are read only after this call.
        host.nextIndex()
        log("开启线程连接开始")
        connectionJob?.cancel()
        connectionJob = GlobalScope.launch(Dispatchers.IO) {
            // Fixed 1.5 s wait before the first check. With no network the loop checks again every
            // 1.5 s, so three failed checks add 4.5 s.
            delay(1500)
            // Poll every 1.5s until the network is available, then try a single connection
            while (true) {
                if (disconnect) {
                    log("连接已经关闭")
                    return@launch
                }

                if (!SystemTool.isNetAvailable(context)) {
                    delay(1500)
                    continue
                }
                // Clears what the previous attempt left: the old handler's listener is removed,
                // and the old loop's shutdown is awaited with sync() before a new one-thread group
                // replaces it.
                connectHandler?.removeConnectListener()
                eventLoopGroup?.shutdownGracefully()?.sync()
                eventLoopGroup = NioEventLoopGroup(1)
                isConnecting = true
                connectHandler = ConnectHandler.ConnectHandlerBuilder()
                        .heartBeat(heartGap)
                        .heartBeatDataCreator { heartBeatCreator.invoke() }
                        .socketStateCallback(object : MessageHandler.SocketStateCallback {
                            override fun onDisconnected() {
                                log("连接异常")
                                isConnecting = false
                                // With all arguments passed, releaseConnect reconnects unless
                                // disconnect is set.
                                releaseConnect(context, heartBeatCreator, host, heartGap)
                                StatisticsHelper.Instance.sendFailure(8, 0, "连接异常:ipAddress=${NetworkUtils.getInetAddress(host.currentIp)} port=${host.currentPort} info:回调onDisconnected")
                            }

                            override fun hasException(e: Throwable?) {
                                log("连接异常")
                                isConnecting = false
                                releaseConnect(context, heartBeatCreator, host, heartGap)
                                StatisticsHelper.Instance.sendFailure(8, 0, "连接异常:ipAddress=${NetworkUtils.getInetAddress(host.currentIp)} port=${host.currentPort} info:${Log.getStackTraceString(e)}")
                            }

                            override fun onConnected() {
                                socketListener?.onConnected()
                                isConnecting = false
                            }

                            override fun onReceiveMessage(msg: YzMessage) {
                                socketListener?.receiveMessage(msg)
                                isConnecting = false
                                log("收到一条消息：$msg")
                            }
                        }).build()

                kotlin.runCatching {
                    log("连接:${host.currentIp}:${host.currentPort}")
                    return@runCatching Bootstrap().channel(NioSocketChannel::class.java)
                            .group(eventLoopGroup)
                            .handler(connectHandler)
                            // Held from its registration, before the connection is up: channelActive
                            // (onConnected) sends the auth message through it, and may run before sync() returns.
                            .register().sync().channel().also { channel = it }
                            .connect(InetSocketAddress(host.currentIp, host.currentPort))
                            .sync()
                            .channel()
                }.onSuccess {
                    // Replaces the channel stored at registration with the one returned once
                    // connect has synced.
                    channel = it
                    isConnecting = false
                    log("连接:${host.currentIp}:${host.currentPort}成功")
                }.onFailure {
                    it.printStackTrace()
                    log("开始连接发生异常:${it.message}")
                    // A failed register or connect also goes through releaseConnect, so a new
                    // attempt starts unless disconnect is set.
                    releaseConnect(context, heartBeatCreator, host, heartGap)
                    StatisticsHelper.Instance.sendFailure(8, 0, "开始连接发生异常:ipAddress=${NetworkUtils.getInetAddress(host.currentIp)} port=${host.currentPort}")
                }
                // Each job makes only one connect attempt; any later attempt comes from
                // releaseConnect starting a new job.
                break
            }
        }
    }

    /**
     * The reconnect arguments default to null, so disconnect's call only releases. Here the loop's
     * shutdownGracefully is not awaited, unlike in connectAsync.
     */
    private fun releaseConnect(context: Context, heartBeatCreator: (() -> YzMessage)? = null, host: ImIpAndPort? = null, heartGap: Int? = null) {
        channel?.disconnect()
        channel?.closeFuture()
        channel = null
        // When called from inside the attempt job on failure, this cancels that same job. Nothing
        // after it suspends, so the job still runs on to its break.
        connectionJob?.cancel()
        eventLoopGroup?.shutdownGracefully()
        log("释放连接")
        isConnecting = false
        if (host == null || heartGap == null || heartBeatCreator == null || disconnect) {
            log("无需重连，连接已经断开")
            isConnecting = false
            return
        }
        log("开始重连")
        connectAsync(context, host, heartGap, heartBeatCreator)
    }

    /**
     * False when no channel is held (including after releaseConnect) or it is still connecting.
     */
    val isConnected: Boolean
        get() = channel?.isActive?:false

    /**
     * True only means the channel was up; writeAndFlush returns before the write completes.
     */
    fun sendMessage(msg: YzMessage) : Boolean {
        var result = false
        channel?.takeIf { it.isActive }?.apply {
            // Assigns msg.json on the passed object itself, so the caller's message keeps the
            // added fields. background is 0 when the app is in the foreground and 1 otherwise.
            msg.json = JsonUtils.JsonBuilder(msg.json)
                    .addKV("driverid", AnalyticsManager.getInstance().driverId) // 司机ID
                    .addKV("token", AccountInfoUtils.getCurrentToken()) // 司机的Token
                    .addKV("lang", AccountInfoUtils.getCurrentLanguage()) // 多语言
                    .addKV("larea", AccountInfoUtils.getLareaForRegisterLanguage()) // 小语系
                    .addKV("appversion", AccountInfoUtils.getAppversion()) // app版本名
                    .addKV("cid", AccountInfoUtils.getCid()) // 客户端标识
                    .addKV("background", if(SystemTool.isAppOnForeground(BaseApplication.appContext)) 0 else 1)
                    .buildJson().toString()
            writeAndFlush(msg)
            result = true
        }
        log("写入消息${if (result)"成功" else "失敗"}:$msg")
        return result
    }

    private fun log(msg: String) {
        LogUtils.i("SocketClient2->$msg")
    }
    /**
     * Sets the flag before releasing, so releaseConnect and any loop that is waiting stop instead
     * of reconnecting.
     */
    fun disconnect(context: Context) {
        log("调用disconnect")
        disconnect = true
        releaseConnect(context)
    }

    /**
     * Both methods are called from the state callback that connectAsync builds into each
     * ConnectHandler.
     */
    interface SocketListener {
        fun onConnected()
        fun receiveMessage(msg: YzMessage)
    }
}
