/*
 * Wraps the network calls used while completing a user's profile: a location on/off switch, a bulk
 * profile update, an avatar change and a fetch of profile-change data. The first three return
 * ObservableWrapper streams that the presenter subscribes to. The last one is a suspend call that
 * returns an HttpResult.
 */
package com.live.fusi.ui.biz.zone.model

import com.caldalio.base.BaseBean
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.http.connection.net.YzNetUtilsKt
import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.net.HttpUtils
import com.caldalio.zone.net.HttpUtils as ZoneHttpUtils

class CompleteUserInfoModel : BaseModel {

    /**
     * 设置定位开关
     * */
    fun setLocationState(locatstate: Boolean): ObservableWrapper<UserLocationBean> {
        //服务器注意是【是否拒绝】也就是说这个字段是关闭自己的定位信息 0:否 1:是
        val reqState = if (locatstate) 0L else 1L
        // Passing true (location on) sends 0 and false sends 1, so the request carries the refusal
        // flag rather than the on state.
        return HttpUtils.requestUserLocationState(reqState)
    }

    /**
     * 修改用户信息
     * */
    fun requestSaveAllChangedInfo(param: Map<String, String>): ObservableWrapper<BaseBean> {
        // The map is copied into a HashMap with nullable values to fit the zone request signature,
        // and the result is cast to a BaseBean stream.
        return ZoneHttpUtils.requestUpdateUserInfo(HashMap<String, String?>(param)) as ObservableWrapper<BaseBean>
    }

    /**
     * 修改头像
     * */
    fun requestUploadAvatar(face: String, width: Int, height: Int): ObservableWrapper<BaseBean> {
        return ZoneHttpUtils.requestEditUploadPhoto(face, width, height) as ObservableWrapper<BaseBean>
    }

    /**
     * 获取资料变更信息
     * */
    suspend fun requestInfoChanged(): YzNetUtilsKt.HttpResult<InfoChangedBean> {
        // This one returns a coroutine HttpResult rather than a stream, so it must be called from
        // a coroutine.
        return ZoneHttpUtils.requestInfoChangedKt()
    }
}
