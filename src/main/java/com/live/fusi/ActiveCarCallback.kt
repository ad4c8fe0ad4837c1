package com.live.fusi

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BaseApplication
import com.live.common.entity.medal.entity.CarActiveCallBack

/** Answer of startActiveCar's switch: the caller hears of a mount that is now active; a refusal is toasted. */
class ActiveCarCallback(private val callBack: CarActiveCallBack) : HttpRxCallbackSubscriber<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        if (bean.httpRequestSuccess()) {
            callBack.success()
        } else {
            bean.toastDetail(BaseApplication.getAppContext())
        }
    }
}
