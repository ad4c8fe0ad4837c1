package com.caldalio.zone.model

import com.caldalio.zone.contract.ZoneEditInfoContract
import com.caldalio.zone.net.HttpUtils

/** The profile editing requests, sent through the zone's HttpUtils. */
class ZoneInfoEditModel : ZoneEditInfoContract.Model {
    override fun modeifyNickName(nickname: String) = HttpUtils.modifyNickName(nickname)

    override fun syncUserInfo() = HttpUtils.syncMyInfo()

    override fun requestGenderList() = HttpUtils.requestGenderList()

    override fun requestCultureList() = HttpUtils.requestCultureList()

    override fun requestInfoChanged() = HttpUtils.requestInfoChanged()

    override fun requestVerifyStatus() = HttpUtils.getVerifyStatus()

    override fun requestUploadAvatar(face: String, width: Int, height: Int) = HttpUtils.requestEditUploadPhoto(face, width, height)

    override fun requestSaveAllChangedInfo(param: MutableMap<String, String?>) = HttpUtils.requestSaveAllChangedInfo(param)
}
