/*
 * Serves the main screen's start-page, open-screen, daily sign-in and sign-state data, and sends
 * the open-screen log request for a given oid. Each method returns the HTTP helper's observable
 * directly, so subscription, threading and error handling are left to the caller.
 */
package com.caldalio.main.homepage.model

import com.caldalio.base.BaseBean
import com.caldalio.entity.dailysign.DailySignEntity
import com.caldalio.entity.main.RespOpenScreen
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.main.homepage.contract.MainContract2
import com.caldalio.main.http.MainHttpUtils
import com.caldalio.rx.ObservableWrapper
import com.live.common.helper.HttpUtils

class MainModel2 : MainContract2.Model {
    override fun requestStartPage(): ObservableWrapper<RespStartPageBean> {
        return MainHttpUtils.requestStartPage()
    }

    override fun respOpenScreen(): ObservableWrapper<RespOpenScreen> {
        return MainHttpUtils.requestOpenScreen()
    }

    override fun requestSignList(): ObservableWrapper<DailySignEntity> {
        return HttpUtils.requestSignList()
    }

    override fun respLogOpenScreen(oid: String): ObservableWrapper<BaseBean> {
        return MainHttpUtils.requestLogOpenScreen(oid)
    }

    override fun requestSignState(): ObservableWrapper<BaseBean> {
        return MainHttpUtils.requestSignState()
    }
}
