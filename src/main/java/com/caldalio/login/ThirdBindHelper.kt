/*
 * Links a third-party account to the current user in two steps inside one coroutine.
 * ThirdPartyAuthHelperKt.auth runs the provider sign-in, and on success its user info is posted to
 * the server's bind URL. The caller learns the outcome only through ThirdBindCallBack: the
 * provider's info on success, or a message on failure. One shared instance serves every caller,
 * and it keeps no fields, so calls share no state.
 */
package com.caldalio.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.ThirdUserInfoBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.RxCallbackSubscriber
import com.caldalio.http.connection.net.YzNetUtils
import com.live.common.base.BaseApplication
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import kotlinx.coroutines.launch

/**
 * Links a third-party account to the signed-in user: the platform's sign-in first, then the
 * server's bind request with what it handed back.
 */
class ThirdBindHelper private constructor() {

    /**
     * onBindFailed always gets a displayable message: the provider's or the server's text when
     * there is one, else the net_error string.
     */
    interface ThirdBindCallBack {
        fun onBindSuccess(thirdUserInfoBean: ThirdUserInfoBean)

        fun onBindFailed(str: String)
    }

    /**
     * loginType picks the provider in auth and is also sent to the server as opentype.
     */
    fun bindThirdLoginAccount(loginType: Int, fragment: Fragment?, callBack: ThirdBindCallBack) {
        // A non-null fragment ties the work to its lifecycle, so destroying the fragment cancels
        // the sign-in and the bind, and neither callback may run. With null, the application scope
        // carries the work on.
        val scope = fragment?.lifecycleScope ?: BaseApplication.applicationScope
        scope.launch {
            val auth = ThirdPartyAuthHelperKt.auth(loginType, fragment)
            val info = auth.thirdUserInfoBean
            // A success without user info counts as a failure, because the bind request needs the
            // openid and tokens from it.
            if (!auth.isSuccess || info == null) {
                callBack.onBindFailed(auth.msg ?: ResourceUtils.getString(R.string.net_error))
                return@launch
            }
            // The request carries the provider's identity fields plus loginType as text; for
            // example, loginType 3 is sent as opentype "3".
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_BIND_THIRD_LOGIN)
            params.add("openid", info.openId)
            params.add("opentype", loginType.toString())
            params.add("authToken", info.authToken)
            params.add("authSecret", info.authSecret)
            params.add("nickname", info.nickName)
            params.add("facepath", info.netUrlFace)
            YzNetUtils.submitRequest(params, BaseBean::class.java).subscribeUiHttpRequest(object : RxCallbackSubscriber<BaseBean>() {
                // The callback gets the provider's info, not the server's response bean.
                override fun onSuccess(bean: BaseBean) = callBack.onBindSuccess(info)

                override fun onFailed(code: Int, msg: String?) =
                    callBack.onBindFailed(msg ?: ResourceUtils.getString(R.string.net_error))

                // The exception's own message is dropped, so the user sees only the generic
                // net_error text.
                override fun onException(e: Throwable) = callBack.onBindFailed(ResourceUtils.getString(R.string.net_error))
            })
        }
    }

    companion object {
        private val instance = ThirdBindHelper()

        @JvmStatic
        fun getInstance(): ThirdBindHelper = instance
    }
}
