/*
 * Shows a dialog with one code input and a confirm button. Confirming posts the trimmed code as
 * agentCode to the bind-agent URL, and only a success callback notifies the listener and closes
 * the dialog. Instances come only from newInstance, and the listener is optional and may be set at
 * any time before the answer arrives.
 */
package com.live.common.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.RxCallbackSubscriber
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseView
import com.live.common.provider.IProviderApp
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R

/**
 * Asks a user who signed up through a third-party account for the inviter's code and binds it on
 * the server; the listener hears the bound code.
 */
class ThirdRegisterSetInviterDialog private constructor(val baseView: BaseView) :
    BaseFireflyDialog(baseView.context!!) {

    private var bindSucListener: IProviderApp.BindSucListener? = null

    fun setBindSucListener(listener: IProviderApp.BindSucListener?) {
        bindSucListener = listener
    }

    /**
     * Builds the whole layout in code when the base dialog asks for its content; the padding is 16
     * dp, converted to pixels with the display density.
     */
    override fun setContentView() {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val codeInput = EditText(context).apply { setHint(R.string.third_register_inviter_hint) }
        val confirm = Button(context).apply {
            setText(R.string.confirm)
            setOnClickListener { bindInviter(codeInput.text.toString().trim()) }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.third_register_inviter_title) })
            addView(codeInput)
            addView(confirm)
        })
        setDialogSize(Gravity.CENTER, sizeTypeFullWidth, 24f)
    }

    private fun bindInviter(code: String) {
        // The click handler trims the input first, so input of only spaces also lands here and
        // shows the hint as a toast without sending any request.
        if (code.isEmpty()) {
            ToastUtils.show(R.string.third_register_inviter_hint)
            return
        }
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BINDAGENT)
        params.add("agentCode", code)
        YzNetUtils.submitRequest(params, BaseBean::class.java).subscribeUiHttpRequest(object : RxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                // The listener hears of the bind first, then the dialog closes, and then the
                // listener is told to dismiss its own view.
                bindSucListener?.bindSuc("", code)
                dismiss()
                bindSucListener?.dismissView()
            }

            override fun onFailed(code: Int, msg: String?) {
                // A server failure shows its own message, falling back to the generic network
                // error text when there is none; an exception always shows that generic text.
                ToastUtils.show(msg ?: ResourceUtils.getString(R.string.net_error))
            }

            override fun onException(e: Throwable) {
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(baseView: BaseView): ThirdRegisterSetInviterDialog = ThirdRegisterSetInviterDialog(baseView)
    }
}
