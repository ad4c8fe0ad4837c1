/*
 * Hosts a dialog that shows one contribution fragment inside its frameLayout. The fragment is
 * built lazily with the child fragment manager under the tag "QI_GONGXIAN" and shown in
 * onUiCreated. initProxy binds this proxy, the base view and the view model to the layout.
 * dismissDialog closes the room rank dialog through the base view.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.BR
import com.caldalio.rank.QiGongxianFragment
import com.caldalio.rank.R
import com.caldalio.rank.databinding.FragmentRankQiDialogBinding
import com.caldalio.utils.FragmentUtils
import com.caldalio.viewmodel.RankViewModel
import com.live.common.base.BaseView
import com.live.common.base.BaseViewProxy

class RankQiDialogProxy
    (val iRoom : IRoomRankDialog, val roomId: String,val channelId: String, val fragmentChildManager: FragmentManager,var selected:Int) :
    BaseViewProxy<FragmentRankQiDialogBinding, RankPresenter, RankModel, RankViewModel>() {

    // Built on first access, which is in onUiCreated. Building passes iRoom, roomId and channelId
    // into a new QiGongxianFragment through the factory lambda.
    private val gongxianFragment by lazy {
        FragmentUtils.buildFragment(
            { QiGongxianFragment(iRoom,roomId,channelId)},
            "QI_GONGXIAN",
            fragmentChildManager
        )
    }

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        // buildFragment may return null, in which case nothing is shown in the frame.
        gongxianFragment?.let {
            FragmentUtils.showFragment(fragmentChildManager, R.id.frameLayout,"QI_GONGXIAN",it)
        }
    }

    override fun initProxy(
        baseView: BaseView,
        viewBinding: FragmentRankQiDialogBinding,
        presenter: RankPresenter,
        model: RankModel,
        viewModel: RankViewModel
    ) {
        super.initProxy(baseView, viewBinding, presenter, model, viewModel)
        viewBinding.run {
            setVariable(BR.dialog, this@RankQiDialogProxy)
            setVariable(BR.fragment, baseView)
            // Reads the proxy's own viewModel property rather than the shadowing parameter of
            // initProxy.
            setVariable(BR.viewmodel, this@RankQiDialogProxy.viewModel)
            // The proxy itself, not baseView, is the lifecycle owner here. The cast throws if
            // BaseViewProxy does not implement LifecycleOwner.
            setLifecycleOwner(this@RankQiDialogProxy as LifecycleOwner)
        }
    }

    fun dismissDialog(){
        baseView.cancelDialog(DialogID.ROOM_RANK_DIALOG)
    }

}
