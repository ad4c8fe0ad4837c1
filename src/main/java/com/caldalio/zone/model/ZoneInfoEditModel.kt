/*
 * Each method returns the matching HttpUtils request, cast to an ObservableWrapper of the bean
 * that request answers with. Generics are erased, so the casts cannot check the type argument; the
 * class-level Suppress silences that warning. A mismatch would only surface as a
 * ClassCastException where a subscriber uses the bean. Nothing is subscribed or cached here.
 */
package com.caldalio.zone.model

import com.caldalio.base.BaseBean
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.zone.CultureConfBean
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.entity.zone.NicknamePropBean
import com.caldalio.entity.zone.SexConfBean
import com.caldalio.entity.zone.VerifyStatusBean
import com.caldalio.rx.ObservableWrapper
import com.caldalio.zone.contract.ZoneEditInfoContract
import com.caldalio.zone.net.HttpUtils

/** The profile editing requests, sent through the zone's HttpUtils (whose answers are never null beans). */
@Suppress("UNCHECKED_CAST")
class ZoneInfoEditModel : ZoneEditInfoContract.Model {
    /**
     * The nickname is sent exactly as given.
     */
    override fun modeifyNickName(nickname: String) = HttpUtils.modifyNickName(nickname) as ObservableWrapper<NicknamePropBean>

    override fun syncUserInfo() = HttpUtils.syncMyInfo() as ObservableWrapper<RespSyncMe>

    override fun requestGenderList() = HttpUtils.requestGenderList() as ObservableWrapper<SexConfBean>

    override fun requestCultureList() = HttpUtils.requestCultureList() as ObservableWrapper<CultureConfBean>

    override fun requestInfoChanged() = HttpUtils.requestInfoChanged() as ObservableWrapper<InfoChangedBean>

    override fun requestVerifyStatus() = HttpUtils.getVerifyStatus() as ObservableWrapper<VerifyStatusBean>

    /**
     * face, width and height are forwarded unchanged to the upload request.
     */
    override fun requestUploadAvatar(face: String, width: Int, height: Int) =
        HttpUtils.requestEditUploadPhoto(face, width, height) as ObservableWrapper<BaseBean>

    /**
     * param maps field names to new values. The type allows null values, and they are forwarded
     * along with the rest.
     */
    override fun requestSaveAllChangedInfo(param: MutableMap<String, String?>) =
        HttpUtils.requestSaveAllChangedInfo(param) as ObservableWrapper<BaseBean>
}
