package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.RootFragment
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R
import com.live.fusi.ui.biz.settings.helper.AccountSecurityHelper

/**
 * The account's security: the level the server gives (big icon, level in its colour, the risk
 * text), and the phone binding that secures the account.
 */
class AccountSecurityFragment : RootFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(YZTitleBar(context).apply { setTitleText(getString(R.string.title_account_security)) },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(ImageView(context).apply { setImageDrawable(AccountSecurityHelper.getSecurityDrawable(true)) })
            addView(TextView(context).apply {
                text = AccountSecurityHelper.getSecurityText()
                setTextColor(AccountSecurityHelper.getSecurityColor())
            })
            addView(TextView(context).apply { text = AccountSecurityHelper.getSecurityDescText() })
            addView(Button(context).apply {
                setText(R.string.bind_phone)
                setOnClickListener { startFragment(PhoneNumberBindFragment::class.java) }
            })
        }
    }
}
