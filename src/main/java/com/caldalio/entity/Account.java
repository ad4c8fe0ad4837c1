package com.caldalio.entity;

import java.io.Serializable;

/**
 * The signed-in account: its uid and the last account sync.
 */
public class Account implements Serializable {
    private String uid;
    private RespSyncMe syncMeResp;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
