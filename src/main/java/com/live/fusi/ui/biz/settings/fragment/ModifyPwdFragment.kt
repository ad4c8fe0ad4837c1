/*
 * Sends a new password for the signed-in account and closes once the server accepts it. The one
 * field's text goes as the pwd parameter of the modify request, exactly as typed, even when empty.
 * A failed result is shown with the bean's own toast, and the screen stays open for another try.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.allen.fragmentstack.RootFragment
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R

/**
 * Changes the signed-in account's password, the one its phone number signs in with: the new password
 * goes to the server, whose refusal is toasted. The screen closes when the password is changed.
 */
class ModifyPwdFragment : RootFragment() {
    /**
     * Set in onCreateView, so changePwd may run only after the view exists; its button ensures
     * that.
     */
    private lateinit var password: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        password = EditText(context).apply {
            setHint(R.string.modify_pwd_new)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val change = Button(context).apply { setText(R.string.modify_pwd); setOnClickListener { changePwd() } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            for (view in listOf(password, change)) addView(view)
        }
    }

    private fun changePwd() {
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_MODIFY_PWD)
            .add("pwd", password.text.toString()), BaseBean::class.java)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Both outcomes arrive through onSuccess, and httpRequestSuccess decides
                    // between closing and toasting the bean's error detail.
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(getString(R.string.modify_pwd_done))
                        finish()
                    } else {
                        bean.toastDetail(context)
                    }
                }
            })
    }
}
