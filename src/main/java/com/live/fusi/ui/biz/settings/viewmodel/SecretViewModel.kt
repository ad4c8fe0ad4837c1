/*
 * Holds observable screen state with no logic of its own; every field is a LiveData that starts
 * from a fixed value: a new SecretPrice, false flags or empty text.
 */
package com.live.fusi.ui.biz.settings.viewmodel

import android.text.Spanned
import android.text.SpannedString

import com.caldalio.entity.setting.SecretPrice
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel

class SecretViewModel : BaseViewModel() {
    /**
     * Declared nullable, unlike the other fields, though it starts with a default SecretPrice.
     */
    val list: InitMutableLiveData<SecretPrice?> = InitMutableLiveData(SecretPrice())
    val itemSettingCall: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    val itemSettingNotification: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    /**
     * Starts as an empty Spanned rather than null.
     */
    val textPriceDesc: InitMutableLiveData<Spanned> = InitMutableLiveData(SpannedString.valueOf(""))

    val enableSetPrice: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    val divide: InitMutableLiveData<String> = InitMutableLiveData("")

}
