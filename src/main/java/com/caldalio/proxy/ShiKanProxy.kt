/*
 * Fetches a count through rankPeiBan for the room, channel and round, and writes it into the
 * parent RankDialogProxy's tab titles. onUiCreated enables load-more and refreshes. Refresh and
 * loadMore each run the base class step and then load, which sets shiKanTotal and posts both
 * titles again.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.entity.RankTicketData
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.R
import com.caldalio.rank.databinding.FragmentShiKanBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.util.ResourceUtils
import kotlinx.coroutines.launch

class ShiKanProxy(
    val roomId: String,
    val proxy: RankDialogProxy,
    val channelId: String,
    val roundId: String
) : BaseRankProxy<FragmentShiKanBinding, RankPresenter, RankModel, RankViewModel>() {
    override val refreshId: Int = R.layout.item_shi_kan
    override var type: Int = 5
    var initCount = 1


    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        enableLoadMore.setValueAndPost(true)
        refresh()
    }

    override fun refresh() {
        super.refresh()
        load()
    }

    override fun loadMore() {
        super.loadMore()
        load()
    }

    private fun load() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // A null response, or one that is not a RankTicketData, makes the total 0 below.
            val data = rankPeiBan(
                    roomId,
                    1,
                    channelId,
                    roundId
                ) as? RankTicketData
            proxy.shiKanTotal = data?.listTotal ?: 0

            // Both titles are rebuilt together so the first keeps the current peiBanTotal. With a
            // listTotal of 7, the second is formatted with " 7", including the leading space.
            proxy.titleIndicator.setValueAndPost(arrayListOf(String.format(ResourceUtils.getString(R.string.pei_ban_zhong1), " ${proxy.peiBanTotal}"), String.format(ResourceUtils.getString(R.string.shi_kan_zhong1), " ${proxy.shiKanTotal}")))

        }

    }
}
