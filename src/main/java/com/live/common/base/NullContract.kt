/*
 * Groups empty view, model and presenter types that fill BasePresenter's type parameters together.
 */
package com.live.common.base

/**
 * 基类的空接口
 *
 *
 */
class NullContract {
    interface View : BaseView

    interface NullModel : BaseModel

    abstract class NullPresenter : BasePresenter<NullModel, View>()
}
