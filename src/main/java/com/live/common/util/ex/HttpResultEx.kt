/*
 * Turns an HttpResult into its parsed body or null, and reports problems along the way. A
 * transport Failure always goes through toastNetError, which prints the stack trace and shows a
 * toast only when a context is given. A Success is then judged by the body's own
 * httpRequestSuccess() check. The WithErrorToast variants pass BaseApplication.topActivity as that
 * context.
 */
package com.live.common.util.ex

import android.content.Context

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.common.base.BaseApplication
import com.live.common.util.YzToastUtils

/**
 * Yields the body only when the transport succeeds and the body passes httpRequestSuccess(). A
 * rejected body is toasted through toastDetail when a context exists, and null is returned.
 */
fun <T : BaseBean> HttpResult<T>.whenAllDone(toastContext: Context? = null): T? {
    return when (this) {
        is HttpResult.Failure -> {
            toastNetError(this.error, toastContext)
            null
        }
        is HttpResult.Success -> {
            val httpResult = this.data
            if (httpResult.httpRequestSuccess()) {
                return httpResult
            } else {
                toastContext?.let { httpResult.toastDetail(it) }
                return null
            }
        }
    }
}

/**
 * Unlike whenAllDone, a body that fails httpRequestSuccess() is still returned after its toast, so
 * null here means only a transport failure.
 */
fun <T : BaseBean> HttpResult<T>.whenAllDoneError(toastContext: Context? = null): T? {
    return when (this) {
        is HttpResult.Failure -> {
            toastNetError(this.error, toastContext)
            null
        }
        is HttpResult.Success -> {
            val httpResult = this.data
            if (httpResult.httpRequestSuccess()) {
                httpResult
            } else {
                toastContext?.let { httpResult.toastDetail(it) }
                return httpResult
            }
        }
    }
}


/**
 * 当请求异常时调用
 */
private fun toastNetError(error: Throwable?, toastContext: Context?) {
    toastContext?.let { YzToastUtils.showNetOrResponseError(error, null) }
    error?.printStackTrace()
}



/**
 * 请求成功的情况
 */
fun <T : BaseBean> HttpResult<T>.requestSuccess(toastContext: Context? = null): T? {
    // Returns any parsed body without checking httpRequestSuccess(); on failure the toast is shown
    // with the transport error.
    return when (this) {
        is HttpResult.Failure -> {
            toastNetError(this.error, toastContext)
            null
        }
        is HttpResult.Success -> {
            return this.data
        }
    }
}

fun <T : BaseBean> HttpResult<T>.whenAllDoneWithErrorToast(): T? {
    return this.whenAllDone(BaseApplication.topActivity)
}

fun <T : BaseBean> HttpResult<T>.requestSuccessWithErrorToast(): T? {
    return this.requestSuccess(BaseApplication.topActivity)
}

@JvmName("requestSuccessWithErrorToastOf")
fun <T : BaseBean> requestSuccessWithErrorToast(result: HttpResult<T>): T? = result.requestSuccessWithErrorToast()
