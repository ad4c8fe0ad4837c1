package com.live.common.provider

import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent
import com.live.common.base.BaseView

/**
 * The fans group ("fans home") of an anchor: its home page and the join dialog.
 */
interface IProviderFansHome : IProvider {
    /** What the join view asks of the screen that shows it. */
    interface FansHomeCallback {
        fun fromLive(): Boolean

        fun getBaseView(): BaseView

        fun getRoomId(): String

        fun isAnchorOnLive(): Boolean

        /** Opens the group's rank page; [jsonBean] describes the half-screen web page. */
        fun showRank(jsonBean: String, groupId: String)
    }

    fun getFansHomepageFragmentIntent(groupId: String, autoRename: Boolean): FragmentIntent?

    fun createJoinFansView(callback: FansHomeCallback, baseView: BaseView, defaultIndex: Int): View?

    fun showJoinFansDialog(baseView: BaseView, view: View?)
}
