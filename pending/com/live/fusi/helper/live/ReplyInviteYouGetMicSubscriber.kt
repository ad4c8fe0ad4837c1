package com.live.fusi.helper.live

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.util.YzToastUtils

class ReplyInviteYouGetMicSubscriber(
    private val accept: Boolean,
    private val helper: MicConnectionHelper,
) : HttpRxCallbackSubscriber<BaseBean>() {

    /**
     * A rejected reply shows its detail and stops. Only an accepted invite then runs the join step
     * with the current uid.
     */
    override fun onSuccess(response: BaseBean) {
        if (!response.httpRequestSuccess()) {
            response.toastDetail(helper.present.context!!)
            return
        }
        if (accept) {
            val selfId: String = AccountInfoUtils.getCurrentUid()
            helper.onAnchorArrowYouGetMicOrIWasAcceptInvite(selfId)
        }
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        YzToastUtils.showNetWorkError(e)
    }

}
