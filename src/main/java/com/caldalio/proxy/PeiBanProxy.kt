/*
 * Drives one rank tab for a room's channel and round. Once its UI exists, it turns on load-more
 * and triggers a refresh. Refresh and load-more both run the same coroutine fetch. The fetched
 * total is written to the shared RankDialogProxy, which holds the counts for both tabs and
 * publishes the title list the dialog shows.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.entity.RankTicketData
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.R
import com.caldalio.rank.databinding.FragmentPeiBanBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.util.ResourceUtils
import kotlinx.coroutines.launch

class PeiBanProxy(
    val roomId: String,
    val proxy: RankDialogProxy,
    val channelId: String,
    val roundId: String
) : BaseRankProxy<FragmentPeiBanBinding, RankPresenter, RankModel, RankViewModel>() {

    override var type = 4
    var initCount = 0
    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        // Load-more is switched on before the first fetch, so paging is available from the start.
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

    // Fetches the list total and updates both tab titles with the current counts
    private fun load() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // A null result, or a result of another type, gives a total of 0, so the first title
            // then shows a count of 0.
            val body = rankPeiBan(roomId, 0, channelId, roundId) as? RankTicketData
            proxy.peiBanTotal = body?.listTotal ?: 0
            // Both tab titles are rebuilt, and the second keeps whatever shiKanTotal holds,
            // so this tab never changes that count.
            proxy.titleIndicator.setValueAndPost(
                arrayListOf(
                    String.format(
                        ResourceUtils.getString(R.string.pei_ban_zhong1),
                        " ${proxy.peiBanTotal}"
                    ),
                    String.format(
                        ResourceUtils.getString(R.string.shi_kan_zhong1),
                        " " + proxy.shiKanTotal
                    )
                )
            )
        }

    }

    /**
     * Layout used for each row of this tab's list.
     */
    override val refreshId: Int
        get() = R.layout.item_pei_ban

}
