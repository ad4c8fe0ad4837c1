package com.caldalio.login

import androidx.fragment.app.Fragment
import com.caldalio.entity.ThirdUserInfoBean
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * Stand-in for the third-party sign-in services (Google, Facebook, LINE, X, WeChat), which are not
 * part of this build: auth asks no platform and answers that its sign-in is unavailable, so the
 * callers take their failure path.
 */
object ThirdPartyAuthHelperKt {

    class AuthResult(
        val isSuccess: Boolean,
        val thirdUserInfoBean: ThirdUserInfoBean? = null,
        val msg: String? = null,
    )

    suspend fun auth(loginType: Int, fragment: Fragment?): AuthResult =
        AuthResult(false, msg = ResourceUtils.getString(R.string.third_sign_in_unavailable))
}
