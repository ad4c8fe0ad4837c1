package com.live.fusi.helper.live

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.util.YzToastUtils
import com.live.fusi.entity.net.room.MicUser

class RequestStopMicSubscriber(
    // 结束特定用户的连麦
    private val userId: String?,
    private val helper: MicConnectionHelper,
) : HttpRxCallbackSubscriber<BaseBean>() {

    /**
     * A stop for one given user, or during PK, leaves local state alone. The anchor empties the
     * list UI first and then clears all mic users. A viewer leaves the mic and removes itself from
     * the list.
     */
    override fun onSuccess(response: BaseBean) {
        if (!response.httpRequestSuccess()) {
            return
        }
        if (userId != null) {
            return
        }
        if (helper.isPk) {
            return
        }
        if (helper.present.isAnchor()) {
            helper.updateMicUserListUi(mutableListOf())
            helper.clearAllMicUsers()
            return
        }
        // 观众结束连麦
        helper.iGetOffMic()
        helper.removeUserFromMicList(
            MicUser(
                AccountInfoUtils.getCurrentUid()
            )
        )
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        YzToastUtils.showNetWorkError(e)
    }
}
