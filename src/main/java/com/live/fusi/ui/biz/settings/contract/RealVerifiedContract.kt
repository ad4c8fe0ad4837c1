/*
 * Declares contracts for a verification flow. The presenter opens the album for an avatar and
 * receives the pick through onActivityResult. The view refreshes the avatar and toggles its
 * confirm button. The model submits the avatar's path and size along with a second image path.
 */
package com.live.fusi.ui.biz.settings.contract

import android.content.Intent
import com.caldalio.base.BaseBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

interface RealVerifiedContract {
    interface View : BaseView {
        fun updateCurrentAvatar()
        fun enableConfirmButton(enable: Boolean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun chooseAlbumToAvatar()

        /**
         * The hosting screen must forward its activity results here for the album choice to
         * arrive.
         */
        abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    }

    interface Model : BaseModel {
        fun requestVerified(
            avatarPath: String,
            avatarWidth: Int,
            avatarHeight: Int,
            verifiedPath: String
        ): ObservableWrapper<BaseBean>
    }
}
