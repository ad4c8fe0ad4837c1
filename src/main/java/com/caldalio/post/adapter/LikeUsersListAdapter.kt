/*
 * Binds each user who liked a moment to a row showing face and nickname. A tap goes to the
 * screen's goZone with that user's uid; the view is held only to forward those taps.
 */
package com.caldalio.post.adapter

import android.content.Context
import android.widget.TextView
import com.caldalio.entity.moments.LikeUser
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.CircularFrescoImageView
import com.caldalio.post.R
import com.caldalio.post.contract.MomentLikeUsersContract
import com.live.common.base.BaseRecyclerAdapter

/** The users who liked a moment or comment, one row each (face and nickname); a row opens that user's zone. */
class LikeUsersListAdapter(context: Context, private val view: MomentLikeUsersContract.View) :
    BaseRecyclerAdapter<LikeUser>(context) {

    override fun getItemViewType(position: Int): Int = R.layout.item_like_user

    override fun onBindViewHolder(holder: ViewHolder, item: LikeUser?, position: Int) {
        // A null item returns before any view in the row is touched.
        if (item == null) return
        FrescoImageLoader.showImageWithSampleDraweeView(
            holder.get<CircularFrescoImageView>(R.id.iv_like_user_face), ResourceUrlGetter.getResourceUrl(item.face)
        )
        holder.get<TextView>(R.id.tv_like_user_nickname).text = item.nickname.orEmpty()
        // The listener is set again on every bind, so a recycled row opens the user it now shows.
        // A user without a uid makes the tap do nothing.
        holder.itemView.setOnClickListener { item.uid?.let { view.goZone(it) } }
    }
}
