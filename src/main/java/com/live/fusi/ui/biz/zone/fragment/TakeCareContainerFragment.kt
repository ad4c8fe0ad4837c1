/*
 * Reuses ZoneUserListFragment's paged list with the followed-users list id and its own layout.
 * USER_ID is the same argument key, re-exposed here for callers.
 */
package com.live.fusi.ui.biz.zone.fragment

import com.caldalio.constants.HttpUrls
import com.live.fusi.R

/** The users a user follows. */
class TakeCareContainerFragment : ZoneUserListFragment() {
    override val listUrl = HttpUrls.URL_ZONE_GET_CARE_ROOM_LIST

    override fun getLayoutId(): Int = R.layout.fragment_takecare_layout

    companion object {
        const val USER_ID = ZoneUserListFragment.USER_ID
    }
}
