package com.live.fusi.ui.biz.zone.model

import com.caldalio.entity.common.RespUserList
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.fusi.ui.biz.zone.contract.FenSiContract

/** Pages through a user list of the zone of uid; url is the list's HttpUrls id. */
class FenSiModel : FenSiContract.Model {
    fun requestUserList(url: Int, uid: String?, page: Int): ObservableWrapper<RespUserList?> =
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, url).add("uid", uid).add("page", page),
            RespUserList::class.java
        ) as ObservableWrapper<RespUserList?>
}
