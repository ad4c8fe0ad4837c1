package com.caldalio.resource.entity;

import com.caldalio.base.BaseBean;

/**
 * Whether the bag holds a car that can be fitted (qualify 1), and which (gid).
 */
public class PushBagVerifyCar extends BaseBean {
    public int qualify;
    public int gid;
}
