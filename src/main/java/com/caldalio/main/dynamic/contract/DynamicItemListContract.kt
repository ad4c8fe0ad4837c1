package com.caldalio.main.dynamic.contract

import com.caldalio.rx.ObservableWrapper
import com.live.common.base.BaseModel
import com.live.common.entity.dynamic.RespDynamicList

/**
 * The moment list's sides: the model pages through one user's moments (or everyone's) from a
 * source (1 square, 2 shares, 3 photos, 4 likes).
 */
interface DynamicItemListContract {

    interface Model : BaseModel {
        fun getDynamicList(userId: String, from: Int, page: Int): ObservableWrapper<RespDynamicList>
    }
}
