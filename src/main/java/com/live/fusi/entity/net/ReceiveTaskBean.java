package com.live.fusi.entity.net;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** The task groups whose rewards wait to be received. */
public class ReceiveTaskBean extends BaseBean {
    public List<TasDataBean> tasklist = new ArrayList<>();
}
