/*
 * Loads the task screen in two chained requests: the main task list, then the tasks to receive,
 * whose merged result goes to the view. The second request runs after the first whether it
 * succeeds or fails; on failure it gets a null list and a total of 0.
 */
package com.live.fusi.ui.biz.myinfo.presenter;

import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.live.fusi.entity.net.ReceiveTaskBean;
import com.live.fusi.entity.net.TasDataBean;
import com.live.fusi.entity.net.TaskListBean;
import com.live.fusi.ui.biz.myinfo.contract.TaskContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskPresenter extends TaskContract.Presenter {

    @Override
    public void requestTaskData() {
        if (!requesting) {
            requesting = true;
        }
        model.requestTaskList().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TaskListBean>() {
            @Override
            public void onSuccess(TaskListBean bean) {
                requstReceiveTaskList(bean, bean.dailyWaitReceiveTotal);
            }

            @Override
            public void onFailed(Throwable t) {
                requstReceiveTaskList(null, 0);
            }

            @Override
            public void onComplete() {
                requesting = false;
            }
        });
    }

    public void requstReceiveTaskList(TaskListBean taskListBean, int total) {
        model.requestReceiveTaskList().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ReceiveTaskBean>() {
            @Override
            public void onSuccess(ReceiveTaskBean bean) {
                // With data, main tasks come first and then received tasks, e.g. 3 plus 2 gives a
                // list of 5 with the first request's total; requireNonNull throws if tasklist is
                // null. Without data, only the main tasks, or an empty list, are shown.
                if (bean.httpRequestHasData()) {
                    if (taskListBean != null) {
                        List<TasDataBean> list = new ArrayList<>();
                        list.addAll(taskListBean.tasks);
                        list.addAll(Objects.requireNonNull(bean.tasklist));
                        view.getDataSuc(list, total);
                    } else {
                        view.getDataSuc(bean.tasklist, total);
                    }
                } else {
                    view.getDataSuc(taskListBean != null ? taskListBean.tasks : new ArrayList<>(), total);
                }
            }
        });
    }


    public boolean requesting;
}
