package com.live.fusi.entity.im.room;

import com.caldalio.entity.Privilege;
import com.caldalio.entity.live.MultiContentsBean;
import com.caldalio.entity.live.RoomPacket;
import com.caldalio.resource.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift sent in a room, whether the push named one receiver (PushSendGiftSingle) or several
 * (PushSendGiftMulti): HandlerRoomBusiness fills toUsers from either.
 */
public class PushSendGiftAdapter extends RoomPacket {
    public GiftBean giftInfo;
    public UserEntity fromuser;
    public ArrayList<UserEntity> toUsers = new ArrayList<>();
    public int num;
    public int sendType;
    public boolean isMicGift;
    public int lottery;
    public int larea;
    public int mystic;
    public int sendMark;
    public boolean firstSendGift;
    public int fromRoomId;
    public String giftmd5;
    public String giftDataMd5;
    public String giftDataKey;
    public BigWinVo bigWinVo;

    /** A sender or receiver of the gift. */
    public static class UserEntity {
        public String uid;
        public String realUid;
        public String nickname;
        public String face;
        public int level;
        public int realLevel;
        public int isnew;
        public int isHide;
        public long guardian;
        public boolean firstSendGift;
        public Privilege privilege;
    }

    /** A big win the gift brought its sender, with its text in each language. */
    public static class BigWinVo {
        public List<MultiContentsBean> indexMultiContents;
    }
}
