package com.live.fusi.ui.biz.imanchor

import com.live.common.base.BasePresenter
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.fusi.net.Iam.HttpUtils

/** Loads a month ("yyyy-MM") of the anchor's assessments and hands it to the screen. */
class IamAnchorPresenter : BasePresenter<IamAnchorModel, IamAnchorFragment>() {

    fun getCalendarLiveData(dateStr: String) {
        view.launch {
            HttpUtils.requestLiveScoreHistory(dateStr).requestSuccessWithErrorToast()?.let {
                view.onDataLoaded(dateStr, it)
            }
        }
    }
}
