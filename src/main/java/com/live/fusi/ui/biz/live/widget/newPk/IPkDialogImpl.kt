/*
 * Declares web back navigation, closing and a left-back visibility flag.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import com.kelin.mvvmlight.InitMutableLiveData

interface IPkDialogImpl {
    fun goWebBackView()

    fun closeDialog()

    val isShowLeftBack: InitMutableLiveData<Boolean>
}
