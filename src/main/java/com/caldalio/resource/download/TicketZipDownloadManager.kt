package com.caldalio.resource.download

import com.caldalio.resource.entity.TicketResource

/**
 * Downloads and unpacks the room stickers' zips.
 */
object TicketZipDownloadManager : ResourceDownloadManager<TicketResource>()
