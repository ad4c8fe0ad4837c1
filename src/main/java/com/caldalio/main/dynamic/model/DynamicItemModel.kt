/*
 * Supplies the moment list for the list contract by handing the user id, source and page straight
 * to HttpUtils and returning its wrapped observable.
 */
package com.caldalio.main.dynamic.model

import com.caldalio.main.dynamic.contract.DynamicItemListContract
import com.caldalio.rx.ObservableWrapper
import com.live.common.entity.dynamic.RespDynamicList
import com.live.common.helper.HttpUtils

class DynamicItemModel : DynamicItemListContract.Model {

    override fun getDynamicList(
        userId: String,
        from: Int,
        page: Int,
    ): ObservableWrapper<RespDynamicList> {

        return HttpUtils.requestDynamicList(userId, from, page)
    }

}
