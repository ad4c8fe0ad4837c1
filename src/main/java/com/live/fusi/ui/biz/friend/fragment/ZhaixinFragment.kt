package com.live.fusi.ui.biz.friend.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.entity.ChatInfo
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.RecentChat
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.yzmsg.fragment.SingleLiveCallRecordFragment
import com.live.fusi.ui.biz.yzmsg.fragment.YzGuanFangFragment
import com.live.fusi.util.YzBusinessUtils

/**
 * The messages tab of the main screen: the entries to the official messages and to the call
 * records, then the recent single chats, the latest first, each with the other side's name and
 * the draft or the last message; a click opens that chat (the customer service's in KeFuFragment).
 * The list is read again each time the tab shows.
 */
class ZhaixinFragment : Fragment() {

    private val adapter = RecentChatAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addEntry(R.string.chat_official_messages) { YzGuanFangFragment.start(it, 0) }
            addEntry(R.string.chat_call_records) { it.startFragment(SingleLiveCallRecordFragment::class.java) }
            addView(RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = this@ZhaixinFragment.adapter
            }, LinearLayout.LayoutParams(-1, 0, 1f))
        }

    private fun LinearLayout.addEntry(title: Int, open: (BaseView) -> Unit) =
        addView(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, this, false).apply {
            (this as TextView).setText(title)
            setOnClickListener { ((parentFragment as? BaseView) ?: (activity as? BaseView))?.let(open) }
        })

    override fun onResume() {
        super.onResume()
        adapter.chats = RecentManger.getAllRecentByType(RecentChat.TYPE_SINGLE)
        adapter.notifyDataSetChanged()
    }

    private fun openChat(chat: RecentChat) {
        val baseView = (parentFragment as? BaseView) ?: (activity as? BaseView) ?: return
        // the customer service's chat has its own screen, as when a push of it is opened (FCMHelper)
        if (YzBusinessUtils.isOfficialUid(chat.targetId)) return KeFuFragment.start(baseView, chat.targetId, chat.title, chat.face, null, null)
        baseView.startFragment(
            SingleChatFragment.getFragmentIntent(ChatInfo.build(chat.targetId, chat.title, chat.face, 0)).apply { setLaunchFlag(2) }
        )
    }

    private inner class RecentChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var chats: List<RecentChat> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val chat = chats[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = chat.title ?: chat.targetId
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = chat.draft ?: chat.content
            holder.itemView.setOnClickListener { openChat(chat) }
        }

        override fun getItemCount(): Int = chats.size
    }
}
