/*
 * Asks the user to accept the privacy policy in a non-dismissable dialog. Agreeing stores true
 * under IS_AGREE_PRIVATE and closes the dialog by its id. Disagreeing or pressing back closes both
 * this dialog and the confirm dialog without writing anything. Links inside the HTML texts open
 * web pages through the IProviderWebView singleton.
 */
package com.live.fusi.ui.widget.dialog

import android.net.Uri
import com.caldalio.analytics.YzLogReporter
import com.caldalio.constants.DialogID
import com.caldalio.constants.WebUrl
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.span.html.Html2
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderWebView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogPrivatePolicyBinding

class PrivatePolicyDialog constructor(
    private val baseView: BaseView
) : CustomDialog<DialogPrivatePolicyBinding>(
    R.layout.dialog_private_policy,
    baseView.context, R.style.transparent_dialog
)  {
    /**
     * Built on first use from the application context, so the stored values do not depend on this
     * dialog's context.
     */
    private val mYzSharedPreferenceHelper: YzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper.buildCommonDefault(
            BaseApplication.getAppContext()
        )
    }
    override fun initView() {
        super.initView()
        // The selector starts selected; clickInformationSelect flips it.
        binding.informationSelector.isSelected = true
        // A touch outside does not close the dialog; back is routed through onBackPressed instead.
        setCanceledOnTouchOutside(false)
        binding.agree.setOnClickListener {
            clickAgreeInformation()
        }
        binding.title.text = Html2.fromHtml1(ResourceUtils.getString(R.string.欢迎隐私))
        // The link value is matched as an exact string, so only that one target opens the
        // agreement and any other link does nothing.
        binding.tvInformation.text = Html2.fromHtml(binding.tvInformation, ResourceUtils.getString(R.string.隐私信息))
        { objectValue ->
            when (objectValue) {
                "firefly://clickType=1" -> {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                        ?.goWebDefault(baseView, WebUrl.URL_POLICY_AGREEMENT, false)
                }
            }
        }
        binding.disagree.setOnClickListener {
            clickDisAgreeInformation()
        }
        binding.tvPolicy.text = getPolicyText()
    }

    fun saveCancelCount() {
        // Reads with default 0, so the first call writes 1 and each later call adds one.
        mYzSharedPreferenceHelper.write(CANCEL_COUNT, mYzSharedPreferenceHelper.getInt(CANCEL_COUNT, 0) + 1)
    }

    fun getCancelCount() {
        mYzSharedPreferenceHelper.getInt(CANCEL_COUNT)
    }

    fun saveIsPrivateAgree(isAgree: Boolean) {
        mYzSharedPreferenceHelper.write(IS_AGREE_PRIVATE, isAgree)
    }

    fun isAgree(): Boolean {
        return mYzSharedPreferenceHelper.getBoolean(IS_AGREE_PRIVATE)
    }

    fun clickAgreeInformation() {
        // Written before the analytics event and the close, so the stored answer does not depend
        // on the dialog closing.
        saveIsPrivateAgree(true)
        YzLogReporter.logNormal("1_9")
        baseView.cancelDialog(DialogID.PRIVATE_POLICY_DIALOG)
    }

    fun clickDisAgreeInformation() {
        showIsAgreeDialog()
        YzLogReporter.logNormal("1_10")
    }
    /**
     * Closes both dialogs by id and writes no preference, so isAgree keeps its previous value.
     */
    private fun showIsAgreeDialog() {
        baseView.cancelDialog(DialogID.CONFIRM_DIALOG)
        baseView.cancelDialog(DialogID.PRIVATE_POLICY_DIALOG)
    }

    fun getInformationSpan(): CharSequence {
        return Html2.fromHtml(ResourceUtils.getString(R.string.隐私消息提示))

    }

    fun getMessageSpan(): CharSequence {
        return Html2.fromHtml(ResourceUtils.getString(R.string.推送消息提示))

    }

    fun getPolicyText(): CharSequence {
        return Html2.fromHtml(binding.tvPolicy,ResourceUtils.getString(R.string.agreement_bottom))
        { objectValue ->
            val arg = Uri.parse(objectValue).getQueryParameter("clickType")
            // clickType 1 opens the policy agreement; anything else opens the other page
            when(arg?.toInt()) {
                1 -> {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                        ?.goWebDefault(baseView, WebUrl.URL_POLICY_AGREEMENT, false)
                }
                else -> {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                        ?.goWebDefault(baseView, "https://policy.example/csae", false)
                }
            }
        }
    }
    /**
     * Back behaves like the disagree button, minus its analytics event.
     */
    override fun onBackPressed() {
        showIsAgreeDialog()
    }

    fun clickInformationSelect() {
        binding.informationSelector.isSelected = !binding.informationSelector.isSelected
    }

    fun clickMessageSelect() {

    }

    companion object {
        /**
         * Preference keys; IS_AGREE_PRIVATE is also read by isAgree, and CANCEL_COUNT by
         * saveCancelCount and getCancelCount.
         */
        const val IS_AGREE_PRIVATE = "IS_AGREE_PRIVATE_POLICY"
        const val CANCEL_COUNT = "CANCEL_COUNT"
    }
}
