package com.live.fusi.ui.biz.live.widget.newPk

import com.live.common.util.ToastUtils
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkCountDownTimeHelper
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk

/**
 * The invite button of a row in the search list: a row not invited (status 0) sends the invite and
 * waits for the answer; the row being invited withdraws it. Only one anchor is invited at a time.
 */
suspend fun startPkInviteOne(uid: String, clickPkData: PkDataList, pkDialogView: PkDialogView) {
    val model = pkDialogView.pkViewModel
    val countDown = PkCountDownTimeHelper.getInstance()
    val cancel = if (clickPkData.status == 1) 1 else 0
    if (cancel == 0 && countDown.compUid.isNotEmpty() && countDown.compUid != uid) return
    val bean = requestSuccessWithErrorToast(
        HttpPk.invitePk(uid, model.curPkModeId.value!!, model.curGameId.value!!, cancel, 0)
    ) ?: return
    if (!bean.httpRequestSuccess()) return ToastUtils.show(bean.msg)
    if (cancel == 0) {
        clickPkData.status = 1
        countDown.startCountDown(uid, if (bean.timeout > 0) bean.timeout else 60L)
        pkDialogView.checkState(PkDialogView.PK_INVITE_ING_STATE)
    } else {
        clickPkData.status = 0
        countDown.cancelCountDown()
        pkDialogView.checkState(PkDialogView.NONE_STATE)
    }
    pkDialogView.refreshSearchRecyclerView()
}
