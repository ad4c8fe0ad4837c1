/*
 * Pairs the fragment_piao_gongxian layout with a PiaoGongxianProxy that does the page's work. The
 * fragment passes on the parent RankDialogProxy and the room, channel and round ids unchanged.
 */
package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.PiaoGongxianProxy
import com.caldalio.proxy.RankDialogProxy
import com.caldalio.rank.databinding.FragmentPiaoGongxianBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy

class PiaoGongxianFragment(
    val roomId: String,
    val proxy: RankDialogProxy,
    val channelId: String,
    val roundId: String,
) :
    BaseFragmentViewProxy<FragmentPiaoGongxianBinding, RankModel, RankPresenter, RankViewModel>() {
    /**
     * Builds a new proxy per call from the constructor values; no proxy reference is kept here.
     */
    override fun createViewProxy(): BaseViewProxy<FragmentPiaoGongxianBinding, RankPresenter, RankModel, RankViewModel> =
        PiaoGongxianProxy(roomId, proxy, channelId, roundId)

    override val layoutId: Int
        get() = R.layout.fragment_piao_gongxian
}
