/*
 * Declares the presenter, view and model roles for the feedback screen. The presenter receives the
 * form fields and the camera or album results. The view gets each resulting photo to insert at a
 * position.
 */
package com.live.fusi.ui.biz.login.contract

import android.content.Intent
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.fusi.entity.biz.ReportPhotoBean

/**
 * 反馈Contract
 */
interface LoginFeedbackContract {

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * images and contact may be null. useWay is an opaque integer that the caller passes
         * through.
         */
        abstract fun feedback(question: String, contact: String?, email: String, images: Array<String>?, useWay: Int)
        abstract fun addPhoto()
        abstract fun fromCamera(data: Intent?)
        abstract fun fromAlbum(data: Intent?)
    }

    interface View : BaseView {
        fun addPhoto(position: Int, url: ReportPhotoBean?)
    }

    interface Model : BaseModel
}
