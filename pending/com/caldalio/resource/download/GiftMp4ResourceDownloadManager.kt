package com.caldalio.resource.download

import com.caldalio.resource.entity.GiftMP4Resource

/**
 * Downloads the gifts' animation files, most wanted gift first.
 */
object GiftMp4ResourceDownloadManager : ResourceDownloadManager<GiftMP4Resource>()
