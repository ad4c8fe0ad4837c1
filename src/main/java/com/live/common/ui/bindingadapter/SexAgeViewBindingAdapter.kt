package com.live.common.ui.bindingadapter

import com.caldalio.entity.common.UserEntity
import com.live.common.ui.widget.SexAgeView

/**
 * Binds a sex and an age to a [SexAgeView].
 */
object SexAgeViewBindingAdapter {

    /** type is the style of the caller's list; every list shows the same mark and age. */
    @JvmStatic
    fun setSexAge(view: SexAgeView, sex: Int, age: String?, type: Int) = view.setSexAge(sex, age)

    @JvmStatic
    fun setSexAge(view: SexAgeView, sex: Int, age: Int?, type: Int) = view.setSexAge(sex, age?.toString())

    @JvmStatic
    fun setSexAge(view: SexAgeView, user: UserEntity?) = view.setSexAge(user?.sex ?: 0, user?.age?.toString())

    @JvmStatic
    fun seVChattSexAge(view: SexAgeView, sex: Int, age: String?) = view.setSexAge(sex, age)
}
