package com.live.fusi.helper

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.databinding.DialogBindingAccountOfNomalBinding
import com.live.fusi.ui.biz.settings.fragment.PhoneNumberBindFragment
import com.live.fusi.ui.biz.settings.helper.AccountSecurityHelper

/**
 * Run as the main screen is created: an account the server rates at risk (riskLevel -1) or
 * unsafe (-2) is asked to secure itself by binding a phone, in the account-security dialog whose
 * button opens the phone binding screen. A safe account, or a context that is no screen, sees
 * nothing.
 */
class BindingAccountHelper private constructor(private val context: Context?) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context?): BindingAccountHelper = BindingAccountHelper(context)
    }

    fun showBindingAccountDialog() {
        val baseView = context as? BaseView ?: return
        val riskLevel = AccountInfoUtils.getCurrentAccount()?.syncMeResp?.userRiskLevel?.riskLevel ?: return
        if (riskLevel >= 0) return
        val root = DialogBindingAccountOfNomalBinding.inflate(LayoutInflater.from(context)).root as LinearLayout
        root.addView(TextView(context).apply {
            text = AccountSecurityHelper.getSecurityDescText()
            setTextColor(AccountSecurityHelper.getSecurityColor())
        })
        root.addView(Button(context).apply {
            setText(R.string.bind_phone)
            setOnClickListener {
                baseView.cancelDialog(DialogID.ACCOUNT_SECURITY)
                baseView.startFragment(PhoneNumberBindFragment::class.java)
            }
        })
        baseView.showDialog(root.toCommonDialog(context, AccountSecurityHelper.getSecurityText()), DialogID.ACCOUNT_SECURITY)
    }
}
