/*
 * Launches a coroutine on the receiver scope and can tie a loading dialog to it. Errors reach a
 * handler that logs and rethrows them only in debug mode; otherwise they are dropped.
 */
package com.live.common.util.ex

import com.caldalio.constants.CommonConfig
import com.caldalio.utils.LogUtils
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 根据是否展示对话框去生成协程
 * @param withLoading 是否携带加载对话框
 */
fun CoroutineScope.runJob(
    withLoading: Boolean,
    runU: suspend CoroutineScope.() -> Unit,
    baseView: BaseView?
): Job {
    val handler = CoroutineExceptionHandler { _, throwable ->
        if (CommonConfig.DEBUG_MODE) {
            LogUtils.e("CoroutineExceptionHandler----》协程发生崩溃")
            throwable.printStackTrace()
            throw throwable
        }
    }
    val job = this.launch(handler) {
        runU()
    }
    // When withLoading is true, baseView must not be null. The dialog is created after launch and
    // receives the already-running job.
    if (withLoading) baseView!!.let {
        val dialog = CustomDialogUtils.showCommonLoadingDialog(it.context, ResourceUtils.getString(R.string.plz_wait))

        dialog?.job = job
    }
    return job

}
