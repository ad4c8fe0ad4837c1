/*
 * Declares the contract for the photo wall and video upload. The Presenter fetches media by fid
 * and takes picked media from camera or album result Intents. The Model uploads an image by path,
 * or a video with an image URL, duration, width and height, and the View is told of fresh media
 * and of a finished upload.
 */
package com.caldalio.zone.contract

import android.content.Intent
import com.caldalio.entity.zone.RespVideoUpLoadEntity
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.entity.zone.ZoneUpLoadPicEntity
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/** My zone's photo wall and video: the page (the zone page), the presenter that picks and uploads media, and the requests. */
interface ZoneMediaListContract {
    interface View : BaseView {
        fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean?)
        fun uploadMediaSuccess()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * Takes a non-null fid, while the Model's getZoneMedia also accepts null.
         */
        abstract fun getZoneMedia(fid: String)
        abstract fun showMediaSelectDialog()
        abstract fun uploadMediaFromCamera(data: Intent?)
        abstract fun uploadMediaFromAlbum(data: Intent?)
    }

    interface Model : BaseModel {
        fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean>
        fun submitUploadImage(path: String): ObservableWrapper<ZoneUpLoadPicEntity>
        fun submitUploadVideo(videoUrl: String, imageUrl: String, duration: Long, width: Int, height: Int): ObservableWrapper<RespVideoUpLoadEntity>
    }
}
