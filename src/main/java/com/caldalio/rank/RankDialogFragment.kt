/*
 * Builds the rank dialog. The companion show method wraps a new fragment in a dialog anchored at
 * the bottom, hands it the host fragment's child manager and registers it with the host under
 * ROOM_RANK_DIALOG. The fragment passes every argument, plus its own child fragment manager, to a
 * RankDialogProxy that drives the content. closeDialog cancels under the same ID.
 */
package com.caldalio.rank

import android.view.Gravity
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.IRoomRankDialog
import com.caldalio.proxy.RankDialogProxy
import com.caldalio.rank.databinding.FragmentRankDialogBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseView
import com.live.common.base.BaseViewProxy

class RankDialogFragment(val iRoom: IRoomRankDialog,
                         val baseView: BaseView,
                         val channelId: String,
                         val roomId: String,
                         var selected: Int = 0,
                         val rankType: Int = GONGXIAN_TYPE,
                         val roundId: String?) :
    BaseFragmentViewProxy<FragmentRankDialogBinding, RankModel, RankPresenter, RankViewModel>() {

    companion object {
        val GONGXIAN_TYPE = 0 //贡献榜
        val PEIBAN_TYPE = 1 //配伴榜
        val PIAO_GONGXIAN_TYPE = 2 // 飘分贡献榜


        fun show(
            iRoom: IRoomRankDialog,
            baseView: BaseView,
            channelId: String,
            roomId: String,
            selected: Int = 0,
            rankType: Int = GONGXIAN_TYPE,
            roundId: String? = ""
        ) {
            RankDialogFragment(iRoom, baseView, channelId, roomId, selected, rankType, roundId).toDialog(
                Gravity.BOTTOM, baseView.context!!, true, false
            ).apply {
                fragmentManager = baseView.fragment!!.childFragmentManager
                baseView.showDialog(this, DialogID.ROOM_RANK_DIALOG)
            }
        }
    }

    /**
     * childFragmentManager is only available from Android once this fragment is attached, so the
     * proxy must be created after that point.
     */
    override fun createViewProxy(): BaseViewProxy<FragmentRankDialogBinding, RankPresenter, RankModel, RankViewModel> =
        RankDialogProxy(iRoom, roomId, channelId, baseView, selected,rankType,roundId, childFragmentManager)

    override val layoutId: Int
        get() = R.layout.fragment_rank_dialog

    /**
     * This uses the same ID that show registered under; RankQiDialogFragment uses it as well.
     */
    fun closeDialog() {
        baseView.cancelDialog(DialogID.ROOM_RANK_DIALOG)
    }
}
