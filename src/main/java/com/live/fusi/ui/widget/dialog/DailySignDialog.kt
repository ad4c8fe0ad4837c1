package com.live.fusi.ui.widget.dialog

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.biz.DailySignResultEntity
import com.live.fusi.net.HttpUtils

/**
 * The home page's daily sign-in (DialogID.DAILY_SIGN): the rewards of [signData] and a button
 * that claims them by the first reward's tid. A granted claim closes this dialog and shows that
 * reward in the sign-success dialog (DialogID.DAILY_SIGN_SUCC); a refused one is toasted and the
 * dialog stays.
 */
class DailySignDialog private constructor(
    private val baseView: BaseView,
    private val signData: RespStartPageBean.SignData
) {

    companion object {
        @JvmStatic
        fun newInstance(baseView: BaseView, signData: RespStartPageBean.SignData): DailySignDialog =
            DailySignDialog(baseView, signData)
    }

    /** Nothing shows without a context. */
    fun showDialog(baseView: BaseView) {
        val context = baseView.context ?: return
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        signData.checkInData.forEach { reward ->
            root.addView(TextView(context).apply { text = reward.getRealContent().ifEmpty { reward.title } })
        }
        root.addView(Button(context).apply {
            setText(R.string.click_get)
            setOnClickListener { sign() }
        })
        baseView.showDialog(root.toCommonDialog(context, context.getString(R.string.daily_sign_title)), DialogID.DAILY_SIGN)
    }

    private fun sign() {
        val reward = signData.checkInData.firstOrNull() ?: return baseView.cancelDialog(DialogID.DAILY_SIGN)
        HttpUtils.requestSign(reward.tid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<DailySignResultEntity>() {
                override fun onSuccess(bean: DailySignResultEntity) {
                    if (!bean.httpRequestSuccess()) {
                        bean.toastDetail(baseView.context)
                        return
                    }
                    baseView.cancelDialog(DialogID.DAILY_SIGN)
                    baseView.showDialog(
                        DailySignDialogSucc.newInstance(
                            baseView, reward.icon, reward.title, reward.getRealContent(), null, null, false
                        ), DialogID.DAILY_SIGN_SUCC
                    )
                }
            })
    }
}
