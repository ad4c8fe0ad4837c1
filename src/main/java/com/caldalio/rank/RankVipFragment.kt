package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.RankVipProxy
import com.caldalio.rank.databinding.FragmentRankVipBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy

/**
 * The VIP rank of a room; its logic is in RankVipProxy.
 */
class RankVipFragment(val roomId: String) :
    BaseFragmentViewProxy<FragmentRankVipBinding, RankModel, RankPresenter, RankViewModel>() {
    var proxy: RankVipProxy? = null

    override fun createViewProxy(): BaseViewProxy<FragmentRankVipBinding, RankPresenter, RankModel, RankViewModel> =
        RankVipProxy(roomId).also { proxy = it }

    /** The rank pager resumes only the page shown: the page loads each time it is shown. */
    override fun onResume() {
        super.onResume()
        proxy?.setUserVisibleHintShow()
    }

    override val layoutId: Int
        get() = R.layout.fragment_rank_vip
}
