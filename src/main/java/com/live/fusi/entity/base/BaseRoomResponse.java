package com.live.fusi.entity.base;

import com.caldalio.base.BaseBean;
import com.caldalio.entity.live.MultiContentsBean;

import java.util.List;

/**
 * A room socket answer: {code, msg}, the room it came through and the message in each language.
 */
public class BaseRoomResponse extends BaseBean {
    /** The room key the message was routed by. */
    public int fromRoomId;

    public List<MultiContentsBean> multiContents;

    public int getFromRoomId() {
        return fromRoomId;
    }

    public void setFromRoomId(int fromRoomId) {
        this.fromRoomId = fromRoomId;
    }
}
