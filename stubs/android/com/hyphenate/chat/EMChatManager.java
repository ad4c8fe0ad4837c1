package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob IM SDK's chat manager: a sent message gets the signed-in account as its
 * sender and its time, and is kept with the others sent, in order.
 */
public class EMChatManager {
    private final EMClient client;
    private final List<EMMessage> sent = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        message.setFrom(client.getCurrentUser());
        message.setMsgTime(System.currentTimeMillis());
        sent.add(message);
    }
}
