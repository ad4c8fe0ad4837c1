/*
 * Loads a room's viewer rank list. Refresh and load-more both run load, which fetches
 * rankVip(roomId, 0, false). A non-null result publishes three tab titles to the parent dialog's
 * titleIndicator, then a separate coroutine asks the model to load the VIP list. The first refresh
 * starts as soon as the UI is created.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.entity.main.list.RespRoomList
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.R
import com.caldalio.viewmodel.RankViewModel
import com.live.common.databinding.RefreshCommonListBinding
import com.live.common.util.ResourceUtils
import kotlinx.coroutines.launch

class RankItemProxy(val roomId: String, val proxy: RankDialogProxy) :
    BaseRankProxy<RefreshCommonListBinding, RankPresenter, RankModel, RankViewModel>() {

    var initCount: Int = 0

    override var type: Int = 0

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        enableLoadMore.setValueAndPost(true)
        refresh()
    }

    override val refreshId: Int
        get() = R.layout.item_watch_rank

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
            // Page argument is fixed at 0, so load-more repeats the same request. A null result
            // leaves the titles and the list unchanged.
            val info: RespRoomList? = rankVip(roomId, 0, false)
            if (info != null) {
                // The first title is the guankanrenshu string formatted with the total. For
                // example, a total of 12 fills its placeholder with "12".
                proxy.titleIndicator.setValueAndPost(
                    arrayListOf(
                        String.format(
                            ResourceUtils.getString(R.string.guankanrenshu),
                            info.total.toString()
                        ),
                        ResourceUtils.getString(R.string.vip),
                        ResourceUtils.getString(R.string.gongxianbang)
                    )
                )
                (baseView as LifecycleOwner).lifecycleScope.launch {
                    // Runs in its own coroutine on the same lifecycle scope, so it is cancelled
                    // with the view's lifecycle.
                    model.loadVipRankList(this@RankItemProxy)
                }
            }
        }
    }
}
