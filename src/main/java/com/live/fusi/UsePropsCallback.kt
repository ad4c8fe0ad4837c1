package com.live.fusi

import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BaseApplication
import com.live.common.entity.medal.entity.RespPropsUse
import com.live.common.entity.medal.entity.UsePropsCallBack

/** Answer of startUseProps: the caller hears of a prop that was used; a refusal is toasted. */
class UsePropsCallback(private val callBack: UsePropsCallBack?) : HttpRxCallbackSubscriber<RespPropsUse>() {
    override fun onSuccess(bean: RespPropsUse) {
        if (bean.httpRequestSuccess()) {
            callBack?.onSuccess()
        } else {
            bean.toastDetail(BaseApplication.getAppContext())
        }
    }
}
