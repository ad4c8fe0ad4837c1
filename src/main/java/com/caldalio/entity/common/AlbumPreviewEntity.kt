package com.caldalio.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the album preview shows: the selected media, all media, and the limits of the selection
 * (count with its tip, video size in bytes and length in seconds).
 */
@Parcelize
class AlbumPreviewEntity(
    val selectList: ArrayList<AlbumMediaEntity>,
    val allList: ArrayList<AlbumMediaEntity>,
    val maxCount: Int,
    val maxTips: String?,
    val maxVideoSize: Int,
    val maxVideoSecond: Int
) : Parcelable
