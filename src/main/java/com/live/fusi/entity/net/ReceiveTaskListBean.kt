/*
 * Response bean holding a list of tasks, which starts out as an empty list.
 */
package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

class ReceiveTaskListBean : BaseBean(){
    var tasks: List<TasDataBean> = mutableListOf()
}
