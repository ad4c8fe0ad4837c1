/*
 * Response wrapper carrying a mutable list of DataResult entries, which starts empty until
 * assigned.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

class RespOpenScreenBaseBean1(

    /**
     * 滚屏数组
     *
     */
    @SerializedName("dataResult")
    var dataResult: List<DataResult> = emptyList()
) : BaseBean()
