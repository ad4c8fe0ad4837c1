package com.live.fusi.helper.live

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.util.YzToastUtils

class RemoveMicSubscriber(
    private val helper: MicConnectionHelper,
) : HttpRxCallbackSubscriber<BaseBean>() {

    /**
     * Only a failed response toasts; success does nothing here. Throws if the presenter has no
     * context.
     */
    override fun onSuccess(response: BaseBean) {
        if (!response.httpRequestSuccess()) {
            response.toastDetail(helper.present.context!!)
        }
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        YzToastUtils.showNetWorkError(e)
    }

}
