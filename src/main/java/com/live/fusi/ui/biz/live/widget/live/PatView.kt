/*
 * Shows a prompt that lets the viewer answer a received pat by picking one reply option and
 * sending it to the server. initData must run first. It records recharge context in
 * FirstRechargeHelper, adds a follow option when the pat asks for one, wires the binding to the
 * host view, publishes the pat and room data, and plays a short shake. Rows call
 * onReplyItemSelected to move the selected flag. replyPat then sends the selected option and, on
 * success, closes the dialog through cancel.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.ext.inflaterBindingView
import com.caldalio.ext.toDp
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.helper.NetRechargeHelper
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.DialogPaiBinding
import com.live.fusi.entity.im.room.PushPat
import com.live.fusi.entity.im.room.ReplyPat
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.live.room.FirstRechargeHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.util.YzToastUtils

class PatView : ConstraintLayout {

    /**
     * Set only by initData, so cancel and replyPat throw if called before it.
     */
    lateinit var baseView: BaseLiveContract.BaseLiveView

    /**
     * Its giftList is the reply list that the rows show. It starts as an empty PushPat so bindings
     * have a value before initData.
     */
    val pushPat = InitMutableLiveData<PushPat>(PushPat())

    /**
     * 拍一拍
     */
    val binding: DialogPaiBinding = inflaterBindingView(R.layout.dialog_pai)


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * Copied from the host in initData. replyPat and cancel read the room id from here.
     */
    var respJoinRoom = InitMutableLiveData<RespJoinRoom>(RespJoinRoom())

    /**
     * Holds the option whose selected flag is 1, or null when none is.
     */
    val currentReplyPat = MutableLiveData<ReplyPat?>()

    fun initData(baseView: BaseLiveContract.BaseLiveView, pushPat: PushPat) {
        FirstRechargeHelper.fromPat = true
        // A missing room or room id gives an empty string here.
        FirstRechargeHelper.roomId = (baseView.respJoinRoom?.room?.roomId ?: "").toString()
        FirstRechargeHelper.fid = AccountInfoUtils.getCurrentUid()
        // A follow value of 1 puts a follow option at index 0. The list is changed in place before
        // the pat is published.
        if (pushPat.patData.follow == 1) {
            pushPat.patData.giftList.add(0, ReplyPat(true))
        }
        currentReplyPat.postValue(pushPat.patData.giftList.firstOrNull { it.selected == 1 })
        this.baseView = baseView
        // The cast throws when the host view is not a LifecycleOwner. The binding needs a
        // LifecycleOwner to observe its LiveData fields.
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.view = this
        this.pushPat.postValue(pushPat)
        baseView.respJoinRoom?.let {
            respJoinRoom.postValue(it)
        }
        startPatAnimator()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startPatAnimator() {
        // Moves the text through 0, +3dp, −3dp, +3dp, −3dp and back to 0. With a linear
        // interpolator each of the five segments takes about 96 ms of the 480 ms run, which starts
        // 320 ms after the call.
        val animator = ObjectAnimator.ofFloat(binding.patText, "translationX", 0F, 3.toDp().toFloat(), -3.toDp().toFloat(), 3.toDp().toFloat(), -3.toDp().toFloat(), 0F)
        animator.duration = 480
        animator.interpolator = LinearInterpolator()
        animator.startDelay = 320
        animator.start()
    }

    /**
     * Gives each row its item and this view, so row layouts can call onReplyItemSelected.
     */
    val recyclerBinder = object :
        RecyclerViewBindingAdapter.ViewBinder2 {
        override fun onBindingView(
                binding: ViewDataBinding,
                position: Int,
                item: Any,
                viewParent: ViewGroup?,
        ) {
            binding.setVariable(BR.data, item)
            binding.setVariable(BR.view, this@PatView)
        }

    }

    /**
     * 回复-选择回复拍一拍的按钮
     */
    fun onReplyItemSelected(pat: ReplyPat) {
        // Clears the flag on every option and sets it to 1 on those whose gid matches. replyPat
        // later takes the first option set to 1.
        pushPat.value?.patData?.giftList?.forEach {
            it.selected = 0
            if (it.gid == pat.gid) {
                it.selected = 1
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // Reposting the same object tells observers about the change made in place.
        pushPat.postValue(pushPat.value)
        currentReplyPat.postValue(pat)
    }

    /**
     * 取消回复拍一拍
     */
    fun cancel() {
        // Besides closing the dialog and logging, this resets the fromPat flag that initData set.
        baseView.cancelDialog(DialogID.DIALOG_PAT)
        FALogEvenHelper.cancelPatDialog(respJoinRoom.value?.room?.roomId ?: 0, AccountInfoUtils.getCurrentUid())
        FirstRechargeHelper.fromPat = false
    }

    /**
     * 回复此拍一拍
     */
    fun replyPat() {
        // Nothing happens when no option is selected.
        val replyPat = pushPat.value?.patData?.giftList?.firstOrNull { it.selected == 1 }
        if (replyPat != null) {
            baseView.showLoading()
            // The request type is 1 for the follow option and 2 for any other reply.
            val type = if (replyPat.isFollow) 1 else 2
            // Requires a numeric room id in respJoinRoom. A null or non-numeric id throws here,
            // before logging or any request.
            FALogEvenHelper.replyPat(respJoinRoom.value!!.room.roomId!!.toInt(), AccountInfoUtils.getCurrentUid(), replyPat.isFollow, replyPat.gid)
            HttpUtils.replyPat(respJoinRoom.value!!.room.roomId!!.toInt(), type, replyPat.gid)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            // On success the dialog closes and a followed event for this room is
                            // posted.
                            cancel()
                            EventBus.get().post(FollowEvent(FollowEvent.STATE_FOLLOWED, respJoinRoom.value!!.room.roomId.toString()))
                        } else {
                            // When showNotEnoughDialog returns false for this code, the server's
                            // detail is shown as a toast instead.
                            if (!NetRechargeHelper.showNotEnoughDialog(baseView as BaseView, bean.code, true)) {
                                bean.toastDetail(baseView.context)
                            }
                        }
                    }

                    // Pairs with showLoading above.
                    override fun onComplete() {
                        super.onComplete()
                        baseView.hideLoading()
                    }

                    // Loading is hidden here as well, and the network error is shown.
                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        baseView.hideLoading()
                        YzToastUtils.showNetWorkError(e)
                    }
                })
        }
    }

}
