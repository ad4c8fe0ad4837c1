/*
 * Shows the intimate friends in the @-mention picker. It reuses the search-result row layout with
 * the face hidden, so each row shows only a nickname.
 */
package com.caldalio.post.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.caldalio.post.R
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.entity.dynamic.AtIntimacyList

/** The intimate friends offered first in the @-mention picker, one row each (nickname). */
class AtIntimacyAdapter(context: Context?) : BaseRecyclerAdapter<AtIntimacyList.IntimacyFriendBean>(context) {

    /**
     * Every position reports the same view type, the row layout's id.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_at_user

    override fun onBindViewHolder(holder: ViewHolder, item: AtIntimacyList.IntimacyFriendBean?, position: Int) {
        holder.get<View>(R.id.iv_at_user_face).visibility = View.GONE
        // A null item or nickname writes an empty string, so a recycled row never keeps the
        // previous friend's name.
        holder.get<TextView>(R.id.tv_at_user_nickname).text = item?.nickname.orEmpty()
    }
}
