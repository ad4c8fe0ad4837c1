/*
 * Fills each comment row from a CommentRecord and skips null records.
 */
package com.caldalio.zone.adapter

import android.content.Context
import android.widget.TextView
import com.caldalio.zone.R
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.entity.credit.RespSingleLiveCommentRecordBean.CommentRecord
import com.live.common.util.DateUtils

/** The comments users left on an anchor, one row each: who, the stars (1 to 5), the text and when. */
class ZoneAnchorCreditAdapter(context: Context) : BaseRecyclerAdapter<CommentRecord>(context) {

    /**
     * The layout id serves as the view type, so every row uses item_zone_anchor_credit.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_zone_anchor_credit

    override fun onBindViewHolder(holder: ViewHolder, item: CommentRecord?, position: Int) {
        if (item == null) return
        holder.get<TextView>(R.id.tv_credit_nickname).text = item.nickname.orEmpty()
        // The level is clamped so the row always has five symbols: level 3 gives ★★★☆☆, level 7
        // gives five ★, and a negative level gives five ☆.
        val stars = item.level.coerceIn(0, 5)
        holder.get<TextView>(R.id.tv_credit_stars).text = "★".repeat(stars) + "☆".repeat(5 - stars)
        holder.get<TextView>(R.id.tv_credit_content).text = item.content.orEmpty()
        // An addtime of 0 or less leaves the time blank instead of formatting it.
        holder.get<TextView>(R.id.tv_credit_time).text =
            if (item.addtime > 0) DateUtils.formatDateTime(item.addtime) else ""
    }
}
