/*
 * Response bean holding one mutable integer, appIconType, zero by default.
 */
package com.live.common.entity.medal.entity

import com.caldalio.base.BaseBean

data class RespInitConfig(var appIconType: Int = 0) : BaseBean()
