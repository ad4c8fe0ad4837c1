/*
 * Builds the sign-in form in code into the layout's root LinearLayout and answers its buttons; a
 * country pick comes back through onActivityResult into the code field. Sign-in is one request
 * followed by the "me" sync, chained so the app restarts only after both succeed; every field is
 * read at click time.
 */
package com.live.fusi.ui.biz.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespSyncMe
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.fusi.R
import com.live.fusi.databinding.FragmentUserPhoneLoginBinding
import com.live.fusi.entity.net.RespRegisterV2
import com.live.fusi.helper.SyncInfoUtils
import com.live.fusi.ui.biz.login.activity.CountryCodeSelectActivity
import com.live.fusi.util.YzUtils

/**
 * Signing in with a phone account, reached from the guide: country code (typed or picked from the
 * country list), number and password (URL_YAZHAI_MOBILE_LOGIN). The account the server answers is
 * saved and its "me" synced as a registration's is, and the app starts anew signed in; a refusal is
 * toasted. A user who can't sign in goes on to the sign-in feedback.
 */
class UserPhoneLoginFragment : BaseFragment<FragmentUserPhoneLoginBinding, NullModel, NullPresenter>() {

    private lateinit var countryCode: EditText
    private lateinit var phone: EditText
    private lateinit var password: EditText
    /**
     * Name of the last country picked, passed back to the country list when it opens again; null
     * until a pick returns.
     */
    private var country: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_user_phone_login

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val context = requireContext()
        val chooseCountry = Button(context).apply {
            setText(R.string.country_select_title)
            setOnClickListener { CountryCodeSelectActivity.startForResult(this@UserPhoneLoginFragment, country) }
        }
        countryCode = EditText(context).apply { setHint(R.string.bind_phone_country_code); inputType = InputType.TYPE_CLASS_PHONE }
        phone = EditText(context).apply { setHint(R.string.bind_phone_number); inputType = InputType.TYPE_CLASS_PHONE }
        password = EditText(context).apply {
            setHint(R.string.register_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val signIn = Button(context).apply { setText(R.string.phone_login_submit); setOnClickListener { signIn() } }
        val feedback = Button(context).apply {
            setText(R.string.login_feedback_entry)
            setOnClickListener { startFragment(UserLoginFeedBackFragment::class.java) }
        }
        val root = binding.root as LinearLayout
        // Views appear top to bottom in this order.
        for (view in listOf(chooseCountry, countryCode, phone, password, signIn, feedback)) root.addView(view)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one without data, changes nothing; a successful one overwrites any
        // code typed by hand.
        if (requestCode == CountryCodeSelectActivity.SELECT_COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            country = data.getStringExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_NAME)
            countryCode.setText(data.getStringExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_CODE))
        }
    }

    private fun signIn() {
        // The country code goes out without "+" (for example, "+44" becomes "44"), with the number
        // and password as typed; the answer is read as a RespRegisterV2, the same type a
        // registration answers with.
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_YAZHAI_MOBILE_LOGIN)
                .add("countrycode", countryCode.text.toString().replace("+", "")).add("phone", phone.text.toString())
                .add("pwd", password.text.toString()),
            RespRegisterV2::class.java
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRegisterV2>() {
            override fun onSuccess(bean: RespRegisterV2) {
                if (bean.httpRequestSuccess()) {
                    // The account is saved before the sync; if the sync then fails, the account
                    // stays saved, the sync's failure is toasted, and the app does not restart.
                    AccountInfoUtils.setCurrentAccount(bean.user)
                    SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
                        override fun onSuccess(me: RespSyncMe) {
                            // requireContext is read only here, when the answer arrives; it throws
                            // if the fragment has been detached by then.
                            if (me.httpRequestSuccess()) YzUtils.rebootApp(requireContext()) else me.toastDetail(context)
                        }
                    })
                } else {
                    // A refused sign-in is toasted with the server's detail; the fields keep their
                    // text for another try.
                    bean.toastDetail(context)
                }
            }
        })
    }
}
