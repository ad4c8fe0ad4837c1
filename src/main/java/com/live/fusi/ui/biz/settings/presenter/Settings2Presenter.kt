/*
 * Backs the second settings fragment. It asks the server for speed test addresses and opens a
 * network detection dialog with them. It also listens on the event bus for a detection screenshot
 * and shows it in a result dialog. Event registration follows the presenter lifecycle.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.os.Bundle
import android.text.TextUtils

import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.OnNetworkDetectScreenShotEvent
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BasePresenter
import com.live.fusi.entity.net.RespSpeedSurveyBean
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.widget.dialog.NetworkDetectDialog
import com.live.fusi.ui.widget.dialog.NetworkDetectShotResultDialog

class Settings2Presenter : BasePresenter<Settings2Model, SettingsFragment2>() {

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // Registering here and unregistering in onDestroy keeps onEvent active only while the
        // presenter is alive.
        registerEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    /**
     * 请求网络测速
     */
    fun requestSpeedSurvey() {
        manage.add((model as Settings2Model).requestSpeedSurvey()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSpeedSurveyBean>() {
                    override fun onSuccess(bean: RespSpeedSurveyBean) {
                        if (bean.httpRequestSuccess()) {
                            // wsUrl, bsUrl and lastCdn from the response go straight into the
                            // dialog. An unsuccessful response is only toasted.
                            val dialog = NetworkDetectDialog(view, bean.wsUrl, bean.bsUrl, bean.lastCdn)
                            view.showDialog(dialog, DialogID.NETWORK_DETECT)
                        } else {
                            bean.toastDetail(context)
                        }
                    }
                }))
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: OnNetworkDetectScreenShotEvent?) {
        // A null event or an empty file path shows nothing.
        if (event != null && !TextUtils.isEmpty(event.filePath)) {
            val dialog = NetworkDetectShotResultDialog(view, event.filePath)
            view.showDialog(dialog, DialogID.NETWORK_DETECT_RESULT)
        }
    }
}
