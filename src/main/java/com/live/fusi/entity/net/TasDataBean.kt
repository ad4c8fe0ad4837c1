package com.live.fusi.entity.net

import com.caldalio.entity.task.TaskBean

/**
 * One group of the task centre (type 0 daily, 1 new-user, ...): its title over its tasks.
 * realIndex is the group's position among the tabs, set by the page that lists it.
 */
class TasDataBean {
    var type: Int = 0
    var index: Int = 0
    var title: String? = null
    var tasklist: List<TaskBean> = mutableListOf()
    var realIndex: Int? = null
}
