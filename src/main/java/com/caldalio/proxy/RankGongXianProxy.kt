/*
 * Drives a contribution-rank list. Refresh and load-more both call lazyLoad, which fetches the
 * rank for the period in viewModel.curType and this room. On refresh it records whether the
 * current user is listed and publishes the result to viewModel.rankGongxian. day, week and month
 * switch curType and start an automatic refresh. sendGift reads the gift from the last published
 * result, sends it through the app provider and closes the room rank dialog.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.BR
import com.caldalio.rank.R
import com.caldalio.rank.databinding.FragmentRankGongxianBinding
import com.caldalio.rank.databinding.ItemBottomRankBinding
import com.caldalio.resource.entity.GiftBean
import com.caldalio.viewmodel.RankViewModel
import com.kelin.mvvmlight.utils.bindingLazy
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import kotlinx.coroutines.launch

class RankGongXianProxy
    (val roomId: String,val roomBaseView:BaseView) :
    BaseRankProxy<FragmentRankGongxianBinding, RankPresenter, RankModel, RankViewModel>() {

    override var type: Int = 2

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        viewBinding.setVariable(BR.view, this)
        viewBinding.setVariable(BR.viewmodel, viewModel)
        // baseView must implement LifecycleOwner, or this cast throws ClassCastException.
        viewBinding.setLifecycleOwner(baseView as LifecycleOwner)
        enableLoadMore.setValueAndPost(true)
    }

    override val refreshId: Int
        get() = R.layout.item_gongxian_rank


    override fun loadMore() {
        super.loadMore()
        lazyLoad(false)
    }

    override fun refresh() {
        super.refresh()
        lazyLoad(true)
    }


    fun lazyLoad(isRefresh:Boolean){
        viewModel.viewModelScope.launch {
            // curType must already hold a value, since the !! throws inside the coroutine
            // otherwise. A null fetch result skips everything below, and results fetched during
            // load-more are not handled.
            rankGongxian(viewModel.curType.value!!,roomId)?.let {
                if (isRefresh){
                    // Sets the flag true when any entry's uid equals the current uid. For example,
                    // for ranklist uids [7, 9] and a current uid of 9, isExitInRank becomes true.
                    if (it.ranklist.filter{it.uid == AccountInfoUtils.getCurrentUid()}.isEmpty()){
                        viewModel.isExitInRank.setValueAndPost(false)
                    }else{
                        viewModel.isExitInRank.setValueAndPost(true)
                    }
                    if (it.userRank != 1){
                        // sendData must be non-null whenever userRank isn't 1, because the !!
                        // throws otherwise. The bottom binding is touched only for a nonzero gid
                        // and when the current user is not the room id.
                        if (it.sendData!!.gid != 0 && roomId != AccountInfoUtils.getCurrentUid()){
                            gongxianBottomBinding.executePendingBindings()
                        }
                    }
                    // With userRank 1 nothing is published, so the view model keeps the previous
                    // period's result.
                    if (it.userRank != 1){
                        viewModel.rankGongxian.setValueAndPost(it)
                    }
                }
            }
        }
    }


    // Variables are bound once the bottom stub gets inflated
    val gongxianBottomBinding: ItemBottomRankBinding by bindingLazy {
        viewBinding.gongxianBottom.apply {
            setOnInflateListener { _, _ ->
                binding?.setVariable(BR.view, this@RankGongXianProxy)
                binding?.setVariable(BR.viewmodel, viewModel)
                binding?.setLifecycleOwner(baseView as LifecycleOwner)
            }
        }
    }

    fun sendGift(){
        // num, icon and gid fall back independently to 0, null and 0 when there is no published
        // result or it has no sendData.
        var num : Int = if (viewModel.rankGongxian.value != null && viewModel.rankGongxian.value!!.sendData != null) viewModel.rankGongxian.value!!.sendData!!.num else 0
        var icon : String? = if (viewModel.rankGongxian.value != null && viewModel.rankGongxian.value!!.sendData != null) viewModel.rankGongxian.value!!.sendData!!.icon else null
        var bean = GiftBean().apply {
            resource = icon
            gid = if (viewModel.rankGongxian.value != null && viewModel.rankGongxian.value!!.sendData != null) viewModel.rankGongxian.value!!.sendData!!.gid else 0
        }
        // The IProviderApp singleton must be registered, or the !! throws before the dialog is
        // cancelled.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.onlySendGift(roomBaseView, num, bean)
        roomBaseView.cancelDialog(DialogID.ROOM_RANK_DIALOG)
    }

    fun day(){
        // Ignores the tap while a load, refresh or finish is in progress, so curType cannot change
        // under a running request. week and month use the same guard.
        if (refreshLayout?.isLoading == true || refreshLayout?.isRefreshing == true || refreshLayout?.state?.isFinishing == true) return
        viewModel.curType.setValueAndPost(0)
        autoRefresh()
    }

    fun week(){
        if (refreshLayout?.isLoading == true || refreshLayout?.isRefreshing == true || refreshLayout?.state?.isFinishing == true) return
        viewModel.curType.setValueAndPost(1)
        autoRefresh()
    }

    fun month(){
        if (refreshLayout?.isLoading == true || refreshLayout?.isRefreshing == true || refreshLayout?.state?.isFinishing == true) return
        viewModel.curType.setValueAndPost(2)
        autoRefresh()
    }
}
