package com.caldalio.main.homepage.contract

import com.caldalio.base.BaseBean
import com.caldalio.entity.dailysign.DailySignEntity
import com.caldalio.entity.main.RespOpenScreen
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/**
 * The tab screen after sign-in: the start page, the open-screen ad and its log, daily sign-in, and
 * the start-live tip.
 */
interface MainContract2 {

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun checkShowTipsStartLive()
    }

    interface View : BaseView {
        fun showTipsStartLive()
    }

    interface Model : BaseModel {
        fun requestStartPage(): ObservableWrapper<RespStartPageBean>

        fun respOpenScreen(): ObservableWrapper<RespOpenScreen>

        fun requestSignList(): ObservableWrapper<DailySignEntity>

        fun respLogOpenScreen(oid: String): ObservableWrapper<BaseBean>

        fun requestSignState(): ObservableWrapper<BaseBean>
    }
}
