/*
 * Declares the roles of a bag tab: a model with no members, a view that shows the grid and takes
 * loaded items and item clicks, and a presenter whose one required action reloads a tab by its
 * type index.
 */
package com.taltarex.bag

import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.ViewModelBaseView

interface SettingBagContract {
    interface SettingBagModel : BaseModel

    /** A bag tab: a grid of ISettingBag items, loaded by type. */
    interface SettingBagView : ViewModelBaseView<SettingBagViewModel> {
        var dataEmtpy: InitMutableLiveData<Boolean>
        fun goShopping()
        fun showTopDesc(): Boolean
        fun showDefaultBtn(): Boolean
        fun getTopDesc(): String
        fun refresh()
        /**
         * Gets the loaded items (the list may be null), whether the request succeeded, and which
         * tab type they belong to.
         */
        fun loadComplete(any: MutableList<Any>?, isSuccess: Boolean, currentType: Int)
        fun onFinishEnable(type: Int)
        fun clickItem(item: ISettingBag, position: Int)
        fun defaultSpanCount(): Int
        fun getDefaultEmptyTips(): String
    }

    abstract class SettingBagPresenter : BasePresenter<SettingBagModel, SettingBagView>() {
        abstract fun refreshDate(type: Int)
    }
}
