/*
 * Shows the guard list of one zone by giving the shared zone user list its URL and layout.
 * newInstance pushes it for the given uid and does nothing when baseView is null.
 */
package com.live.fusi.ui.biz.ranklist.fragment

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.HttpUrls
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.ui.biz.zone.fragment.ZoneUserListFragment

/** The guards of a user's zone, those who sent the most first. */
class ZoneDefendRankFragment : ZoneUserListFragment() {
    override val listUrl = HttpUrls.URL_GET_GURADS_LIST

    override fun getLayoutId(): Int = R.layout.fragment_zone_defend_layout

    companion object {
        @JvmStatic
        fun newInstance(baseView: BaseView?, uid: String?) {
            baseView?.startFragment(FragmentIntent(ZoneDefendRankFragment::class.java).putString(USER_ID, uid))
        }
    }
}
