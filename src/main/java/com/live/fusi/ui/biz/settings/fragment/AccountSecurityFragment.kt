/*
 * Builds the account security screen in code as a vertical column. It holds a title bar, the
 * security level's icon, text and description, and a phone binding button, with the rows inflated
 * from the layout below them. The level values are read from AccountSecurityHelper once, when the
 * view is created, so they change only when the screen is built again. The inflated rows hold this
 * fragment as their variable and call its click methods.
 */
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
import com.caldalio.constants.WebUrl
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderWebView
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R
import com.live.fusi.databinding.FragmentAccountSecurityBinding
import com.live.fusi.ui.biz.settings.helper.AccountSecurityHelper

/**
 * The account's security: the level the server gives (big icon, level in its colour, the risk
 * text), the phone binding that secures the account, and the rows of fragment_account_security
 * (password, privacy, closing the account).
 */
class AccountSecurityFragment : RootFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Inflated without attaching, because the rows are added to the column below by hand.
        val rows = FragmentAccountSecurityBinding.inflate(inflater, container, false)
        rows.fragment = this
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
            addView(rows.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /** The password is changed on a screen of its own. */
    fun clickModifyPwdFragment() {
        startFragment(ModifyPwdFragment::class.java)
    }

    fun clickPrivacySetting() {
        startFragment(PrivacySettingFragment::class.java)
    }

    /** Closing the account is the server's web page. */
    fun clickLogOff() {
        // Nothing opens if the router returns no web provider. An activity that is not a BaseView
        // is passed as null.
        YzRouter.get(IProviderWebView::class.java)?.goWebDefaultWithBaseUrl(activity as? BaseView, WebUrl.LOGOFF_ACCOUNT, true)
    }
}
