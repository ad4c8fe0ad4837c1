package com.live.fusi.ui.biz.friend.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.ui.bindingadapter.YzImageViewBindingAdapter
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.entity.net.RespIntimacyList

/**
 * The intimate friends, one row each: face, nickname, the draft (else the last message), how long
 * ago the last chat was and the unread count; the block button lies past the row's right edge,
 * where a swipe of the list shows it.
 */
class IntimacyFriendAdapter(context: Context?) : BaseRecyclerAdapter<RespIntimacyList.IntimacyFriendBean>(context) {
    var onClickBlack: ((Int, RespIntimacyList.IntimacyFriendBean) -> Unit)? = null
        private set

    fun setOnClickBlackCallBack(callback: (Int, RespIntimacyList.IntimacyFriendBean) -> Unit) {
        onClickBlack = callback
    }

    /** The friend at index was blocked: the row leaves the list. */
    fun blackUser(index: Int) {
        if (index !in mData.indices) return
        mData.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_intimacy_friend

    override fun onBindViewHolder(holder: ViewHolder, item: RespIntimacyList.IntimacyFriendBean?, position: Int) {
        item ?: return
        holder.itemView.scrollTo(0, 0)
        YzImageViewBindingAdapter.loadImage(holder.get(R.id.iv_intimacy_face), UiTool.getSrcPic(item.face))
        holder.get<TextView>(R.id.tv_intimacy_nickname).text = item.nickname.orEmpty()
        holder.get<TextView>(R.id.tv_intimacy_content).text =
            if (!item.draft.isNullOrBlank()) item.draft else item.recentContent.orEmpty()
        holder.get<TextView>(R.id.tv_intimacy_time).text =
            if (item.lastChatTime > 0) DateUtils.getRelativeTimeSpanString(item.lastChatTime) else ""
        holder.get<TextView>(R.id.tv_intimacy_unread).apply {
            visibility = if (item.unReadCount > 0) View.VISIBLE else View.GONE
            text = item.unReadCount.toString()
        }
        holder.get<View>(R.id.tv_intimacy_black).setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at in mData.indices) onClickBlack?.invoke(at, mData[at])
        }
    }
}
