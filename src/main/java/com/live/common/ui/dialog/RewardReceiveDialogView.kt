package com.live.common.ui.dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.constants.DialogID
import com.caldalio.entity.qtcode.SuccessData
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.image.widget.FrescoImageView
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.databinding.LayoutRewardreceiveBinding
import com.live.common.entity.TaskAwardBean
import com.live.common.net.myinfo.HttpUtils

/**
 * The rewards a binding by QR code brought (DialogID.BIND_SHIZHE_SUCCESS): what they are, and a
 * claim button. The claim asks for all of them in one request; once it is granted their pictures
 * fly to the bag and the dialog closes. A refused claim is toasted and the dialog stays.
 * baseView.getContext() must not be null at construction.
 */
class RewardReceiveDialogView(val baseView: BaseView) : FrameLayout(baseView.context!!) {

    var clickCallBack: ClickCallBack? = null

    private val binding = LayoutRewardreceiveBinding.inflate(LayoutInflater.from(context), this, true)
    private val content = TextView(context)
    private val rewardViews = RewardReceiveContainerAnimator(context)
    private var rewards: List<SuccessData> = emptyList()

    init {
        (binding.root as LinearLayout).run {
            addView(content)
            addView(rewardViews)
            addView(Button(context).apply {
                setText(R.string.click_get)
                setOnClickListener { receive() }
            })
        }
        rewardViews.setEndCallBack { baseView.cancelDialog(DialogID.BIND_SHIZHE_SUCCESS) }
    }

    fun setBindSuccess(list: List<SuccessData>) {
        rewards = list
        content.text = list.mapNotNull { it.rewardContent() }.joinToString("\n")
        rewardViews.removeAllViews()
        list.forEach { reward ->
            rewardViews.addView(FrescoImageView(context).apply { setImageUrl(reward.realUrl) }, 120, 120)
        }
    }

    private fun receive() {
        val first = rewards.firstOrNull() ?: return baseView.cancelDialog(DialogID.BIND_SHIZHE_SUCCESS)
        HttpUtils.receiveTaskNew(first.tid, rewards.joinToString(",") { it.sid.toString() }, first.pid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<TaskAwardBean>() {
                override fun onSuccess(bean: TaskAwardBean) {
                    if (bean.httpRequestSuccess()) {
                        rewardViews.startMove()
                    } else {
                        bean.toastDetail(context)
                    }
                }
            })
    }
}
