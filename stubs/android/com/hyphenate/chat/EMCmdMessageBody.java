package com.hyphenate.chat;

/** Stand-in for the Easemob IM SDK's command body: an action, the rest is in the attributes. */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
