/*
 * Sends the player settings through Settings2Model and reports each result to the fragment. The
 * config is loaded on creation and posted into messageSettings, and the hide state and the mini
 * window are changed on request. The fragment hears of a change only through showHideSetState or
 * setMiniLiveSuccess, after the answer arrives.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.os.Bundle
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BasePresenter
import com.live.fusi.entity.net.SetUserHideBean
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.entity.net.settings.RespSetMiniLive
import com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment
import com.live.fusi.ui.biz.settings.model.Settings2Model

/** The player settings: hiding oneself (hideState 2 hidden, 1 online) and the automatic mini window. The user's config is loaded on creation. */
class PlayerSettingsPresenter : BasePresenter<Settings2Model, PlayerSettingsFragment>() {

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        manage.add((model as Settings2Model).requestConfigStatus()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMineConfig>() {
                override fun onSuccess(bean: RespMineConfig) {
                    // The config is posted only when the answer carries data; otherwise its detail
                    // is toasted.
                    if (bean.httpRequestHasData()) view.messageSettings.setValueAndPost(bean) else bean.toastDetail(context)
                }
            }))
    }

    /** Success and the two VIP codes (-40006, -40003) go to the screen; other failures are toasted. */
    fun setUserHide(hide: Boolean) {
        manage.add((model as Settings2Model).setUserHide(if (hide) 2 else 1)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<SetUserHideBean>() {
                override fun onSuccess(bean: SetUserHideBean) {
                    if (bean.httpRequestSuccess()) {
                        // On success the message is empty and the code is the server's, so the
                        // view gets the requested state with no text.
                        view.showHideSetState(hide, "", bean.code, bean.hideLevel)
                    } else if (bean.code == -40006 || bean.code == -40003) {
                        view.showHideSetState(hide, bean.msg, bean.code, bean.hideLevel)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }))
    }

    fun setMiniLive(turnOn: Boolean) {
        manage.add((model as Settings2Model).setMiniLive(turnOn)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSetMiniLive>() {
                override fun onSuccess(bean: RespSetMiniLive) {
                    if (bean.httpRequestSuccess()) {
                        // The view is told the state that was asked for, not one read back from
                        // the answer.
                        view.setMiniLiveSuccess(turnOn)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }))
    }
}
