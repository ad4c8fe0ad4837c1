/*
 * Sends location info to the server through HttpUtils and hands the returned RespLocation to an
 * optional callback. A runnable calls submitLocationInfo, which removes that runnable's pending
 * posts from the common handler and then calls removeLocationUpdatesListener.
 */
package com.live.fusi.helper

import com.caldalio.entity.RespLocation
import com.caldalio.rx.NetRxCallback
import com.live.common.base.BaseApplication
import com.live.fusi.net.HttpUtils

object LocationHelper {

    @Suppress("MISSING_PERMISSION")
    fun startLocation(locationCallback: ((RespLocation) -> Unit)? = null) {
        val lat = ""
        val lng = ""

        HttpUtils.requestSubmitLocationInfo(lat, lng)
            .subscribeUiHttpRequest(object : NetRxCallback<RespLocation>() {
                override fun onSuccess(data: RespLocation?) {
                    // The callback runs only on a successful response with non-null data; failures
                    // reach no callback here.
                    data?.let { locationCallback?.invoke(it) }
                }
            })
    }

    private val mRunnable = Runnable {
        submitLocationInfo("", "")
    }

    private fun submitLocationInfo(lat: String, lng: String) {
        // Removes any still-queued copies of mRunnable, so a run does not leave another one
        // pending.
        BaseApplication.commonHandler.removeCallbacks(mRunnable)
        LocationHelper.removeLocationUpdatesListener()
    }

    fun removeLocationUpdatesListener() {
    }
}
