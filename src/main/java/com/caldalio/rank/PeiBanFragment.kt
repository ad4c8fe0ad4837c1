/*
 * Pairs the fragment_pei_ban layout with a PeiBanProxy that holds the page's view logic. The
 * fragment itself only forwards the parent RankDialogProxy and the room, channel and round ids it
 * was built with.
 */
package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.PeiBanProxy
import com.caldalio.proxy.RankDialogProxy
import com.caldalio.rank.databinding.FragmentPeiBanBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy

class PeiBanFragment(
    val roomId: String,
    val proxy: RankDialogProxy,
    val channelId: String,
    val roundId: String,
) :
    BaseFragmentViewProxy<FragmentPeiBanBinding, RankModel, RankPresenter, RankViewModel>() {
    /**
     * Each call builds a fresh proxy, so the only state it shares is the passed RankDialogProxy.
     */
    override fun createViewProxy(): BaseViewProxy<FragmentPeiBanBinding, RankPresenter, RankModel, RankViewModel> =
        PeiBanProxy(roomId, proxy, channelId, roundId)

    override val layoutId: Int
        get() = R.layout.fragment_pei_ban
}
