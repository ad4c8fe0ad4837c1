/*
 * Logs the current pkView, then starts its remote preview if pkView is not null.
 */
package com.live.fusi.helper.live

import com.live.common.util.LogUtils

fun PkHelper.setCallbacksOnForwardStreamAdd() {
    LogUtils.i("previewRemote---->1->launchRoomScope->" + pkView)
    pkView?.previewRemote()
}
