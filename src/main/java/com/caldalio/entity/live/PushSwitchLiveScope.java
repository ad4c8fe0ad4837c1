/*
 * Carries a live room's visibility change as plain fields: a scope code, a mode, a room id and an
 * EncryptionData object, each read and written through an unchecked getter and setter.
 */
package com.caldalio.entity.live;

public class PushSwitchLiveScope {
    private int liveScope = 0;//默認公共的 0公开 1粉丝 2私密 3守护
    /**
     * Null until setEncryptionData is called; mode and roomId start at 0.
     */
    private EncryptionData encryptionData;
    private int mode;
    private int roomId;

    public int getLiveScope() {
        return liveScope;
    }

    public void setLiveScope(int liveScope) {
        this.liveScope = liveScope;
    }

    public EncryptionData getEncryptionData() {
        return encryptionData;
    }

    public void setEncryptionData(EncryptionData encryptionData) {
        this.encryptionData = encryptionData;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
