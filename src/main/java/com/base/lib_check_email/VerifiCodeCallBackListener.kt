package com.base.lib_check_email

/** Hears the slider check: the id of each new check, then whether the answer passed or failed. */
interface VerifiCodeCallBackListener {
    fun getId(id: String)

    fun success()

    fun failed()
}
