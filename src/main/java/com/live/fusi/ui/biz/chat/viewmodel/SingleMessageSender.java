package com.live.fusi.ui.biz.chat.viewmodel;

import com.live.fusi.helper.ImLoginState;

/**
 * Sends the one-to-one chat messages over the IM connection; a message goes out only while the IM
 * login has succeeded.
 */
public class SingleMessageSender {
    private static SingleMessageSender instance;

    public static synchronized SingleMessageSender getInstance() {
        if (instance == null) {
            instance = new SingleMessageSender();
        }
        return instance;
    }

    /** Whether the socket's IM login went through (ImLoginState type 1). */
    public boolean isLoginSuccess() {
        return ImLoginState.getInstance().getType() == 1;
    }
}
