/*
 * Holds the selected state of six call bottom-menu buttons as LiveData, applies menu taps through
 * CallHelper2, and hands the state to CallBottomMenuDialog. selectMenu dispatches on the item's
 * tag string. VIDEO writes new values itself after its camera change, while the other branches
 * pass a current value to CallHelper2 and give the LiveData to the dialog's selectBottomMenu
 * without changing it here. defaultIconSelect seeds the values from the call info, and
 * defaultSelectMenu then shows them in the dialog at fixed positions 0 to 5, so the seeding must
 * come first.
 */
package com.live.fusi.helper.vchat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.caldalio.constants.DialogID
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.ClickUtil
import com.live.common.util.ex.launch
import com.live.fusi.ui.biz.live.widget.BottomListItem
import com.live.fusi.ui.biz.live.widget.CallBottomMenuDialog

import kotlinx.coroutines.launch

class CallBottomHelper {
    var defaultBeautySelect: InitMutableLiveData<Boolean?> =
        InitMutableLiveData<Boolean?>(false)
    var defaultMicSelect: InitMutableLiveData<Boolean?> =
        InitMutableLiveData<Boolean?>(true)
    var defaultVoiceSelect: InitMutableLiveData<Boolean?> =
        InitMutableLiveData<Boolean?>(true)
    var defaultVideoSelect: InitMutableLiveData<Boolean?> =
        InitMutableLiveData<Boolean?>(false)
    var defaultChangeVideoSelect: InitMutableLiveData<Boolean?> =
        InitMutableLiveData<Boolean?>(false)
    var defaultLightSelect: InitMutableLiveData<Boolean?> =
        InitMutableLiveData<Boolean?>(false)

    fun selectMenu(
        baseView: BaseView,
        it: BottomListItem,
        dialog: CallBottomMenuDialog,
    ) {
        // getAny() must equal one of these exact strings; any other value does nothing.
        when (it.getAny()) {
            "BEAUTY" -> {
                baseView.cancelDialog(DialogID.SHOW_BOTTOM_CALL_DIALOG)
                // The beauty dialog is cancelled first, and the current value is passed as is,
                // unlike VOICE, which passes its negation.
                CallHelper2.changeBeauty(defaultBeautySelect.value!!)
                dialog.selectBottomMenu(it.getAny() as String, defaultBeautySelect)
            }

            "MIC" -> {
                // MIC passes no state, and defaultMicSelect is only handed to the dialog.
                CallHelper2.changeMic()
                dialog.selectBottomMenu(it.getAny() as String, defaultMicSelect)
            }

            "VOICE" -> {
                CallHelper2.changeVoice(!defaultVoiceSelect.value!!)
                dialog.selectBottomMenu(it.getAny() as String, defaultVoiceSelect)
            }

            "VIDEO" -> {
                // changeCamera runs inside a coroutine; if it returns false, no state or dialog
                // changes.
                baseView.launch {
                    val isSuccess = CallHelper2.changeCamera()
                    if (isSuccess) {
                        // Selected means the camera is closed, so an open camera gives false.
                        defaultVideoSelect.value = !CallHelper2.isCameraOpen()
                        dialog.selectBottomMenu(
                            "VIDEO",
                            defaultVideoSelect
                        )
                        // Change-video follows video only while isFontCamera() is true.
                        if (CallHelper2.isFontCamera()) {
                            defaultChangeVideoSelect.value = !CallHelper2.isCameraOpen()
                            dialog.selectBottomMenu(
                                "CHANGE_VIDEO",
                                defaultChangeVideoSelect
                            )
                        }
                    }
                }
            }

            "CHANGE_VIDEO" -> if (!ClickUtil.isFastDoubleClickInTwoSecond()) {
                (baseView as LifecycleOwner).lifecycleScope.launch {
                    // baseView must also be a LifecycleOwner or the cast throws, and the
                    // two-second click guard drops rapid repeat taps; the dialog updates only if
                    // exchangeCamera returns true.
                    if (CallHelper2.exchangeCamera(defaultChangeVideoSelect.value!!)) {
                        dialog.selectBottomMenu(
                            it.getAny()
                            as String, defaultChangeVideoSelect
                        )
                    }
                }
            }

            "LIGHT" -> (baseView as LifecycleOwner).lifecycleScope.launch {
                // LIGHT has no click guard but, like CHANGE_VIDEO, needs baseView to be a
                // LifecycleOwner.
                if (CallHelper2.changeLight(defaultLightSelect.value!!)) {
                    dialog.selectBottomMenu(it.getAny() as String, defaultLightSelect)
                }
            }
        }
    }

    fun defaultIconSelect() {
        val callKitInfo = CallHelper2.getCallKitInfo()
        if (callKitInfo != null) {
            val value = callKitInfo.getValue()
            // Without a value the initial defaults stay: mic and voice true, video and
            // change-video false.
            if (value != null) {
                defaultMicSelect.value = true
                defaultVoiceSelect.value = true
                // Video starts selected when isTurnOnMyCamera is false, matching VIDEO's meaning
                // of selected as camera closed.
                defaultVideoSelect.value = !value.isTurnOnMyCamera
                defaultChangeVideoSelect.value = !value.isTurnOnMyCamera
            }
        }
        // Light is read from CallHelper2 even when there is no call info.
        defaultLightSelect.value = CallHelper2.isToggle()
    }

    fun defaultSelectMenu(dialog: CallBottomMenuDialog) {
        // Light is read again here, so the dialog shows the current toggle even if it changed
        // after defaultIconSelect.
        defaultLightSelect.value = CallHelper2.isToggle()
        // Indexes 0 to 5 must match the dialog's menu order: beauty, mic, voice, video,
        // change-video, light.
        dialog.selectDefaultMenu(0, defaultBeautySelect)
        dialog.selectDefaultMenu(1, defaultMicSelect)
        dialog.selectDefaultMenu(2, defaultVoiceSelect)
        dialog.selectDefaultMenu(3, defaultVideoSelect)
        dialog.selectDefaultMenu(4, defaultChangeVideoSelect)
        dialog.selectDefaultMenu(5, defaultLightSelect)
    }
}
