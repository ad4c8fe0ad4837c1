package com.live.fusi.ui.biz.yzmsg.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentYzSystemMessageBinding
import com.live.fusi.db.manager.RecentManger

/**
 * The official messages: the notices the app received (kept in the recent list as
 * [RecentManger.TYPE_NOTIFICATION]), latest first, each with its time. Opening it counts them as read.
 */
class YzGuanFangFragment : YzBaseFragment<FragmentYzSystemMessageBinding, NullModel, NullPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_yz_system_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        list.addView(TextView(context).apply { setText(R.string.chat_official_messages) })
        for (notice in RecentManger.getAllRecentByType(RecentManger.TYPE_NOTIFICATION)) {
            list.addView(TextView(context).apply {
                text = "${DateFormat.format("yyyy-MM-dd HH:mm", notice.time)}  ${notice.content.orEmpty()}"
            })
        }
        RecentManger.clearUnread(RecentManger.TYPE_NOTIFICATION, null)
    }

    companion object {
        /** type: the kind of official message the notice was about (14: a pushed notice); all are listed. */
        @JvmStatic
        fun getYzGuanfangFragmentIntent(type: Int): FragmentIntent = FragmentIntent(YzGuanFangFragment::class.java)

        @JvmStatic
        fun start(baseView: BaseView, type: Int) {
            baseView.startFragment(getYzGuanfangFragmentIntent(type))
        }
    }
}
