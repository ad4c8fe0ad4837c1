package com.caldalio.rank

import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.RankGongXianProxy
import com.caldalio.rank.databinding.FragmentRankGongxianBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseView
import com.live.common.base.BaseViewProxy

/**
 * The contribution rank of a room by day, week or month; its logic is in RankGongXianProxy.
 */
class RankGongxianFragment(val roomId: String, val roomBaseView: BaseView) :
    BaseFragmentViewProxy<FragmentRankGongxianBinding, RankModel, RankPresenter, RankViewModel>() {
    var proxy: RankGongXianProxy? = null

    override fun createViewProxy(): BaseViewProxy<FragmentRankGongxianBinding, RankPresenter, RankModel, RankViewModel> =
        RankGongXianProxy(roomId, roomBaseView).also { proxy = it }

    /** The rank pager resumes only the page shown: the page loads each time it is shown. */
    override fun onResume() {
        super.onResume()
        proxy?.setUserVisibleHintShow()
    }

    override val layoutId: Int
        get() = R.layout.fragment_rank_gongxian
}
