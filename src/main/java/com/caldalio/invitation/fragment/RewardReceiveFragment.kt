/*
 * Shows an invitation reward list and lets the user claim rewards one at a time or all at once. On
 * setup, a total count from intent goes into the view model and the list is fetched. The response
 * is stored in respRewardFires, and showAllReceive is recomputed from it. Claiming sends a
 * bracketed list of quoted sids, marks those items as status 1 in place on success, refills the
 * recycler adapter, and posts a reward animation event for the first returned item. The layout and
 * each row binding receive this fragment so their expressions can reach its public methods.
 */
package com.caldalio.invitation.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.qtcode.SuccessData
import com.caldalio.http.connection.net.SingletonServiceHelper
import com.caldalio.invitation.BR
import com.caldalio.invitation.R
import com.caldalio.invitation.contract.RewardReceiveView
import com.caldalio.invitation.databinding.LayoutRewardInviteReceiveBinding
import com.caldalio.invitation.http.InvitationHttpUtils
import com.caldalio.invitation.model.RewardReceiveModel
import com.caldalio.invitation.present.RewardReceivePresenter
import com.caldalio.invitation.viewmodel.RewardReceiveViewModel
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.live.common.base.YzBaseFragment
import com.live.common.entity.invitation.viewmodel.ZurenReward
import com.live.common.provider.IProviderApp
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccess
import com.live.fusi.lib_event_bus.EventBus

/**
 *<pre>
 * 奖励领取页面
 **</pre>
 */
class RewardReceiveFragment : YzBaseFragment<LayoutRewardInviteReceiveBinding, RewardReceiveModel, RewardReceivePresenter>()
    , RewardReceiveView {
    /**
     * Scoped to this fragment, so the list and flags live as long as the fragment.
     */
    val viewmodel: RewardReceiveViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.layout_reward_invite_receive
    }

    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        // Exposes this fragment to the layout's binding expressions, and the lifecycle owner lets
        // bound observables update the views.
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // A missing intent or key both give the string "0".
        viewmodel.totalFires.setValueAndPost((intent?.getInt("firescount", 0) ?: 0).toString())
        loadFiresList()
    }

    fun receiveAll() {
        receiveZuRenReward(null, true)
    }

    /**
     * Returns true only when the stored list has at least one item with status 0; a null response
     * or list gives false.
     */
    fun isShowAllStateReceive() :Boolean{
        var findReceive = false
        viewmodel.respRewardFires.value?.dataList?.let {
            it.forEach {
                if (it.status == 0) {
                    findReceive = true
                }
            }
        }
        viewmodel.respRewardFires.value?.apply {
            if (dataList?.size == 0) {
                findReceive = false
            }
        }
        return findReceive
    }

    /**
     * 加载奖励列表
     */
    private fun loadFiresList() {
        launch {
            InvitationHttpUtils
                .requestObtainFiresList(1)
                .requestSuccess(context)
                .apply {
                    // A null result ends the coroutine without touching the view model.
                    if (this == null) return@launch
                    viewmodel.respRewardFires.setValueAndPost(this)
                    // Computed after the list is stored, because isShowAllStateReceive reads
                    // respRewardFires.value.
                    viewmodel.showAllReceive.setValueAndPost(isShowAllStateReceive())
                }
        }
    }

    /**
     * 领取奖励，receiveAll为true时领取全部未领取的奖励
     */
    fun receiveZuRenReward(bean: ZurenReward?, receiveAll: Boolean) {
        launch {
            // Receive-all collects every status-0 sid; with none, the request still goes out with
            // "[]".
            var needReceives = ArrayList<Any?>()
            if (receiveAll) {
                if (viewmodel.respRewardFires.value != null) {
                    viewmodel.respRewardFires.value!!.dataList?.forEach {
                        if (it.status == 0) {
                            needReceives.add(it.sid)
                        }
                    }
                }
            } else {
                // Single claims require a non-null bean.
                needReceives.add(bean!!.sid)
            }
            val sids = needReceives.map {
                "\"${it}\""
            }
            // For sids a and b, this gives ["a","b"].
            val sidArrar = sids.joinToString(separator = ",", prefix = "[", postfix = "]")
            //单个领取时，状态为1或-1的奖励不再请求
            if (!receiveAll && (bean?.status == 1 || bean?.status == -1)) {
                return@launch
            }
            InvitationHttpUtils.
                requestObtainFiresReceive(sidArrar).
                requestSuccess(context).apply {
                if (this == null) return@launch
                // On success, only the local list is changed; it is not refetched.
                if (this.httpRequestSuccess()) {
                    // Every requested item is marked 1 here; other items keep their status.
                    if (receiveAll) {
                        viewmodel.respRewardFires.value?.dataList?.forEach {
                            if (needReceives.contains(it.sid)) {
                                it.status = 1
                            }
                        }
                        viewmodel.showAllReceive.setValueAndPost(isShowAllStateReceive())
                    } else {
                        // The matching item is looked up by sid and its status is set to 1.
                        val findZuRen = viewmodel.respRewardFires.value?.dataList?.find { it.sid == bean?.sid }
                        findZuRen?.status = 1

                        val indexOf = viewmodel.respRewardFires.value?.dataList?.indexOf(findZuRen)
                        if (indexOf != null) {
                            viewmodel.respRewardFires.value?.dataList?.get(indexOf)?.status = 1
                        }
                    }
                    // Statuses changed in place on the same objects, so the adapter's data is
                    // replaced and fully redrawn. If the adapter is not a BaseBindingAdapter2, the
                    // safe casts skip this.
                    var value = viewmodel.respRewardFires.value
                    if(value!=null) {
                        (binding.recyclerview.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.clear()
                        (binding.recyclerview.adapter as? BaseBindingAdapter2<Any>)?.dataSource?.addAll(value.dataList)
                        (binding.recyclerview.adapter as? BaseBindingAdapter2<Any>)?.notifyDataSetChanged()
                    }
                    // dataList here is the claim response's list; only its first entry triggers an
                    // animation.
                    if(dataList.isNotEmpty()) {
                        getReward(dataList.first())
                    }
                } else {
                    this.toastDetail(context)
                }
            }
        }
    }

    /**
     * Converts a claim result into a RewardAnimation with fromType 1, where null url or content
     * becomes an empty string, and broadcasts it on the event bus.
     */
    fun getReward(it: SuccessData) {
        //发送奖励动画事件
        val apply = RewardAnimation().apply {
            goodsType = it.classify
            fromType = 1; resourceUrl = it.realUrl?:"" ;resrouceName = it.rewardContent()?:""
        }
        EventBus.get().post(apply)
    }

    fun gokefu(){
        // If no IProviderApp is registered, the call is skipped.
        var providerApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        providerApp?.goCustomService(this,"1000",null,null,ResourceUtils.getString(R.string.yazhai_gf_my_custom_service_tips))
    }

    /**
     * Gives every row binding this fragment as view and its item as bean.
     */
    val viewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            binding.setVariable(BR.view, this@RewardReceiveFragment)
            binding.setVariable(BR.bean, item)
        }
    }
}
