package com.caldalio.zone.contract

import com.caldalio.base.BaseBean
import com.caldalio.entity.zone.RespAllToBlack
import com.caldalio.entity.zone.RespZone
import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/** A user's zone: the page, the presenter behind its buttons and the requests it sends. */
interface ZoneContract {
    interface View : BaseView {
        fun updateZoneInfo(zoneBean: RespZone?)
        fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean?)
        /** isFollow is the new state: 1 followed, 0 not. */
        fun invokeFollowOrCancelSuccess(isFollow: Int)
        /** isBlack is the new state: 1 blocked, 0 not. */
        fun invokeBlackOrCancelSuccess(isBlack: Int)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /** Whether the voice and video call buttons may show for the zone's owner. */
        var showMediaButton = false

        abstract fun getZoneInfo(userUid: String?, source: Int)
        abstract fun getZoneMedia(userUid: String?)
        abstract fun doFollowOrCancel(isFollow: Int, userUid: String?)
        abstract fun doAddOrChat(baseView: BaseView, isFriend: Boolean, userUid: String?, nickname: String?, face: String?, isFromChatCard: Boolean)
        abstract fun operatedMore(baseView: BaseView, isBlack: Boolean, nickname: String?, userUid: String?)
        abstract fun showVocalOrVideoChatDialog(userUid: String, baseView: BaseView)
        abstract fun startVoiceOrVideoChat(userUid: String, isVideo: Boolean, baseView: BaseView)
        abstract fun checkPostEnable(baseView: BaseView, currentTab: Int?)
    }

    interface Model : BaseModel {
        fun getZoneInfo(fid: String?, source: Int?): ObservableWrapper<RespZone>
        fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean>
        fun doFollowOrCancel(follow: Int, userUid: String?): ObservableWrapper<BaseBean>
        fun blackOperation(fid: String?, enableBlack: Boolean): ObservableWrapper<RespAllToBlack>
    }
}
