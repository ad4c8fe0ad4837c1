/*
 * Gathers the network calls behind the settings screens into one BaseModel, used by
 * AnchorSettingsPresenter. Two helpers share the name HttpUtils, so the import refers to
 * com.live.common.helper and calls to com.live.fusi.net are written with the full package.
 * getGiftDivideList, setVChatSwitch and setVChatPrice each build their own request: they take
 * basic params for HOST_API with a URL constant from NetParamHelper, add fields, and submit
 * through YzNetUtils with the class to parse the reply into. loadBindThirdInfo alone returns
 * nothing and reports through its callback.
 */
package com.live.fusi.ui.biz.settings.model

import androidx.fragment.app.Fragment

import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.login.ThirdBindHelper
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BaseView
import com.live.common.helper.HttpUtils
import com.live.fusi.entity.net.RespGiftDivideEntity
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.entity.net.RespPushConfig
import com.live.fusi.entity.net.RespSpeedSurveyBean
import com.live.fusi.entity.net.SetUserHideBean
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.entity.net.settings.RespSetMiniLive

class Settings2Model : BaseModel {

    /**
     * The caller supplies the user id here, unlike ChatSettingModel, which reads the current uid
     * itself.
     */
    fun getSingleLiveSettingData(userId: Long): ObservableWrapper<RespSingleLiveSettingBean> {
        return HttpUtils.getSingleLiveSettingData(userId)
    }

    fun getPriceList(): ObservableWrapper<RespPrivateLivePricesEntity> {
        return com.live.fusi.net.HttpUtils.getPrivateLivePriceList()
    }

    fun requestConfigStatus(): ObservableWrapper<RespMineConfig> {
        return com.live.fusi.net.HttpUtils.requestConfigStatus()
    }

    fun requestSetStrangerMessage(switchState: Int): ObservableWrapper<BaseBean> {
        // Goes through the main module's MainHttpUtils rather than either HttpUtils.
        return com.caldalio.main.http.MainHttpUtils.requestStrangerMessage(switchState)
    }

    fun getGiftDivideList(): ObservableWrapper<RespGiftDivideEntity> {
        // request head 0, request code 591
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GIFT_DIVIDE_LIST)
        // The current uid is the only field added, so the list is fetched for the signed-in
        // account; AnchorSettingsPresenter shows the result in a dialog.
        netParams.add("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(
            netParams,
            RespGiftDivideEntity::class.java
        )
    }

    /** Takes (1) or stops taking (0) private video calls: request 412, the switch request. */
    fun setVChatSwitch(switchState: Int): ObservableWrapper<BaseBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_SINGLE_LIVE_SWITCH)
        // The value is sent as given, so anything other than 1 or 0 reaches the server unchanged.
        netParams.add("switchState", switchState)
        return YzNetUtils.submitRequest(netParams, BaseBean::class.java)
    }

    /** Sets the call price of callType (1 video, 2 voice) to the listed price priceId (URL_SET_SINGLE_LIVE_PRICE). */
    fun setVChatPrice(callType: Int, priceId: Int): ObservableWrapper<BaseBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SET_SINGLE_LIVE_PRICE)
        // Both values are added without any check that priceId belongs to callType.
        netParams.add("priceId", priceId)
        netParams.add("callType", callType)
        return YzNetUtils.submitRequest(netParams, BaseBean::class.java)
    }

    fun requestSetChatBottle(switchState: Int): ObservableWrapper<BaseBean> {
        return com.live.fusi.net.HttpUtils.requestSetChatBottleStatus(switchState)
    }

    fun requestSpeedSurvey(): ObservableWrapper<RespSpeedSurveyBean> {
        return com.live.fusi.net.HttpUtils.requestSpeedSurvey()
    }

    fun setUserHide(hideState: Int): ObservableWrapper<SetUserHideBean> {
        return com.live.fusi.net.HttpUtils.setUserHide(hideState)
    }

    fun loadBindThirdInfo(loginType: Int, baseView: BaseView, thirdBindCallBack: ThirdBindHelper.ThirdBindCallBack) {
        // baseView.fragment is cast to Fragment, so this needs a view backed by a fragment; a null
        // or non-Fragment value makes the cast throw. The result arrives only through
        // thirdBindCallBack.
        ThirdBindHelper.getInstance().bindThirdLoginAccount(loginType, baseView.fragment as Fragment, thirdBindCallBack)
    }

    fun getPushConfig(): ObservableWrapper<RespPushConfig> {
        return com.live.fusi.net.HttpUtils.getNotificationConfig()
    }

    fun changePush(type: Int, value: Int): ObservableWrapper<BaseBean> {
        return com.live.fusi.net.HttpUtils.changePush(type, value)
    }

    fun setMiniLive(turnOn: Boolean):ObservableWrapper<RespSetMiniLive>{
         // turnOn is a Boolean, unlike the Int switch states taken by the other setters.
         return    com.live.fusi.net.HttpUtils.requestSetMiniLive(turnOn)
    }
}
