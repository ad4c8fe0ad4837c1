/*
 * Shows a reward-claim view, built as a ConstraintLayout, that inflates its data-bound layout into
 * itself and keeps the current SuccessData in a live-data field. setBindSuccess replaces that
 * data. finishReceive sends its tid, sid and pid to receiveTaskNew. When the response carries
 * data, getReward runs finishCallBack and posts a RewardAnimation built from the same data on the
 * EventBus, and then dismiss cancels the dialog by its DialogID.
 */
package com.live.fusi.ui.widget.dialog

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.qtcode.SuccessData
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.entity.TaskAwardBean
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogShezheSuccessBinding
import com.live.fusi.lib_event_bus.EventBus
import com.live.common.net.myinfo.HttpUtils

class BindShizheSuccessDialog(val baseView: BaseView) :
    ConstraintLayout(baseView.getContext()!!) {

    /**
     * Starts with an empty SuccessData, so until setBindSuccess is called, finishReceive and
     * getReward read their fields from that default object.
     */
    val bindData = InitMutableLiveData(SuccessData())

    /**
     * With attach set to true, the layout becomes this view's child as soon as the property
     * initializes, and that happens before the init block below, since Kotlin runs initializers in
     * declaration order.
     */
    val binding: DialogShezheSuccessBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_shezhe_success,
        this,
        true
    )

    init {
        // Data binding variable id of the layout's dialog variable
        binding.setVariable(186, this)
        // The cast throws ClassCastException if the BaseView is not also a LifecycleOwner.
        binding.lifecycleOwner = baseView as LifecycleOwner
    }

    /**
     * Invoked first in getReward, before the reward event is posted.
     */
    var finishCallBack: (() -> Unit)? = null

    fun setBindSuccess(successData: SuccessData) {
        bindData.setValueAndPost(successData)
    }

    /**
     * Fills the name into a formatted string resource.
     */
    fun getBindName(name: String): String {
        return ResourceUtils.getString(R.string.bangdingshizhenicheng, name)
    }

    fun finishReceive() {
        // sid is sent in its string form, while tid and pid are passed as they are.
        HttpUtils.receiveTaskNew(bindData.value!!.tid, bindData.value!!.sid.toString(), bindData.value!!.pid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<TaskAwardBean>() {
                override fun onSuccess(entity: TaskAwardBean) {
                    // Only a response that carries data counts as claimed; otherwise loading is
                    // hidden and the dialog stays open.
                    if (entity.httpRequestHasData()) {
                        baseView.hideLoading()
                        // getReward runs before dismiss, so the callback and the event both fire
                        // while the dialog is still registered.
                        getReward()
                        dismiss()
                    } else {
                        baseView.hideLoading()
                    }
                }

                // After the base handling, the user sees a "network not connected" toast.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                        YzToastUtils.show(
                        ResourceUtils.getString(R.string.net_not_connected)
                    )
                }
            })
    }

    fun dismiss() {
        baseView.cancelDialog(DialogID.BIND_SHIZHE_SUCCESS)
    }

    fun getReward() {
        finishCallBack?.invoke()
        RewardAnimation().apply {
            goodsType = bindData.value!!.classify
            fromType = 1
            // A null URL or reward name becomes an empty string in the event.
            resourceUrl = bindData.value!!.realUrl ?: ""
            resrouceName = bindData.value!!.rewardContent() ?: ""
            animatorType = 1
        }.run {
            EventBus.get().post(this)
        }
    }

}
