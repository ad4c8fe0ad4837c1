package com.live.fusi.entity.net;

import com.caldalio.entity.task.TaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of tasks (a tab of the task page): its title, its type, and its tasks. realIndex is the
 * tab position the page gives it.
 */
public class TasDataBean {
    public String title;
    public int type;
    public List<TaskBean> tasklist = new ArrayList<>();
    public int realIndex;
}
