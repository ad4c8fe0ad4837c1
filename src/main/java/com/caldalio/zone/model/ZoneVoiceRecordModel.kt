package com.caldalio.zone.model

import com.caldalio.base.BaseBean
import com.caldalio.rx.ObservableWrapper
import com.caldalio.zone.contract.ZoneVoiceRecordContract
import com.caldalio.zone.net.HttpUtils

/** Model of the voice sign recording: sets the uploaded voice as my voice sign. */
class ZoneVoiceRecordModel : ZoneVoiceRecordContract.Model {
    override fun setVoiceSign(voiceUrl: String, duration: Int): ObservableWrapper<BaseBean?> {
        return HttpUtils.setVoiceSing(voiceUrl, duration)
    }
}
