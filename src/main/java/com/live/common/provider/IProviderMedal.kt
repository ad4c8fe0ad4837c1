package com.live.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.live.common.base.BaseView

/**
 * Medals: the wearing page and a user's medal wall.
 */
interface IProviderMedal : IProvider {
    fun toMedalAdornFragment(view: BaseView)

    fun toMedalWallFragment(view: BaseView, uid: String, isOther: Boolean, nickname: String, medalType: Int)
}
