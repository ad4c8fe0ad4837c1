package com.live.fusi.ui.widget.dialog

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.lib.ui.dialog.CustomDialog
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.fusi.R
import com.live.fusi.databinding.DialogNewRegisterSignBinding
import com.live.fusi.entity.biz.RegisterSignList

/**
 * The sign-in of a new user's first days (DialogID.NEW_REGISTER_SIGN_DIALOG): each day card of
 * [bean] with its rewards, signed days ticked. With [type] 0 today can be signed: the button
 * claims today's reward, and a granted claim closes the dialog and records the time
 * (updateTime); otherwise the dialog tells the hours left.
 */
class NewRegisterSignDialog(val baseView: BaseView, private val bean: RegisterSignList, private val type: Int) :
    CustomDialog<DialogNewRegisterSignBinding>(R.layout.dialog_new_register_sign, baseView.context) {

    override fun initView() {
        super.initView()
        val root = binding.root as LinearLayout
        root.addView(TextView(context).apply { setText(R.string.new_register_sign_title) })
        bean.list.forEach { day ->
            val rewards = listOfNotNull(day.name1, day.name2, day.addName1.takeIf { day.isShowRewardAdd })
            root.addView(TextView(context).apply {
                text = (if (day.state == 1) "✓ " else "") + day.curDay + ": " + rewards.joinToString(", ")
            })
        }
        if (type > 0) {
            root.addView(TextView(context).apply { text = context.getString(R.string.new_register_sign_next, type) })
        } else {
            root.addView(Button(context).apply {
                setText(R.string.click_get)
                setOnClickListener { receive() }
            })
        }
    }

    private fun receive() {
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.RECEIVE_REGISTER_REWARD), BaseBean::class.java
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(result: BaseBean) {
                if (result.httpRequestSuccess()) {
                    updateTime()
                    baseView.cancelDialog(DialogID.NEW_REGISTER_SIGN_DIALOG)
                } else {
                    result.toastDetail(context)
                }
            }
        })
    }

    companion object {
        private const val KEY_SIGN_TIME = "new_register_sign_time"

        /** Fetches the user's register sign-in and shows it; a failed request shows nothing. */
        @JvmStatic
        fun showNewRegisterSignDialog(baseView: BaseView, type: Int) {
            YzNetUtils.submitRequest(
                NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.REGISTER_CHECKIN_LIST), RegisterSignList::class.java
            ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RegisterSignList>() {
                override fun onSuccess(bean: RegisterSignList) {
                    if (bean.httpRequestSuccess()) {
                        baseView.showDialog(NewRegisterSignDialog(baseView, bean, type), DialogID.NEW_REGISTER_SIGN_DIALOG)
                    }
                }
            })
        }

        /** Records now as the user's last register sign-in. */
        @JvmStatic
        fun updateTime() {
            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                .write(KEY_SIGN_TIME, System.currentTimeMillis())
        }
    }
}
