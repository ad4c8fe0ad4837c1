package com.caldalio.entity;

import java.io.Serializable;

/**
 * The signed-in account: its uid, the token its requests carry, and the last account sync.
 */
public class Account implements Serializable {
    private String uid;
    private String token;
    private RespSyncMe syncMeResp;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public RespSyncMe getSyncMeResp() {
        return syncMeResp;
    }

    public void setSyncMeResp(RespSyncMe syncMeResp) {
        this.syncMeResp = syncMeResp;
    }

    /** The user of the last sync. */
    public RespSyncMe.UserEntity getUser() {
        return syncMeResp == null ? null : syncMeResp.user;
    }
}
