/*
 * Wraps GiftInteractionTaskItem records under the dataList key, next to the fields from BaseBean;
 * the list starts empty.
 */
package com.live.fusi.entity.net.interaction

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespGiftInteractionTaskData(
    @SerializedName("dataList")
    var dataList:List<GiftInteractionTaskItem> = emptyList()
):BaseBean()
