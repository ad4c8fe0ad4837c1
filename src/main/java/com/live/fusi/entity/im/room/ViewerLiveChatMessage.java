package com.live.fusi.entity.im.room;

/**
 * A quick chat line the viewer may send with one tap.
 */
public class ViewerLiveChatMessage extends TextRoomMessage {
    public String liveChatLinkText;
}
