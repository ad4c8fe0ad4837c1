/*
 * Shows the registration or login reward popup and claims its reward. setData supplies the reward
 * list, and initView reads it to choose a display mode: one entry becomes the single-item view,
 * anything else the multi-item view. initView also records the first entry's tid. startReceive
 * sends the sign request. On success, startRewardAnimation posts a RewardAnimation event built
 * from whichever mode was chosen, and the popup is dismissed. The dialog registers with EventBus
 * in initView and unregisters in onDetachedFromWindow.
 */
package com.live.fusi.ui.widget.dialog

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.R
import com.live.fusi.databinding.DialogRewardRegisterBinding
import com.live.fusi.entity.biz.DailySignResultEntity
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils

/**
- @ClassName 注册礼包弹窗
 *
- @constructor 注册礼包弹窗
 *
- @param [baseView] 基础视图
- @param [type] 类型
 */
class RegisterRewardDialog(val baseView: BaseView, val type: Int) :
    CustomDialog<DialogRewardRegisterBinding>(R.layout.dialog_reward_register, baseView.context) {

    /**
     * These are the values expected for the constructor's type, which initView copies into
     * titleType.
     */
    companion object {
        /**
         * 登录奖励
         */
        const val REWARD_LOGIN = 1

        /**
         * 注册奖励
         */
        const val REWARD_REGISTER = 2
    }

    /**
     * 当前类型 1.只有一个的 2.多个的
     */
    var currentType = InitMutableLiveData(0)

    /**
     * 标题类型 1.登录奖励 2.注册奖励
     */
    var titleType = InitMutableLiveData(0)

    /**
     * 签到数据
     */
    var signData = InitMutableLiveData(RespStartPageBean.RegisterData())

    /**
     * 签到列表
     */
    var registerData = InitMutableLiveData(ArrayList<RespStartPageBean.RegisterData>())

    /**
     * Gives every row binding its item, its position and this dialog under fixed variable ids, so
     * row layouts can reach the dialog's methods.
     */
    val binder = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            binding.setVariable(16, item)
            binding.setVariable(123, position)
            binding.setVariable(43, this@RegisterRewardDialog)
        }
    }

    /**
     * Takes the first list entry's tid in initView and stays 0 when the list is empty or null.
     */
    var tid = InitMutableLiveData(0L)

    override fun initView() {
        super.initView()

        fullScreen()

        // Must stay paired with the unregister in onDetachedFromWindow, or the dialog stays
        // registered after it leaves the window.
        EventBus.get().register(this)

        binding.setVariable(43, this@RegisterRewardDialog)
        // The cast requires baseView to also be a LifecycleOwner; any other BaseView throws
        // ClassCastException here.
        binding.lifecycleOwner = baseView as LifecycleOwner

        titleType.setValueAndPost(type)

        // Only a list of exactly one entry gives mode 1 and copies that entry into signData; a
        // list of 3, an empty list or a null list all give mode 2.
        if (registerData.value != null && registerData.value!!.size == 1) {
            // postValue applies the value later on the main thread, so currentType is not yet
            // updated when this method returns.
            currentType.postValue(1)
            registerData.value?.first()?.let {
                signData.setValueAndPost(it)
            }
        } else {
            currentType.postValue(2)
        }
        registerData.value?.firstOrNull()?.let {
            tid.setValueAndPost(it.tid)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    fun setData(list: ArrayList<RespStartPageBean.RegisterData>) {
        registerData.setValueAndPost(list)
    }

    /**
     * 关闭弹窗
     */
    fun cancelDialog() {
        baseView.cancelDialog(DialogID.REGISTER_REWARD_DIALOG)
    }

    /**
     * 开始领取奖励
     */
    fun startReceive(tid: Long) {
        // A response with data hides loading, starts the animation and dismisses the dialog; a
        // response without data, or a failure, only hides loading.
        HttpUtils.requestSign(tid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<DailySignResultEntity>() {
                override fun onSuccess(bean: DailySignResultEntity) {
                    if (bean.httpRequestHasData()) {
                        // 领取成功
                        baseView.hideLoading()
                        startRewardAnimation(bean)
                        dismiss()
                    } else {
                        // 数据请求失败
                        baseView.hideLoading()
                    }

                }

                override fun onComplete() {
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    baseView.hideLoading()
                }
            })
        // Runs right after subscribing and does not wait for the response.
        baseView.cancelDialog(DialogID.REGISTER_REWARD_DIALOG)
    }


    /**
     * 开启礼物相关的动画
     * @param bean 签到结果
     */
    fun startRewardAnimation(bean: DailySignResultEntity) {
        val rewardAnimation = RewardAnimation()
        // fromType 1 and animatorType 2 are used for both modes; only the source of icon and name
        // differs.
        rewardAnimation.goodsType = bean.result.classify
        rewardAnimation.fromType = 1

        if (currentType.value == 1) {
            // Mode 1 uses signData's icon and title, and mode 2 uses the first list entry's icon
            // and content; a missing value becomes an empty string.
            rewardAnimation.resourceUrl = signData.value?.icon ?: ""
            rewardAnimation.resrouceName = signData.value?.title ?: ""
            rewardAnimation.animatorType = 2
        } else {
            rewardAnimation.resourceUrl = registerData.value?.first()?.icon ?: ""
            rewardAnimation.resrouceName = registerData.value?.first()?.content ?: ""
            rewardAnimation.animatorType = 2
        }
        // Hands the animation to EventBus subscribers; this dialog does not play it itself.
        EventBus.get().post(rewardAnimation)
    }

    /**
     * 获取span数目
     */
    fun getSpanCount(): Int {
        // Lists of 2 or 4 entries use 2 columns (4 gives a 2x2 grid); every other size, including
        // empty or null, uses 3.
        return if (registerData.value != null &&
            (registerData.value!!.size == 4 || registerData.value!!.size == 2)
        ) {
            2
        } else {
            3
        }
    }


}
