/*
 * Declares what other modules may ask of the zone: opening a user's zone, the me page fragment,
 * the edit-info screen and the count of unread new fans.
 */
package com.live.common.provider

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent
import com.live.common.base.BaseView

/**
 * A user's zone (home page) and the pages around it.
 */
interface IProviderZone : IProvider {
    /**
     * The false default exists only for Kotlin callers; Java callers must pass all three
     * arguments.
     */
    fun goZonePage(view: BaseView, uid: String, showJoinFansDialog: Boolean = false)

    fun goZoneFromWhere(view: BaseView?, uid: String?, from: Int)

    fun getFansFollowUnReadNum(): Int

    fun getMyInfoFragment(): Fragment

    fun getZoneEditInfoIntent(isFromZone: Boolean): FragmentIntent
}
