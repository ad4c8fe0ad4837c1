package com.caldalio.entity.common

/**
 * The nickname change dialog as the profile page drives it: told when the page resumes and how
 * the change ended.
 */
interface IModifyNickName {
    fun onResume()
    fun onSuccess()
    fun onFailed()
}
