package com.live.common.entity.medal.entity

/**
 * Outcome of activating a mount (success) or using a prop (successUseProps).
 */
interface CarActiveCallBack {
    fun success()
    fun successUseProps(props: RespPropsUse)
}
