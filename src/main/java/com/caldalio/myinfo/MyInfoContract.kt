package com.caldalio.myinfo

import com.caldalio.entity.MyZoneHomePageDataEntity
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.ViewModelBaseView

/** The "me" page: its view, the presenter that loads my page data, and the request. */
interface MyInfoContract {
    interface View : ViewModelBaseView<MyInfoViewModel> {
        fun onDataSuccess()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getOtherInfoData(uid: String?)
        abstract fun upgradeInvitePoint()
        abstract fun getMyInfoData()
        abstract fun setFansFollowUnReadNum(number: Int)
        abstract fun getFansFollowUnReadNum()
    }

    interface Model : BaseModel {
        fun getMyInfoPageData(): ObservableWrapper<MyZoneHomePageDataEntity>
    }
}
