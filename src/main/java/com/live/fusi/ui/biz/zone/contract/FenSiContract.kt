package com.live.fusi.ui.biz.zone.contract

import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/** A user's fans list. */
interface FenSiContract {
    interface View : BaseView

    interface Model : BaseModel

    abstract class Presenter : BasePresenter<Model, View>() {
        /** A click on the fan at [position] of the list. */
        abstract fun onClick(view: android.view.View, position: Int?)
    }
}
