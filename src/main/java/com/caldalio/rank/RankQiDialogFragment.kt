/*
 * Builds a second bottom-anchored rank dialog along the same path as RankDialogFragment, but
 * without a rank type or round id. show wraps a new fragment in a dialog, attaches it to the host
 * fragment's child manager and registers it under ROOM_RANK_DIALOG. A RankQiDialogProxy receives
 * the child fragment manager and the selected index. setTotal lets outside code update the count
 * label.
 */
package com.caldalio.rank

import android.view.Gravity
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.proxy.IRoomRankDialog
import com.caldalio.proxy.RankQiDialogProxy
import com.caldalio.rank.databinding.FragmentRankQiDialogBinding
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseView
import com.live.common.base.BaseViewProxy
import com.live.common.util.ResourceUtils

class RankQiDialogFragment(
    val iRoom: IRoomRankDialog, val baseView: BaseView,
    val channelId: String,
    val roomId: String,
    var selected: Int = 0
) :
    BaseFragmentViewProxy<FragmentRankQiDialogBinding, RankModel, RankPresenter, RankViewModel>() {
    companion object {
        fun show(iRoom: IRoomRankDialog, baseView: BaseView, channelId: String, roomId: String, selected: Int = 0) {
            // baseView.context and baseView.fragment are force-unwrapped, so show fails with a
            // NullPointerException if either is null.
            RankQiDialogFragment(
                iRoom,
                baseView,
                channelId,
                roomId,
                selected
            ).toDialog(Gravity.BOTTOM, baseView.context!!, true, false).apply {
                fragmentManager = baseView.fragment!!.childFragmentManager
                baseView.showDialog(this, DialogID.ROOM_RANK_DIALOG)
            }
        }
    }

    /**
     * The total is formatted into the player string resource as text; for example, 12 is passed in
     * as "12". binding must already exist, so call this only after the view is created.
     */
    fun setTotal(total: Int) {
        binding.qiCount.text = ResourceUtils.getString(R.string.player, total.toString())
    }

    override fun createViewProxy(): BaseViewProxy<FragmentRankQiDialogBinding, RankPresenter, RankModel, RankViewModel> =
        RankQiDialogProxy(iRoom, roomId, channelId, childFragmentManager, selected)

    override val layoutId: Int
        get() = R.layout.fragment_rank_qi_dialog

    /**
     * This cancels through the ROOM_RANK_DIALOG ID that show used, which RankDialogFragment
     * shares.
     */
    fun closeDialog() {
        baseView.cancelDialog(DialogID.ROOM_RANK_DIALOG)
    }

}
