package com.live.fusi.ui.biz.login.fragment

/** Takes the invite (registration) code the user entered on InputInviteRegisterCodeFragment. */
fun interface RegisterInviteCallback {
    suspend fun onCallback(inviteCode: String)
}
