/*
 * Fills ZoneUserListFragment with the fans list id and its own layout, which must hold
 * recycler_view and twink_refresh.
 */
package com.live.fusi.ui.biz.zone.fragment

import com.caldalio.constants.HttpUrls
import com.live.fusi.R

/** The fans of a user. */
class ZoneFenSiListFragment : ZoneUserListFragment() {
    override val listUrl = HttpUrls.URL_ZONE_GET_FENSI_LIST

    override fun getLayoutId(): Int = R.layout.fragment_fensi_list
}
