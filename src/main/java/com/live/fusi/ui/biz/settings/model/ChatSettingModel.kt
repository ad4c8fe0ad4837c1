/*
 * Implements the chat-settings contract's model by handing each call to a shared HTTP helper and
 * returning its ObservableWrapper without subscribing, so the presenter decides when the request
 * runs. Two methods use com.live.common.helper HttpUtils and two use com.live.fusi.net HttpUtils.
 */
package com.live.fusi.ui.biz.settings.model

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.settings.contract.ChatSettingContract

class ChatSettingModel : ChatSettingContract.Model {

    override fun requestConfigStatus(): ObservableWrapper<RespMineConfig> {
        return HttpUtils.requestConfigStatus()
    }

    override fun getSingleLiveSetting(): ObservableWrapper<RespSingleLiveSettingBean> {
        // The uid is read from AccountInfoUtils at call time, so the settings fetched are those of
        // the signed-in account.
        return com.live.common.helper.HttpUtils.getSingleLiveSettingData(AccountInfoUtils.getLongUid())
    }

    override fun getPriceList(): ObservableWrapper<RespPrivateLivePricesEntity> {
        return HttpUtils.getPrivateLivePriceList()
    }

    override fun checkPostVideoAble(type : Int): ObservableWrapper<BaseBean> {
        return com.live.common.helper.HttpUtils.checkMomentPostPower(type)
    }

}
