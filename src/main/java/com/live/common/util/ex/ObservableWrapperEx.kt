package com.live.common.util.ex

import com.caldalio.base.BaseBean
import com.caldalio.rx.NetRxCallback
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseView
import com.live.common.util.YzToastUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the request's answer: the bean when the server took the request; null (with the
 * server's message toasted on baseView's screen) when it refused or the request failed. Leaving
 * the coroutine drops the request.
 */
suspend fun <T : BaseBean> ObservableWrapper<T>.toSuspend(baseView: BaseView): T? =
    suspendCancellableCoroutine { con ->
        val disposable = subscribeUiHttpRequest(object : NetRxCallback<T>() {
            override fun onSuccess(t: T) {
                if (!t.httpRequestSuccess()) t.toastDetail(baseView.context)
                if (con.isActive) con.resume(if (t.httpRequestSuccess()) t else null)
            }

            override fun onFailed(e: Throwable?) {
                YzToastUtils.showNetOrResponseError(e, null)
                if (con.isActive) con.resume(null)
            }
        })
        con.invokeOnCancellation { disposable.dispose() }
    }
