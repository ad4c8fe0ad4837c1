/*
 * Binds a phone number to the signed-in account in two requests. The first asks for an SMS code to
 * the typed number; the second sends the number with the received code. Both build their
 * parameters through params, which reads the country code and phone fields at the moment of the
 * call. The country field can be typed or filled from the country list, and the chosen name is
 * kept for the next pick. On success the bind request toasts and closes the screen; a failed reply
 * toasts the bean's detail and leaves the fields as typed.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.app.Activity
import android.content.Intent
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
import com.live.fusi.ui.biz.login.activity.CountryCodeSelectActivity

/**
 * Binds a phone number to the signed-in account: the server sends an SMS code to the number, and
 * the number is bound once the code comes back. The screen closes when the number is bound. The
 * country code may be typed or picked from the country list.
 */
class PhoneNumberBindFragment : RootFragment() {
    private lateinit var countryCode: EditText
    private lateinit var phone: EditText
    private lateinit var smsCode: EditText
    /**
     * Null until a country is picked from the list. It is sent back to the list as
     * EXTRA_COUNTRY_NAME on the next pick.
     */
    private var country: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        countryCode = EditText(context).apply { setHint(R.string.bind_phone_country_code); inputType = InputType.TYPE_CLASS_PHONE }
        phone = EditText(context).apply { setHint(R.string.bind_phone_number); inputType = InputType.TYPE_CLASS_PHONE }
        smsCode = EditText(context).apply { setHint(R.string.bind_phone_sms_code); inputType = InputType.TYPE_CLASS_NUMBER }
        val chooseCountry = Button(context).apply { setText(R.string.country_select_title); setOnClickListener { chooseCountry() } }
        val getCode = Button(context).apply { setText(R.string.bind_phone_get_code); setOnClickListener { requestCode() } }
        val bind = Button(context).apply { setText(R.string.bind_phone); setOnClickListener { bindPhone() } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            // Children appear on screen in this order: country button, country code, number, code
            // request, SMS code, bind.
            for (view in listOf(chooseCountry, countryCode, phone, getCode, smsCode, bind)) addView(view)
        }
    }

    private fun chooseCountry() {
        startActivityForResult(Intent(requireContext(), CountryCodeSelectActivity::class.java)
            .putExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_NAME, country), CountryCodeSelectActivity.SELECT_COUNTRY_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data fills the fields, so a cancelled pick keeps the typed
        // country code.
        if (requestCode == CountryCodeSelectActivity.SELECT_COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            country = data.getStringExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_NAME)
            countryCode.setText(data.getStringExtra(CountryCodeSelectActivity.EXTRA_COUNTRY_CODE))
        }
    }

    /**
     * The fields are read fresh on each call, so editing the number after asking for the code
     * makes the bind request carry the edited number.
     */
    private fun params(urlId: Int) = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, urlId)
        .add("countrycode", countryCode.text.toString()).add("phone", phone.text.toString())

    private fun requestCode() {
        YzNetUtils.submitRequest(params(HttpUrls.URL_GET_BIND_SMS_CODE), BaseBean::class.java)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Only a toast confirms the code was sent, and the fields stay as they are for
                    // the code to be typed in.
                    if (bean.httpRequestSuccess()) ToastUtils.show(getString(R.string.bind_phone_code_sent)) else bean.toastDetail(context)
                }
            })
    }

    private fun bindPhone() {
        // The bind request uses the code request's parameters plus smscode.
        YzNetUtils.submitRequest(params(HttpUrls.URL_BIND_PHONE_V2).add("smscode", smsCode.text.toString()), BaseBean::class.java)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(getString(R.string.bind_phone_done))
                        finish()
                    } else {
                        bean.toastDetail(context)
                    }
                }
            })
    }
}
