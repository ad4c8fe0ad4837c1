package com.caldalio.gembox.viewmodel

import com.caldalio.entity.gembox.RespGemBoxReceiveResult
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel

/**
 * State of the grab dialog: what the grab gave, and which page shows (2: the winners' list).
 */
class GameBoxViewModel : BaseViewModel() {
    val receiveResultBean = InitMutableLiveData<RespGemBoxReceiveResult?>(null)
    val status = InitMutableLiveData(0)
}
