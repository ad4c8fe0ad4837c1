/*
 * Each method builds a new request on the API host and returns it as an ObservableWrapper for the
 * caller to subscribe to; every call makes a separate request.
 */
package com.live.fusi.ui.biz.myinfo.model

import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.ReceiveTaskBean
import com.live.fusi.entity.net.TaskListBean
import com.live.fusi.ui.biz.myinfo.contract.TaskContract

/** The task centre's requests: the task list, and the rewards waiting to be received. */
class TaskModel : TaskContract.Model {
    /**
     * The groups of tasks, parsed as a TaskListBean.
     */
    override fun requestTaskList(): ObservableWrapper<TaskListBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TASK_GETLISTS), TaskListBean::class.java)

    /**
     * The rewards ready to be received, parsed as a ReceiveTaskBean.
     */
    override fun requestReceiveTaskList(): ObservableWrapper<ReceiveTaskBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TASK_RECEIVE_TASK), ReceiveTaskBean::class.java)
}
