/*
 * Shows a paged list of viewers ranked by heat inside the room rank dialog. Opening the UI turns
 * on load-more and refreshes. Refresh and loadMore each run the base class step and then load,
 * which fetches the page in curPage, sends the overall total to the enclosing dialog and hands the
 * rows to finishLoad.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.caldalio.constants.DialogID
import com.caldalio.entity.RankHttpUtils
import com.caldalio.entity.ViewerUser
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.BR
import com.caldalio.rank.R
import com.caldalio.rank.RankQiDialogFragment
import com.caldalio.viewmodel.RankViewModel
import com.live.common.databinding.RefreshCommonListBinding
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ex.whenAllDone
import kotlinx.coroutines.launch

class RankQiGongxianProxy(
    val iRoomRankDialog: IRoomRankDialog,
    val roomId: String,
    val channelId: String
) : BaseRankProxy<RefreshCommonListBinding, RankPresenter, RankModel, RankViewModel>() {
    override val refreshId = R.layout.item_viewer_view
    override var type: Int = 3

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

    /**
     * A new binder is built on each read. Every row binding gets this proxy as view, so the row
     * layout can reach clickUser, and gets the row item as user.
     */
    override val viewBinder get() = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            binding.setVariable(BR.view, this@RankQiGongxianProxy)
            binding.setVariable(BR.user, item)
        }
    }

    private fun load() {
        viewModel.viewModelScope.launch {
            // roomId must parse as an Int or toInt throws, and curPage must hold a value for the
            // !! to pass. A null result from whenAllDone skips every update below.
            val result = RankHttpUtils.requestViewerHeatMembers(
                roomId.toInt(), channelId, curPage.value!!
            ).whenAllDone(context)
            if (result != null) {
                (fragment?.parentFragment as? RankQiDialogFragment)?.setTotal(result.allTotal)
                for (it in result.dataList) {
                    // Each row is tagged with 3, the same value as type, before the list receives
                    // it.
                    it.indexType = 3
                }
                finishLoad(result.dataList)
            }

        }
    }

    fun clickUser(viewerUser: ViewerUser) {
        // The rank dialog is closed first, then the chosen user is passed on to iRoomRankDialog.
        baseView.cancelDialog(DialogID.ROOM_RANK_DIALOG)
        iRoomRankDialog.clickRankUser(viewerUser)
    }
}
