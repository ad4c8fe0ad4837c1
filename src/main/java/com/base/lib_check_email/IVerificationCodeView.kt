package com.base.lib_check_email

/** The slider check dialog as the view its layout is bound to (BR.view). */
interface IVerificationCodeView
