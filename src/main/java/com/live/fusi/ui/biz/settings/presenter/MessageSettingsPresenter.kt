/*
 * Loads the message config on creation and sends the two message switches through Settings2Model.
 * A switch's state is written into the view's messageSettings only after the server accepts it,
 * and is then reposted so the screen redraws. A refusal is toasted and leaves the screen as it
 * was.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.os.Bundle
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BasePresenter
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment
import com.live.fusi.ui.biz.settings.model.Settings2Model

/**
 * The message settings: messages from strangers and drift bottles, each state 0 while received.
 * The screen's states are loaded on creation and follow each switch the server accepts.
 */
class MessageSettingsPresenter : BasePresenter<Settings2Model, MessageSettingsFragment>() {

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        manage.add((model as Settings2Model).requestConfigStatus()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMineConfig>() {
                override fun onSuccess(bean: RespMineConfig) {
                    if (bean.httpRequestHasData()) view.messageSettings.setValueAndPost(bean) else bean.toastDetail(context)
                }
            }))
    }

    /** close stops messages from strangers. */
    fun setStrangerMessageSwitch(close: Boolean) {
        // Closing sends 1, the state in which stranger messages stop.
        val state = if (close) 1 else 0
        manage.add((model as Settings2Model).requestSetStrangerMessage(state)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        // The current config is changed in place and reposted; if none has loaded
                        // yet, the field write is skipped but the post still runs.
                        view.messageSettings.value?.strangerState = state
                        view.messageSettings.postCurrent()
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }))
    }

    /** open receives drift bottles again. */
    fun setChatBottle(open: Boolean) {
        // This switch is passed as open, the opposite of the stranger switch, so true maps to 0
        // here rather than to 1.
        val state = if (open) 0 else 1
        manage.add((model as Settings2Model).requestSetChatBottle(state)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        view.messageSettings.value?.virtualState = state
                        view.messageSettings.postCurrent()
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }))
    }
}
