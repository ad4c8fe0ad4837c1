package com.live.fusi.entity.im.room;

import java.util.ArrayList;

/**
 * A gift push with several receivers.
 */
public class PushSendGiftMulti extends PushSendGiftAdapter {
    public ArrayList<UserEntity> toUserList = new ArrayList<>();
}
