package com.live.fusi.ui.biz.myinfo.contract

import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.fusi.entity.net.ReceiveTaskBean
import com.live.fusi.entity.net.TasDataBean
import com.live.fusi.entity.net.TaskListBean

/** The task centre: the daily and new-user tasks, then the rewards waiting to be received. */
interface TaskContract {
    interface View : BaseView {
        /** total is how many daily rewards wait to be received. */
        fun getDataSuc(bean: List<TasDataBean>, total: Int)

        fun refreshData()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun requestTaskData()
    }

    interface Model : BaseModel {
        fun requestTaskList(): ObservableWrapper<TaskListBean>

        fun requestReceiveTaskList(): ObservableWrapper<ReceiveTaskBean>
    }
}
