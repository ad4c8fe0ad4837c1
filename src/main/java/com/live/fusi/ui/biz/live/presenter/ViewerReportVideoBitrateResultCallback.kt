/*
 * Ignores successful viewer bitrate report results; failures stay with the base subscriber.
 */
package com.live.fusi.ui.biz.live.presenter

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber

class ViewerReportVideoBitrateResultCallback:HttpRxCallbackSubscriber<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {

    }
}
