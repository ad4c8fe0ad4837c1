/*
 * Drives the ticket-contribution rank tab. After its UI is created, it enables load-more and
 * refreshes, and refresh and load-more both run the same coroutine fetch. The result only affects
 * the dialog's title list, which it replaces through the shared RankDialogProxy.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.entity.RespTicketShowRankList
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.R
import com.caldalio.rank.databinding.FragmentPiaoGongxianBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.util.ResourceUtils
import kotlinx.coroutines.launch

class PiaoGongxianProxy(
    val roomId: String,
    val proxy: RankDialogProxy,
    val channelId: String,
    val roundId: String
) : BaseRankProxy<FragmentPiaoGongxianBinding, RankPresenter, RankModel, RankViewModel>() {

    override var type = 6
    var initCount = 0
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

    // Fetches the rank list and shows its overall total in the tab title
    private fun load() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // The nullable cast lets null through, but a non-null result of another type throws
            // ClassCastException inside the coroutine.
            val body = rankPiaoGongxian(
                roomId,
                channelId,
                roundId
            ) as RespTicketShowRankList?
            body?.let {

                // Posts a one-entry list, replacing any title list another tab posted. The label
                // joins the two strings, then a space and allTotal; for example, a total of 12
                // ends in " 12".
                proxy.titleIndicator.setValueAndPost(
                    arrayListOf(
                        ResourceUtils.getString(R.string.piao) + ResourceUtils.getString(R.string.gongxian) + " " + body.allTotal
                    )
                )
            }
        }
    }


    /**
     * Layout used for each row of this tab's list.
     */
    override val refreshId: Int
        get() = R.layout.item_piao_gongxian
}
