/*
 * Same steps as the decode callback: cancels the remote view's wait, then applies the given width
 * and height.
 */
package com.live.fusi.helper.live

fun PkHelper.setCallbacksOnFirstRemoteVideoFrame(width: Int, height: Int) {
    pkView?.binding?.liveViewRemote?.cancelWait()
    pkView?.binding?.liveViewRemote?.updateContentSize(width, height)
}
