/*
 * Contract for a PK dialog host: height, back-button flag, closing and baseView.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView

interface IPkDialog {
    var mBigHeight: Int

    val showBackView: InitMutableLiveData<Boolean>

    fun closeDialog()

    val baseView: BaseView
}
