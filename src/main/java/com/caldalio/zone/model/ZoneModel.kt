/*
 * Implements both ZoneContract.Model and ZoneMediaListContract.Model, so one instance can serve
 * the zone page and its media list. Each method forwards its arguments to the matching HttpUtils
 * call. It then casts the result, without a checked type argument because of erasure, to an
 * ObservableWrapper of the expected bean.
 */
package com.caldalio.zone.model

import com.caldalio.base.BaseBean
import com.caldalio.entity.zone.RespAllToBlack
import com.caldalio.entity.zone.RespZone
import com.caldalio.entity.zone.RespVideoUpLoadEntity
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.entity.zone.ZoneUpLoadPicEntity
import com.caldalio.rx.ObservableWrapper
import com.caldalio.zone.contract.ZoneContract
import com.caldalio.zone.contract.ZoneMediaListContract
import com.caldalio.zone.net.HttpUtils

/** The zone page's requests (its photo wall's uploads too), sent through the zone's HttpUtils (whose answers are never null beans). */
@Suppress("UNCHECKED_CAST")
class ZoneModel : ZoneContract.Model, ZoneMediaListContract.Model {
    /**
     * fid and source may be null and are forwarded unchanged.
     */
    override fun getZoneInfo(fid: String?, source: Int?) = HttpUtils.getZoneInfo(fid, source) as ObservableWrapper<RespZone>

    override fun getZoneMedia(fid: String?) = HttpUtils.getZoneMedia(fid) as ObservableWrapper<RespZoneMediaBean>

    /**
     * follow is passed straight through. ZonePresenter sends the current state, where 1 means
     * already followed.
     */
    override fun doFollowOrCancel(follow: Int, userUid: String?) = HttpUtils.doFollowOrCancel(follow, userUid) as ObservableWrapper<BaseBean>

    override fun submitUploadImage(path: String) = HttpUtils.requestUploadOssImageZone(path) as ObservableWrapper<ZoneUpLoadPicEntity>

    /**
     * The video URL, the image URL, the duration and the size are forwarded in the same order to
     * the upload request.
     */
    override fun submitUploadVideo(videoUrl: String, imageUrl: String, duration: Long, width: Int, height: Int) =
        HttpUtils.requestUploadOssVideoZone(videoUrl, imageUrl, duration, width, height) as ObservableWrapper<RespVideoUpLoadEntity>

    /**
     * enableBlack true blocks fid and false unblocks it. ZonePresenter.black passes its own flag
     * here unchanged.
     */
    override fun blackOperation(fid: String?, enableBlack: Boolean) = HttpUtils.blackOperation(fid, enableBlack) as ObservableWrapper<RespAllToBlack>
}
