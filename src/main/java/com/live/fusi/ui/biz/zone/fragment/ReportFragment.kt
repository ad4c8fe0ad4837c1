/*
 * Lets the user report another user. initView sets the title from the intent and asks the server
 * for the report reasons, adding one radio button per reason. submit needs a checked button and
 * maps it back to its reason through the index in its tag. It then sends the target uid, the
 * come_from value, the reason's pid and the typed text. The submit button stays disabled while the
 * request runs and is enabled again on failure; success shows a toast and closes the screen.
 */
package com.live.fusi.ui.biz.zone.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.caldalio.base.BaseBean
import com.caldalio.entity.RespReportTypeBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.helper.HttpUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentReportLayoutBinding

/**
 * Reports a user: the server's reasons to choose from, an optional text, then the report. Opened
 * with "title", "user_id" and "come_from".
 */
class ReportFragment : YzBaseFragment<FragmentReportLayoutBinding, NullModel, NullPresenter>() {
    /**
     * Holds the reasons in the order of their radio buttons. A button's tag is its index here, so
     * this list and the buttons must be replaced together.
     */
    private var reasons: List<RespReportTypeBean.ReportType> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_report_layout

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.reportTitle.text = intent?.getString("title")
        binding.reportSubmit.setOnClickListener { submit() }
        HttpUtils.requestReportType().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespReportTypeBean>() {
            override fun onSuccess(bean: RespReportTypeBean) {
                if (!bean.httpRequestSuccess()) {
                    bean.toastDetail(context)
                    return
                }
                reasons = bean.list
                binding.reportReasons.removeAllViews()
                reasons.forEachIndexed { index, reason ->
                    binding.reportReasons.addView(RadioButton(context).apply {
                        id = View.generateViewId()
                        // The index, not the generated view id, links a button to its reason.
                        tag = index
                        text = reason.name
                    })
                }
            }
        })
    }

    private fun submit() {
        // With nothing checked, checkedRadioButtonId is -1 (View.NO_ID), and findViewById then
        // returns null, which the next check catches.
        val checked = binding.reportReasons.findViewById<View>(binding.reportReasons.checkedRadioButtonId)
        if (checked == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.zone_report_choose_reason))
            return
        }
        // Disabling first stops a second tap from sending the same report while the request is
        // out.
        binding.reportSubmit.isEnabled = false
        // A missing come_from becomes 0 and is sent as text, for example "0".
        HttpUtils.requestReportUser(
            intent?.getString("user_id"), (intent?.getInt("come_from", 0) ?: 0).toString(),
            reasons[checked.tag as Int].pid, "", binding.reportContent.text.toString()
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.zone_report_done))
                    finish()
                } else {
                    // The button is enabled again so the user can retry after an error reply.
                    binding.reportSubmit.isEnabled = true
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                // A request that fails outright must also re-enable the button, or submitting
                // would stay blocked.
                binding.reportSubmit.isEnabled = true
            }
        })
    }
}
