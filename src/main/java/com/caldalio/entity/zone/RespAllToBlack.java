package com.caldalio.entity.zone;

import com.caldalio.base.BaseBean;

/**
 * Answer to putting a user on the blacklist: the uid that was blocked.
 */
public class RespAllToBlack extends BaseBean {
    public String user;
}
