package com.hyphenate.chat;

/** Stand-in for the Easemob IM SDK's message body. */
public abstract class EMMessageBody {
}
