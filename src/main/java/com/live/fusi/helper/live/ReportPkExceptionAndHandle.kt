package com.live.fusi.helper.live

import com.caldalio.ext.toJson
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils

/**
 * Reports a PK exception to the server and stops the PK UI when the server accepts it.
 */
internal suspend fun PkHelper.reportPkExceptionAndHandle(reasonMsg: String, reasonCode: Int, stopErrorToast: String) {
    YzToastUtils.debugShowToast(reasonMsg + "->" + reasonCode)
    val noHttpResultEntity = requestReportPkException(reasonMsg, reasonCode)
    // A null result means the request itself failed; retrying re-sends the same code and message.
    if (null == noHttpResultEntity) {
        //请求失败 显示错误对话框
        showRetryDialog { reportPKException(reasonCode, reasonMsg) }
    } else {
        if (noHttpResultEntity.httpRequestSuccess()) {
            stopPkUi()
            // An empty stopErrorToast stops the UI without showing a toast.
            if (stopErrorToast.isNotEmpty()) {
                ToastUtils.show(stopErrorToast)
            }
        } else {
            // The server refused, so the PK UI keeps running.
            YzToastUtils.debugShowToast("服务器让我别挂断：" + noHttpResultEntity.toJson())
        }
    }
}
