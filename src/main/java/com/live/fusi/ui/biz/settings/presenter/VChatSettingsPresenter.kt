/*
 * Runs the data flow of the video-call settings screen. On creation it loads the price list into
 * the view's priceListBean and the user's settings into vchatSettingData, as two requests that run
 * independently. Switch and price changes go to the server first and touch the view only on
 * success. The price dialog is built from priceListBean, and a picked price is written back into
 * the loaded settings so the screen shows it.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.os.Bundle
import android.view.View
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BasePresenter
import com.live.common.util.DialogUtils2
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.util.YzToastUtils

/**
 * Loads the user's call settings and the price list, turns taking video calls on or off and sets
 * the video or voice price.
 */
class VChatSettingsPresenter : BasePresenter<Settings2Model, VChatSettingsFragment>() {

    /**
     * These are the call types sent with a price change; setPrice treats any type other than voice
     * as video.
     */
    val CALL_TYPE_VIDEO = 1
    val CALL_TYPE_VOICE = 2

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        loadPriceList()
        loadSettings()
    }

    private fun loadSettings() {
        manage.add(model.getSingleLiveSettingData(AccountInfoUtils.getLongUid())
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSingleLiveSettingBean>() {
                override fun onSuccess(bean: RespSingleLiveSettingBean) {
                    if (bean.httpRequestSuccess()) {
                        view.vchatSettingData.value = bean
                        view.onVchatDataOnSettingLoad(bean)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }))
    }

    private fun loadPriceList() {
        manage.add(model.getPriceList()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespPrivateLivePricesEntity>() {
                override fun onSuccess(bean: RespPrivateLivePricesEntity) {
                    if (bean.httpRequestSuccess()) {
                        // A failed price list is dropped silently and priceListBean stays as it
                        // was; showPriceDialog opens nothing while it is null.
                        view.priceListBean = bean
                    }
                }
            }))
    }

    /** Asks to take (enable) or stop taking video calls; the screen follows once the server agrees. */
    fun vchatAnswerSwitch(enable: Boolean) {
        manage.add(model.setVChatSwitch(if (enable) 1 else 0)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        view.setSingleLiveSwitch(enable, true)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    // A network failure is toasted in addition to the base handling.
                    YzToastUtils.showNetWorkError(e)
                }
            }))
    }

    /** Lists the prices, the current one marked, and sets the chosen one for callType. */
    fun showPriceDialog(price: Int, callType: Int) {
        // If no price list has loaded, or the list is empty, no dialog is shown.
        val prices = view.priceListBean?.dataList ?: return
        if (prices.isEmpty()) return
        // Names and listeners are mapped from the same list, so entry i of each belongs to the
        // same price. For example, with prices 20, 30 and 50 and a current price of 30, only the
        // second name gets the check mark.
        val names = prices.map {
            val text = view.getPriceText(it.price)
            if (it.price == price) "$text ✓" else text
        }.toTypedArray()
        val listeners = prices.map { item ->
            View.OnClickListener {
                // The dialog closes before either branch, so tapping a locked price also dismisses
                // it.
                view.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
                if (item.isShowLockIcon) {
                    YzToastUtils.show(item.remark ?: "")
                } else {
                    setPrice(item, callType)
                }
            }
        }.toTypedArray()
        view.showDialog(DialogUtils2.getPopListDialog(view.requireContext(), names, listeners), DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
    }

    private fun setPrice(item: RespPrivateLivePricesEntity.BasePriceliseBean, callType: Int) {
        manage.add(model.setVChatPrice(callType, item.pid())
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        // If the settings never loaded there is nothing to update locally, even
                        // though the server took the price.
                        val data = view.vchatSettingData.value ?: return
                        // A missing result is created and attached so the price has somewhere to
                        // go.
                        val result = data.result ?: RespSingleLiveSettingBean.Result().also { data.result = it }
                        if (callType == CALL_TYPE_VOICE) result.audioPrice = item.price else result.videoPrice = item.price
                        // Assigning the same object again republishes it, so observers see the new
                        // price.
                        view.vchatSettingData.value = data
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            }))
    }
}
