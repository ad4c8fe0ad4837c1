package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.task.TaskBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseView
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.fusi.R

/**
 * One task of a task list: its name, progress and reward, and one button: an unfinished task (status 0)
 * goes to where it is done, a finished one (1) receives its reward, a received one (2) is spent.
 * inRoom tells a list shown inside a live room (source 1) from the task centre (source 0).
 */
class ViewTaskItem(
    private val inRoom: Boolean, private val baseView: BaseView, private val task: TaskBean?,
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /** Called once the task's state changed, so the list reloads. */
    var refreshCallBack: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val item = task
        if (item != null) {
            addView(TextView(context).apply {
                text = "${item.name}  ${item.progress}/${item.target}  +${item.reward}"
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            })
            addView(Button(context).apply {
                id = R.id.tv_complete_task
                setText(if (item.status == 0) R.string.task_go else if (item.status == 1) R.string.click_get else R.string.task_received)
                isEnabled = item.status != 2
                setOnClickListener { if (item.status == 0) go(item) else receive(item) }
            })
        }
    }

    private fun go(item: TaskBean) {
        get(IProviderApp::class.java)?.handlerTaskUrl(item, baseView, null, if (inRoom) 1 else 0)
    }

    private fun receive(item: TaskBean) {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_TASK_RECEIVE_NEW1)
        params.add("sidList", "[\"${item.sid}\"]")
        YzNetUtils.submitRequest(params, BaseBean::class.java).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) refreshCallBack?.invoke() else bean.toastDetail(context)
            }
        })
    }
}
