package com.caldalio.entity;

import java.io.Serializable;

/**
 * The other side of a one-to-one chat, handed to the chat page: face, nickname, uid and the chat
 * type (0: a plain chat).
 */
public class ChatInfo implements Serializable {
    public String face;
    public String nickname;
    public String uid;
    public int type;

    public ChatInfo(String face, String nickname, String uid, int type) {
        this.face = face;
        this.nickname = nickname;
        this.uid = uid;
        this.type = type;
    }

    public static ChatInfo build(String uid, String nickname, String face, int type) {
        return new ChatInfo(face, nickname, uid, type);
    }
}
