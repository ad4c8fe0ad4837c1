package com.caldalio.zone.contract

import com.caldalio.base.BaseBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/** Recording my voice sign: the screen, the presenter that uploads and sets it, and the request. */
interface ZoneVoiceRecordContract {
    interface View : BaseView

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun setVoiceSign(voicePath: String, duration: Int)
    }

    interface Model : BaseModel {
        fun setVoiceSign(voiceUrl: String, duration: Int): ObservableWrapper<BaseBean?>
    }
}
