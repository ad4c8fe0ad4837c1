package com.live.fusi.ui.biz.live.view

import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.rx.ErrorConsumer
import com.live.common.base.BaseView
import com.live.common.util.YzToastUtils
import com.live.fusi.entity.net.LivePurviewLevel

/**
 * The answer to removing a viewer from the room: a refusal (the caller's rank does not allow it)
 * is shown as the server's message.
 */
class RemoveUserCallback(private val view: BaseView) : HttpRxCallbackSubscriber<LivePurviewLevel>() {

    override fun onSuccess(bean: LivePurviewLevel) {
        if (!bean.httpRequestSuccess()) {
            bean.toastDetail(view.context)
        }
    }
}

/** A failed remove request shows the error text. */
class RemoveUserErrorConsumer : ErrorConsumer<Throwable>() {

    override fun errorDetail(error: String) {
        YzToastUtils.show(error)
    }
}
