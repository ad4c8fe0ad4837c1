package com.live.fusi

import android.content.Context

import androidx.fragment.app.Fragment

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.myinfo.MyInfoFragment
import com.live.common.base.BaseView
import com.live.common.manager.FansFollowManager
import com.live.common.provider.IProviderZone
import com.caldalio.zone.fragment.EditInfoFragment
import com.live.fusi.util.BusinessHelper

/**
 * Routes zone navigation and zone fragments to BusinessHelper, FansFollowManager and
 * MyInfoFragment.
 */
class ZoneProvider : IProviderZone {
    override fun init(context: Context) {

    }

    override fun goZonePage(
        view: BaseView,
        uid: String,
        showJoinFansDialog: Boolean
    ): Unit {
        BusinessHelper.goZonePage(view, uid)
    }

    override fun goZoneFromWhere(view: BaseView?, uid: String?, from: Int) {
        BusinessHelper.goZoneFromWhere(view, uid, from)
    }

    override fun getFansFollowUnReadNum(): Int {
        return FansFollowManager.getInstance().fansFollowUnReadNum
    }

    override fun getMyInfoFragment(): Fragment {
        // A new fragment instance on every call.
        return MyInfoFragment()
    }

    override fun getZoneEditInfoIntent(isFromZone :Boolean): FragmentIntent {
        // The intent targets EditInfoFragment.
        val sdkIntent = FragmentIntent(EditInfoFragment::class.java)
        sdkIntent.putBoolean(EditInfoFragment.IS_FROM_ZONE, false)
        return sdkIntent
    }

}
