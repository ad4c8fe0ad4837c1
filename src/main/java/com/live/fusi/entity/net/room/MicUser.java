package com.live.fusi.entity.net.room;

import com.caldalio.entity.Privilege;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.gift.dialog.entity.GiftUser;
import com.live.fusi.R;
import com.live.fusi.YzApplication;

import java.io.Serializable;

/**
 * A user on a mic seat of an audio room.
 */
public class MicUser implements Serializable {
    private String uid;
    private String nickname;
    private String face;
    private int sex;
    private int level;
    private int userOffer;
    private Privilege privilege;
    /** 1 when the user is a room manager. */
    private int isManager;
    private boolean muteSelf;
    private boolean speaker;
    private boolean getGift;
    private int status;
    /** The seat, counted from 1 in list order. */
    private int micIndex;

    public MicUser() {
    }

    public MicUser(String uid) {
        this.uid = uid;
    }

    /** The gift panel's view of this user. */
    public GiftUser convertToGiftUser() {
        return new GiftUser(uid == null ? "" : uid, nickname == null ? "" : nickname, face == null ? "" : face,
                privilege != null && privilege.vip, level, micIndex);
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getFace() { return face; }
    public void setFace(String face) { this.face = face; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getUserOffer() { return userOffer; }
    public void setUserOffer(int userOffer) { this.userOffer = userOffer; }
    public Privilege getPrivilege() { return privilege; }
    public void setPrivilege(Privilege privilege) { this.privilege = privilege; }
    public int isManager() { return isManager; }
    /** Status 2: the anchor or a manager muted the mic (MicConnectionHelper sets it on a mute push, 1 again on cancel). */
    public boolean isManagerMute() { return status == 2; }
    public boolean getMuteSelf() { return muteSelf; }
    public void setMuteSelf(boolean muteSelf) { this.muteSelf = muteSelf; }
    public boolean getSpeaker() { return speaker; }
    public void setSpeaker(boolean speaker) { this.speaker = speaker; }
    /** Muted on the mic, by a manager or by the user. */
    public boolean isMuteUser() { return isManagerMute() || muteSelf; }
    public boolean isGetGift() { return getGift; }
    public void setGetGift(boolean getGift) { this.getGift = getGift; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getMicIndex() { return micIndex; }
    public void setMicIndex(int micIndex) { this.micIndex = micIndex; }
    /** The mic is open: neither a manager nor the user muted it. */
    public boolean isMicOn() { return !isMuteUser(); }
    /** The seat is the current user's own. */
    public boolean isMySelf() { return AccountInfoUtils.isMe(uid); }
    /** The mic button offers the opposite of the mic's state. */
    public String getMicButtonText() {
        return YzApplication.getAppContext().getString(isMicOn() ? R.string.limit_speak : R.string.cancle_limit_speak);
    }
}
