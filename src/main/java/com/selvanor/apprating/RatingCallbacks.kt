package com.selvanor.apprating

import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.entity.AfterLogin
import com.caldalio.entity.AppRatingConfig
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.rx.NetRxCallback
import com.live.common.base.BaseApplication
import com.live.common.util.ToastUtils

/** A statistics report of the rating prompt; its answer is not needed. */
class LogStatCallback : NetRxCallback<BaseBean>()

/**
 * The answer to a submitted rating: once the server took it the prompt is not shown again and
 * closes; a refusal shows the server's message.
 */
class ShowCustomRatingCallback(private val helper: RatingDialogHelper) : NetRxCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        val view = BaseApplication.topBaseView
        view?.hideLoading()
        if (bean.httpRequestSuccess()) {
            helper.shareHelper.write(helper.keyShowedRatingDialog, true)
            view?.cancelDialog(DialogID.APP_RATING)
        } else {
            ToastUtils.show(bean.msg)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        BaseApplication.topBaseView?.hideLoading()
    }
}

/** Hands the rating config of the init data to callback; without init data nothing is shown. */
class GetDataCallback(private val callback: (AppRatingConfig) -> Unit) : HotDataGetterCallback<AfterLogin> {
    override fun success(data: AfterLogin) = callback(data.appRatingConfig)

    override fun fail(msg: String?) {}
}
