package com.live.common.entity.medal.entity

/**
 * Called when a prop was used.
 */
interface UsePropsCallBack {
    fun onSuccess()
}
