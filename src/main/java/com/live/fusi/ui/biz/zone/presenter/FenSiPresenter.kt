package com.live.fusi.ui.biz.zone.presenter

import com.caldalio.entity.common.UserEntity
import com.live.fusi.ui.biz.zone.contract.FenSiContract
import com.live.fusi.util.BusinessHelper

/** A click on a user of the list opens that user's zone. */
class FenSiPresenter : FenSiContract.Presenter() {
    /** The rows of the list, as the adapter holds them. */
    var users: List<UserEntity> = emptyList()

    override fun onClick(view: android.view.View, position: Int?) {
        val user = users.getOrNull(position ?: return) ?: return
        BusinessHelper.goZonePage(this.view, user.uid.toString())
    }
}
