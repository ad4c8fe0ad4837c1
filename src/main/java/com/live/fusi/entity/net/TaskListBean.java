package com.live.fusi.entity.net;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** The task center: the task groups and how many daily rewards wait to be received. */
public class TaskListBean extends BaseBean {
    public List<TasDataBean> tasks = new ArrayList<>();
    public int dailyWaitReceiveTotal;
}
