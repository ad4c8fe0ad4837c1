package com.live.fusi.entity.biz

import com.caldalio.entity.common.AlbumMediaEntity

/**
 * One folder of the local album: its name, its path and its pictures or videos, newest first.
 */
class LocalAlbumFolderEntity(var name: String, var path: String?) {
    var images: MutableList<AlbumMediaEntity> = ArrayList()

    /** The newest item's file, shown as the folder's cover; null for an empty folder. */
    val firstImagePath: String?
        get() = images.firstOrNull()?.originalPath
}
