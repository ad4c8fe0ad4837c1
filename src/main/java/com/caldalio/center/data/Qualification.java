package com.caldalio.center.data;

import com.caldalio.base.BaseBean;

/**
 * The current user's qualifications (answer of the qualification request). nickUpdate is
 * nonzero once the nickname may no longer be changed freely.
 */
public class Qualification extends BaseBean {
    private int nickUpdate;

    public int getNickUpdate() {
        return nickUpdate;
    }

    public void setNickUpdate(int nickUpdate) {
        this.nickUpdate = nickUpdate;
    }
}
