package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/**
 * The face verification state (/userManager/getFaceAuthStatus.html): authStatus 2 verified;
 * authFace the verified face; isNewAuth 1 when a new avatar is verified again by upload.
 */
class VerifyStatusBean : BaseBean() {
    var authStatus: Int = 0
    var authFace: String? = null
    var isNewAuth: Int = 0
}
