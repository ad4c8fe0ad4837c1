package com.live.fusi.ui.biz.yzmsg.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.utils.JsonUtils
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentYzSystemMessageBinding
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.ui.biz.yzmsg.adapter.ClickMessage
import com.live.fusi.ui.biz.yzmsg.adapter.ServiceMessageClickHelper

/**
 * The official messages: every notice the app received ([RecentManger.getNotices]), the latest
 * first, with its time; a click on one opens its target through [ServiceMessageClickHelper].
 * Opening the screen counts the notices as read.
 */
class YzGuanFangFragment : YzBaseFragment<FragmentYzSystemMessageBinding, NullModel, NullPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_yz_system_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        list.addView(TextView(context).apply { setText(R.string.chat_official_messages) })
        RecentManger.getNotices().forEach { notice ->
            list.addView(TextView(context).apply {
                text = "${DateFormat.format("yyyy-MM-dd HH:mm", notice.time)}  ${notice.content.orEmpty()}"
                // a click opens what the notice is about, by its click type and data
                notice.json?.let { json ->
                    setOnClickListener { ServiceMessageClickHelper.onClick(this@YzGuanFangFragment, JsonUtils.getBean(ClickMessage::class.java, json)) }
                }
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
