/*
 * Wraps GiftInteractionItem records under the dataList key, next to the fields from BaseBean.
 */
package com.live.fusi.entity.net.interaction

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespGiftInteractionItemData(
    @SerializedName("dataList")
    var dataList:List<GiftInteractionItem> = emptyList()
):BaseBean()
