/*
 * Builds its form in code into the layout's root LinearLayout, then answers three buttons. The
 * code button posts the country code and number. The register button posts every field plus any
 * accepted invite code. The invite button hands a check callback to the invite-code screen.
 * Registration and the "me" sync run one after the other through subscribeUiHttpRequest, so the
 * next screen opens only after both succeed. referralCode and country are the only state kept
 * between clicks; the fields are read fresh on each click.
 */
package com.live.fusi.ui.biz.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.RespSyncMe
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.helper.HttpU
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentRegisterInputPhoneBinding
import com.live.fusi.entity.net.RespRegisterV2
import com.live.fusi.helper.SyncInfoUtils
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.login.activity.CountryCodeSelectActivity

/**
 * Registering with a phone (the recommended registration): country code (typed or picked from the
 * country list), number, the SMS code the number receives (URL_GET_SMS_CODE_V2) and a password; a
 * granted registration saves the new account, syncs its "me" and goes on to the screen after
 * registering, signed in. Refusals are toasted.
 * An invite code, entered on InputInviteRegisterCodeFragment and accepted by the server, goes with it.
 */
class RegisterInputPhoneFragment : BaseFragment<FragmentRegisterInputPhoneBinding, NullModel, NullPresenter>() {

    /**
     * Created in initView, not inflated, so they can be read only after initView has run; every
     * request reads their text at click time.
     */
    private lateinit var countryCode: EditText
    private lateinit var phone: EditText
    private lateinit var smsCode: EditText
    private lateinit var password: EditText
    /**
     * The invite code the server accepted, or null until one is accepted; a rejected code leaves
     * the earlier value in place. It is sent by register().
     */
    private var referralCode: String? = null
    /**
     * Name of the country last picked in the country list, handed back to the list when it opens
     * again; null until a pick comes back.
     */
    private var country: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_register_input_phone

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val context = requireContext()
        countryCode = EditText(context).apply { setHint(R.string.bind_phone_country_code); inputType = InputType.TYPE_CLASS_PHONE }
        phone = EditText(context).apply { setHint(R.string.bind_phone_number); inputType = InputType.TYPE_CLASS_PHONE }
        smsCode = EditText(context).apply { setHint(R.string.bind_phone_sms_code); inputType = InputType.TYPE_CLASS_NUMBER }
        password = EditText(context).apply {
            setHint(R.string.register_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val chooseCountry = Button(context).apply {
            setText(R.string.country_select_title)
            setOnClickListener { CountryCodeSelectActivity.startForResult(this@RegisterInputPhoneFragment, country) }
        }
        val getCode = Button(context).apply { setText(R.string.bind_phone_get_code); setOnClickListener { requestCode() } }
        val register = Button(context).apply { setText(R.string.register_submit); setOnClickListener { register() } }
        val invite = Button(context).apply { setText(R.string.third_register_inviter_title); setOnClickListener { enterInviteCode() } }
        val root = binding.root as LinearLayout
        // The order of this list is the order on screen, top to bottom.
        for (view in listOf(chooseCountry, countryCode, phone, getCode, smsCode, password, register, invite)) root.addView(view)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful country pick with data fills the fields; a cancelled pick leaves both
        // as they were. The code field is overwritten, replacing a code typed by hand.
        if (requestCode == CountryCodeSelectActivity.SELECT_COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            country = data.getStringExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_NAME)
            countryCode.setText(data.getStringExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_CODE))
        }
    }

    private fun enterInviteCode() {
        // The callback is stored on InputInviteRegisterCodeFragment before that screen opens, so
        // it is in place when the user submits there.
        InputInviteRegisterCodeFragment.registerInviteCallback = RegisterInviteCallback { code ->
            val result = HttpU.requestCheckInviteRegisterCode(code)
            // Any result other than Success leaves bean null, so nothing is toasted and
            // referralCode is unchanged.
            val bean = if (result is HttpResult.Success) result.data else null
            // Only a code the server accepts is kept; a refusal the server explains is toasted.
            if (bean?.httpRequestSuccess() == true) { referralCode = code } else { bean?.toastDetail(context) }
        }
        startFragment(InputInviteRegisterCodeFragment::class.java)
    }

    /**
     * Asks the server to send the SMS code; for example, "+44" in the code field goes out as
     * countrycode "44". A success only toasts that the code was sent; nothing is stored here.
     */
    private fun requestCode() {
        YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_SMS_CODE_V2)
                .add("countrycode", countryCode.text.toString().replace("+", "")).add("phone", phone.text.toString()),
            BaseBean::class.java
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) ToastUtils.show(getString(R.string.bind_phone_code_sent)) else bean.toastDetail(context)
            }
        })
    }

    private fun register() {
        // Sends the code field as typed, along with the SMS code, number and password; the first
        // argument and the two later ones are left null, and referralCode is null unless an invite
        // code was accepted.
        HttpUtilsKt.requestRegisterPwdSmsCodeV2(
            null, smsCode.text.toString(), countryCode.text.toString(), phone.text.toString(), password.text.toString(),
            null, null, referralCode
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRegisterV2>() {
            override fun onSuccess(bean: RespRegisterV2) {
                if (bean.httpRequestSuccess()) {
                    // The account is saved before the sync; if the sync then fails, the account
                    // stays saved and the failure is toasted on this screen.
                    AccountInfoUtils.setCurrentAccount(bean.user)
                    SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
                        override fun onSuccess(me: RespSyncMe) {
                            // false marks a phone registration rather than a third-party sign-in.
                            if (me.httpRequestSuccess()) AfterRegisterFragment.launch(this@RegisterInputPhoneFragment, false) else me.toastDetail(context)
                        }
                    })
                } else {
                    bean.toastDetail(context)
                }
            }
        })
    }
}
