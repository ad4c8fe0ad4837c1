/*
 * Drives the anchor settings fragment: on create it loads the account config into the view's
 * gift-divide value, and on request it fetches the gift-divide options, shows them in a dialog and
 * saves the chosen one. Requests go through Settings2Model except the save, which calls
 * com.live.fusi.net HttpUtils directly. A loading indicator is shown only around the options
 * fetch.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.os.Bundle

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.rx.ErrorConsumer
import com.live.common.base.BasePresenter
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.net.RespGiftDivideEntity
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.settings.fragment.AnchorSettingsFragment
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.util.YzToastUtils

class AnchorSettingsPresenter :BasePresenter<Settings2Model, AnchorSettingsFragment>(){
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // Runs once per presenter creation, so the config is fetched before any user action.
        requestMineSetting()

    }

    private fun requestMineSetting() {
        model.requestConfigStatus().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMineConfig>() {
            override fun onSuccess(bean: RespMineConfig) {
                // Only successful responses are posted; on failure the view keeps whatever value
                // it had and no message is shown.
                if (bean.httpRequestSuccess())
                    view.getGiftDivide().postValue(bean)
            }
        })
    }

    /**
     * value is not sent to the server; it is handed through to showGiftDialog along with the
     * fetched list.
     */
    fun setGiftDivideSet(value: Double) {
        view.showLoading2()
        model.getGiftDivideList().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGiftDivideEntity>() {
            override fun onSuccess(bean: RespGiftDivideEntity) {
                // The loader closes before the success check, so it closes on both outcomes; the
                // error consumer below closes it on network errors.
                view.hideLoading2()
                if (bean.httpRequestSuccess()) {
                    view.showGiftDialog(value, bean)
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail))
                }
            }
        }, object : ErrorConsumer<Throwable>() {
            override fun errorDetail(error: String) {
                view.hideLoading2()
                YzToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail))
            }
        })
    }

    fun setDialogDivide(resp:RespGiftDivideEntity.DivideListBean){
        // This subscription alone is added to manage; on failure nothing is shown and the view is
        // not updated.
        manage.add(HttpUtils.saveGiftDivide(resp.id).subscribeUiHttpRequest(object :
            HttpRxCallbackSubscriber<BaseBean>(){
            override fun onSuccess(bean: BaseBean) {
                if(bean.httpRequestSuccess()){
                    // The view receives the chosen entry itself, not the server reply.
                    view.setGiftDivideSuccess(resp)
                }
            }
        }))
    }
}
