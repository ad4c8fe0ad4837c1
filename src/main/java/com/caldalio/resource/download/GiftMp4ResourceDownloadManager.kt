package com.caldalio.resource.download

import com.caldalio.resource.entity.GiftMP4Resource
import com.caldalio.resource.entity.GiftResourceDownloadEvent
import com.live.fusi.lib_event_bus.EventBus

/**
 * Downloads the gifts' animation files, most wanted gift first; each finished file is announced
 * so the gift panels show the gift as ready.
 */
object GiftMp4ResourceDownloadManager : ResourceDownloadManager<GiftMP4Resource>() {
    override fun onDownloadSuccess(bean: GiftMP4Resource) {
        super.onDownloadSuccess(bean)
        EventBus.get().post(GiftResourceDownloadEvent(bean))
    }
}
