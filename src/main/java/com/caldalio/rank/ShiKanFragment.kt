/*
 * Pairs the fragment_shi_kan layout with a ShiKanProxy that carries the page logic. The fragment
 * forwards the parent RankDialogProxy and the room, channel and round ids it received.
 */
package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.RankDialogProxy
import com.caldalio.proxy.ShiKanProxy
import com.caldalio.rank.databinding.FragmentShiKanBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy

class ShiKanFragment(
    val roomId: String,
    val proxy: RankDialogProxy,
    val channelId: String,
    val roundId: String,
) :
    BaseFragmentViewProxy<FragmentShiKanBinding, RankModel, RankPresenter, RankViewModel>() {
    /**
     * Each call creates a separate proxy; nothing besides the passed RankDialogProxy links it to
     * sibling pages.
     */
    override fun createViewProxy(): BaseViewProxy<FragmentShiKanBinding, RankPresenter, RankModel, RankViewModel> =
        ShiKanProxy(roomId, proxy, channelId, roundId)

    override val layoutId: Int
        get() = R.layout.fragment_shi_kan
}
