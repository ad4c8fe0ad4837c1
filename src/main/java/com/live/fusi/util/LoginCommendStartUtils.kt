package com.live.fusi.util

import com.caldalio.constants.DialogID
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.entity.main.list.Room
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseView
import com.live.fusi.ui.widget.dialog.RegisterRewardDialog

/**
 * What the home page offers once a signed-in user reaches it: when its live list first arrives
 * (not empty), the start page (URL_INDEX_START_PAGE) is asked once; the check-in rewards it holds
 * are shown in the login reward dialog on the home page. An answer that comes while the home page
 * is away waits for its next resume; coming back from the background asks again on the next list.
 */
class LoginCommendStartUtils private constructor() {

    companion object {
        private val INSTANCE = LoginCommendStartUtils()

        @JvmStatic
        fun getInstance(): LoginCommendStartUtils = INSTANCE
    }

    private var asked = false
    private var homeView: BaseView? = null
    private var startPage: RespStartPageBean? = null

    fun getStartPageInfo(baseView: BaseView?, list: List<Room>) {
        if (asked || baseView == null || list.isEmpty()) return
        asked = true
        homeView = baseView
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_INDEX_START_PAGE), RespStartPageBean::class.java
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespStartPageBean>() {
            override fun onSuccess(bean: RespStartPageBean) {
                if (bean.httpRequestSuccess()) {
                    startPage = bean
                    startHomeScreenDialog(baseView)
                }
            }
        })
    }

    /** Shows the waiting start page's rewards, once; a page that is not shown keeps them for onResume. */
    fun startHomeScreenDialog(baseView: BaseView) {
        val rewards = startPage?.result?.checkInData ?: return
        // A home page under another screen (a live room opened over it) stays resumed but hidden: it is away too.
        if (baseView.fragment?.let { !it.isResumed || it.view?.isShown == false } == true) return
        startPage = null
        if (rewards.isEmpty()) return
        RegisterRewardDialog(baseView, RegisterRewardDialog.REWARD_LOGIN).run {
            setData(rewards)
            baseView.showDialog(this, DialogID.REGISTER_REWARD_DIALOG)
        }
    }

    fun onResume() {
        homeView?.let { startHomeScreenDialog(it) }
    }

    fun onBackFrom() {
        asked = false
    }
}
