package com.live.fusi.entity.im.room;

/**
 * A gift push with one receiver (cid 10036).
 */
public class PushSendGiftSingle extends PushSendGiftAdapter {
    public UserEntity touser;
}
