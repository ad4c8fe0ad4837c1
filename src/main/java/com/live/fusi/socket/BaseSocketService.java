/*
 * Android base service that owns one static socket client and a static set of outgoing packet
 * queues, one per sender, and drains them over the socket on a background thread. onCreate builds
 * the client if none exists and makes this service its listener. startConnection then connects,
 * passing a 10000 value and the heartbeat builder. startSendingMsgRunnable starts the drain
 * thread. stopSocketService stops that thread, disconnects, drops the client and stops the
 * service.
 */
package com.live.fusi.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caldalio.analytics.AnalyticsManager;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.SystemTool;
import com.live.common.util.LogUtils;
import com.live.fusi.constant.RoomCommandID;
import com.live.fusi.entity.im.SocketPacketBean;
import com.live.fusi.entity.net.ImIpAndPort;
import com.live.fusi.helper.vchat.CallHelper2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseSocketService extends Service implements SocketClient2.SocketListener {

    /**
     * Static, so the client outlives any one service instance; onCreate reuses it and points its
     * listener at the newest instance.
     */
    protected static SocketClient2 socketClient;
    /**
     * Static and never cleared by stopSocketService, so queued packets survive a restart of the
     * service.
     */
    private static ConcurrentHashMap<String, ConcurrentLinkedQueue<SocketPacketBean>> messageQueue = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        if (socketClient == null) {
            socketClient = new SocketClient2();
        }
        socketClient.setSocketListener(this);
    }

    public void stopSocketService() {
        if (sendMsgThread != null) {
            sendMsgThread.stop = true;
        }
        if (socketClient != null) {
            socketClient.disconnect(this);
        }
        // From here isConnected and isConnecting return false and sendMessageImmediately does
        // nothing until onCreate builds a new client.
        socketClient = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSocketService();
    }

    public void startConnection(ImIpAndPort imIpAndPort) {
        // Must run after onCreate and before stopSocketService, because socketClient is used here
        // without a null check.
        socketClient.connectAsync(this, imIpAndPort, 10000, this::heartbeat);
    }

    private SendMsgThread sendMsgThread;

    //发送消息的runnable
    private class SendMsgThread extends Thread {

        /**
         * Volatile so that a stop set from another thread is seen by the running loop.
         */
        public volatile boolean stop;

        @Override
        public void run() {
            try {
                while (!stop) {
                    // While disconnected, the outer loop only polls every 50 ms. The inner loop
                    // drains while connected and falls back here if the connection drops.
                    Thread.sleep(50);
                    if (isConnected()) {        //已经连接上了
                        while (!stop && isConnected()) {
                            Thread.sleep(50);   //控制发送速率
                            // Each pass visits every sender's queue, and a failed send breaks only
                            // that queue's loop, so other senders still get their turn.
                            for (ConcurrentLinkedQueue<SocketPacketBean> queue : messageQueue.values()) {
                                while (!queue.isEmpty()) {
                                    if (stop) {
                                        break;
                                    }

                                    SocketPacketBean packet = queue.peek();
                                    // A packet leaves its queue only after sendMessage returns
                                    // true, so a failed send keeps it at the head and is retried
                                    // on the next pass, and later packets from the same sender wait
                                    // behind it.
                                    if (packet != null && socketClient.sendMessage(packet.yzMessage)) {
                                        queue.remove(packet);
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.logIm("Sending Message Runnable disable");
        }
    }

    protected synchronized void startSendingMsgRunnable() {
        // The old thread is only flagged, not joined, so it may finish its current send while the
        // new one starts.
        if (sendMsgThread != null) {
            sendMsgThread.stop = true;
        }
        sendMsgThread = new SendMsgThread();
        sendMsgThread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Built anew on each call so the token, foreground state and calling order id are current;
     * background is 1 when the app is not in the foreground, otherwise 0.
     */
    public YzMessage heartbeat() {
        return new YzMessage.Builder()
                .setCid(RoomCommandID.HEARTBEAT)
                .setUid(AccountInfoUtils.getLongUid())
                .setJson(new JsonUtils.JsonBuilder()
                        .addKV("driverid", AnalyticsManager.getInstance().getDriverId())
                        .addKV("token", AccountInfoUtils.getCurrentToken())
                        .addKV("background", !SystemTool.isAppOnForeground(BaseSocketService.this) ? 1 : 0)
                        .addKV("appversion", AccountInfoUtils.getAppversion())
                        .addKV("videoid", CallHelper2.INSTANCE.getCallingOrderId())
                        .buildJson().toString())
                .build();

    }

    /**
     * 将消息加入队列
     */
    protected void enqueue(SocketPacketBean packet, String senderId) {
        // Packets offered while disconnected are dropped, not kept for later.
        if (isConnected()) {
            if (!messageQueue.containsKey(senderId)) {
                messageQueue.put(senderId, new ConcurrentLinkedQueue<>());
            }
            ConcurrentLinkedQueue<SocketPacketBean> queue = messageQueue.get(senderId);
            queue.add(packet);
        }
    }

    public void sendMessageImmediately(YzMessage message) {
        if (socketClient != null) {
            // The send result is ignored, and a failed message is neither queued nor retried.
            socketClient.sendMessage(message);
        }
    }

    /**
     * 判断是否已经连接
     */
    public boolean isConnected() {
        return socketClient != null && socketClient.isConnected();
    }

    /**
     * 判断是否连接中
     */
    public boolean isConnecting() {
        if (socketClient == null) {
            return false;
        }
        return socketClient.isConnecting();
    }

    protected void clearQueue(String senderId) {
        ConcurrentLinkedQueue<SocketPacketBean> queue = messageQueue.get(senderId);
        if (queue != null && !queue.isEmpty()) {
            // The emptied queue stays in the map under its sender id.
            queue.clear();
        }
    }

}
