package com.taltarex.bag

import com.caldalio.resource.entity.GiftBean
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel

/**
 * Shared by the bag screen and its tabs: the selected item and what the footer shows for it.
 * needUpdateCar: 1 a car was activated, 2 a prop was used, -3 and 0 reset.
 */
class SettingBagViewModel : BaseViewModel() {
    val itemSelectBean = InitMutableLiveData<GiftBean?>(null)
    val needUpdateCar = InitMutableLiveData(0)
    val isBagFooterVisible = InitMutableLiveData(false)
    val isShowFooterButton = InitMutableLiveData(true)
    val selectButton = InitMutableLiveData("")
    val selectButtonEnable = InitMutableLiveData(false)
    val selectTitle = InitMutableLiveData("")
    val selectName = InitMutableLiveData("")
    val selectDesc = InitMutableLiveData("")
}
