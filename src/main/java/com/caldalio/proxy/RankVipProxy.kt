/*
 * Shows a room's VIP rank page and, for accounts without VIP privilege, an inflatable prompt.
 * onUiCreated binds the page, stores roomId in the view model and enables load-more. Refresh and
 * loadMore both run refreshData. It reads that roomId back, requests the rank, and then shows or
 * hides the prompt depending on the current account.
 */
package com.caldalio.proxy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.BR
import com.caldalio.rank.R
import com.caldalio.rank.databinding.FragmentRankVipBinding
import com.caldalio.rank.databinding.ItemRankNeedVipBinding
import com.caldalio.viewmodel.RankViewModel
import com.kelin.mvvmlight.utils.bindingLazy
import kotlinx.coroutines.launch

class RankVipProxy(val roomId: String) : BaseRankProxy<FragmentRankVipBinding, RankPresenter, RankModel, RankViewModel>() {
    override val refreshId: Int = R.layout.item_watch_rank
    override var type: Int = 1
    /**
     * Built from the rankVip stub on first use. The inflate listener binds this proxy, the view
     * model and a lifecycle owner into the inflated layout when it inflates.
     */
    val vipBinding: ItemRankNeedVipBinding by bindingLazy {
        val stubHost = viewBinding.rankVip
        stubHost.setOnInflateListener { _, _ ->
            stubHost.binding?.setVariable(BR.view, this)
            stubHost.binding?.setVariable(BR.viewmodel, viewModel)
            stubHost.binding?.lifecycleOwner = this
        }
        stubHost
    }

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        viewBinding.setVariable(BR.view, this)
        viewBinding.lifecycleOwner = baseView as LifecycleOwner
        viewModel.roomId.setValueAndPost(roomId)
        enableLoadMore.setValueAndPost(true)
    }

    override fun loadMore() {
        super.loadMore()
        refreshData()
    }

    override fun refresh() {
        super.refresh()
        refreshData()
    }

    private fun refreshData() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // No request is made while the view model holds no roomId.
            val roomId =
                viewModel.roomId.value ?: return@launch
            // Loading more asks with the same arguments as refreshing, always page 1.
            val result = rankVip(
                roomId,
                1,
                true
            )
            // A null result or a null users list leaves the prompt as it is.
            if (result?.users != null) {
                if (!AccountInfoUtils.getCurrentUser().privilege.vip) {
                    vipBinding.executePendingBindings()
                } else {
                    vipBinding.root.visibility = View.GONE
                }
            }

        }

    }
}
