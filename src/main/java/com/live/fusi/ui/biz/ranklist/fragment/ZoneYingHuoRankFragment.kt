/*
 * Shows one zone's firefly ranking by giving the shared zone user list its URL and layout.
 * go2ZoneYingHuoRankFragment pushes it onto the fragment stack with the uid under USER_ID.
 */
package com.live.fusi.ui.biz.ranklist.fragment

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.HttpUrls
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.ui.biz.zone.fragment.ZoneUserListFragment

/** Who brought a user's zone the most fireflies, the most first. */
class ZoneYingHuoRankFragment : ZoneUserListFragment() {
    override val listUrl = HttpUrls.URL_END_LIVE_YINGHUO_RANK

    override fun getLayoutId(): Int = R.layout.fragment_yinghuo_rank_base_layout

    companion object {
        @JvmStatic
        fun go2ZoneYingHuoRankFragment(baseView: BaseView, uid: String) {
            baseView.startFragment(FragmentIntent(ZoneYingHuoRankFragment::class.java).putString(USER_ID, uid))
        }
    }
}
