/*
 * Cancels the remote view's wait, then sets its content size, and does nothing if any reference is
 * null.
 */
package com.live.fusi.helper.live

fun PkHelper.setCallbacksOnFirstRemoteVideoDecode(width: Int, height: Int) {
    pkView?.binding?.liveViewRemote?.cancelWait()
    pkView?.binding?.liveViewRemote?.updateContentSize(width, height)
}
