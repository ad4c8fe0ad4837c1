/*
 * Runs the grab of one gem box as a dialog. The caller passes in the qualification with setBean
 * and any callbacks, then calls refreshBean and show. Both of those read bean, so setBean must
 * come first. A successful grab credits the diamonds, stores the answer in the shared view model
 * and passes rkey to receiveCallback. goRewardList opens a second dialog on the same view model
 * and adapter. Both requests are held in one RxManage, which the dismiss listener unsubscribes.
 */
package com.caldalio.gembox.widget

import com.caldalio.entity.gembox.RespGemBoxQualification
import com.caldalio.entity.gembox.RespGemBoxReceiveList
import com.caldalio.entity.gembox.RespGemBoxReceiveResult
import com.caldalio.gembox.R
import com.caldalio.gembox.adapter.GemBoxGrabAwardAdapter
import com.caldalio.gembox.databinding.ViewGameBoxGetBinding
import com.caldalio.gembox.databinding.ViewGameBoxListContainerBinding
import com.caldalio.gembox.net.HttpUtils
import com.caldalio.gembox.viewmodel.GameBoxViewModel
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.rx.RxManage
import com.caldalio.span.html.Html2
import com.live.common.base.BaseView
import com.live.common.util.ToastUtils

/**
 * The grab of one gem box (rkey) of a room, opened with the user's qualification for it: a
 * qualified user grabs at once and sees the diamonds got; otherwise the reason is told (grabbed
 * already, not open yet) and a missing condition (follow, secret word) is handed to
 * conditionCallBack with the box's secret word and key. The winners' list opens from the result.
 */
class GameBoxDialog(
    val baseView: BaseView?,
    val roomId: Int,
    val rkey: String,
    val zid: String,
    val rtyp: Int
) : CustomDialog<ViewGameBoxGetBinding>(R.layout.view_game_box_get, baseView?.context), IGameBox {

    /**
     * The list dialog binds this same instance, so its status of 2 reaches every layout bound to
     * it.
     */
    private val vm = GameBoxViewModel()
    private val awardAdapter = GemBoxGrabAwardAdapter()
    /**
     * The grab and the list load both go in here, so dismissing this dialog also unsubscribes a
     * list load that is still running.
     */
    private val rxManage = RxManage()
    private var bean: RespGemBoxQualification? = null
    /**
     * Receives the missing condition, the secret word (empty when there is none) and rkey.
     */
    private var conditionCallBack: ((Int, String, String) -> Unit)? = null
    private var receiveCallback: ((String) -> Unit)? = null

    fun setBean(bean: RespGemBoxQualification) {
        this.bean = bean
    }

    fun setConditionCallBack(callback: ((Int, String, String) -> Unit)?) {
        conditionCallBack = callback
    }

    fun setReceiveCallback(callback: (String) -> Unit) {
        receiveCallback = callback
    }

    override fun initView() {
        super.initView()
        binding.vm = vm
        binding.view = this
        setOnDismissListener { rxManage.unsubscribe() }
    }

    /** Shows only for a grab: refreshBean tells any other answer. */
    override fun show() {
        if (bean?.qualified == 1) super.show()
    }

    /** Grabs the box when the qualification allows it. */
    fun refreshBean() {
        // The order settles overlapping flags: qualified 1 grabs even when received is 1, and
        // received 1 is reported before any condition. With qualified 0, received 0 and condition
        // 2, the callback gets 2. With all three at 0, the box is not open yet.
        val qualification = bean ?: return
        when {
            qualification.qualified == 1 -> grab(qualification.keyword)
            qualification.received == 1 -> ToastUtils.show(R.string.gem_box_already_grabbed)
            // If no callback is set, this case does nothing, not even a toast.
            qualification.condition != 0 -> conditionCallBack?.invoke(qualification.condition, qualification.keyword ?: "", rkey)
            else -> ToastUtils.show(R.string.gem_box_not_open)
        }
    }

    private fun grab(keyword: String?) {
        rxManage.add(HttpUtils.receiveGemBox(roomId, rkey, keyword)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxReceiveResult>() {
                override fun onSuccess(result: RespGemBoxReceiveResult) {
                    if (result.httpRequestSuccess()) {
                        // The new balance is the current diamonds plus result.num, for example 100
                        // + 20 = 120. With no user or no diamond value, null is passed.
                        AccountInfoUtils.updateAccount(AccountInfoUtils.getCurrentUser()?.diamond?.plus(result.num), null, null, null)
                        vm.receiveResultBean.value = result
                        // Applies the result to the visible dialog at once instead of on the next
                        // frame.
                        if (isShowing) {
                            binding.vm = vm
                            binding.executePendingBindings()
                        }
                        receiveCallback?.invoke(rkey)
                    } else {
                        // A failed grab is reported first, and then the dialog is cancelled by its
                        // id through baseView.
                        result.toastDetail(context)
                        baseView?.cancelDialog(com.caldalio.constants.DialogID.GRAB_GEM_BOX_DIALOG)
                    }
                }
            }))
    }

    /**
     * Each click builds a new list dialog. Status is set to 2 in its show listener, before its
     * binding runs. The list loads after the dialog is already on screen, and a null list leaves
     * it empty.
     */
    override fun goRewardList() = Html2.ClickUrlListener {
        val list = CustomDialog<ViewGameBoxListContainerBinding>(R.layout.view_game_box_list_container, context)
        list.setOnShowListener {
            vm.status.value = 2
            list.binding.vm = vm
            list.binding.view = this
            list.binding.executePendingBindings()
        }
        list.show()
        rxManage.add(HttpUtils.getGemBoxReceiveList(roomId, rkey)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxReceiveList>() {
                override fun onSuccess(result: RespGemBoxReceiveList) {
                    awardAdapter.updateAwardList(result.list ?: ArrayList())
                }
            }))
    }

    override fun getAwardAdapter() = awardAdapter
}
