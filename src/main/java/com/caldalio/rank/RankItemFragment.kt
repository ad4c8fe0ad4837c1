/*
 * Puts the watch rank of a room on the common refresh_common_list layout; the base fragment drives
 * the page through the proxy that createViewProxy returns.
 */
package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.RankDialogProxy
import com.caldalio.proxy.RankItemProxy
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy
import com.live.common.databinding.RefreshCommonListBinding

/**
 * The watch rank of a room (the rank dialog's first page); its logic is in RankItemProxy.
 */
class RankItemFragment(val roomId: String, val proxy: RankDialogProxy) :
    BaseFragmentViewProxy<RefreshCommonListBinding, RankModel, RankPresenter, RankViewModel>() {
    /**
     * Builds a new RankItemProxy on each call, holding the room id and the dialog's proxy it
     * reports to; unlike the other rank pages, no reference to it is kept here.
     */
    override fun createViewProxy(): BaseViewProxy<RefreshCommonListBinding, RankPresenter, RankModel, RankViewModel> =
        RankItemProxy(roomId, proxy)

    override val layoutId: Int
        get() = R.layout.refresh_common_list
}
