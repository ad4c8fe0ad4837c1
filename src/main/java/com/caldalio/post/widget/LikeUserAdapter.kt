package com.caldalio.post.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.caldalio.entity.moments.LikeUser
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.CircularFrescoImageView
import com.caldalio.post.R
import com.live.common.base.BaseRecyclerAdapter

/**
 * The faces of the users who liked a moment or comment, in LikeUserRecyclerView's row. A face opens
 * that user's zone; the trailing entry (likeUserCount >= 0) shows the total and opens the full list.
 */
class LikeUserAdapter(private val recyclerView: LikeUserRecyclerView, context: Context) :
    BaseRecyclerAdapter<LikeUser>(context) {

    override fun getItemViewType(position: Int): Int = R.layout.item_like_user_face

    override fun onBindViewHolder(holder: ViewHolder, item: LikeUser?, position: Int) {
        if (item == null) return
        val face = holder.get<CircularFrescoImageView>(R.id.iv_like_face)
        val count = holder.get<TextView>(R.id.tv_like_count)
        if (item.likeUserCount >= 0) {
            face.visibility = View.GONE
            count.visibility = View.VISIBLE
            count.text = item.likeUserCount.toString()
            holder.itemView.setOnClickListener { recyclerView.showAllLikeUsers() }
        } else {
            count.visibility = View.GONE
            face.visibility = View.VISIBLE
            FrescoImageLoader.showImageWithSampleDraweeView(face, ResourceUrlGetter.getResourceUrl(item.face))
            holder.itemView.setOnClickListener { item.uid?.let { recyclerView.momentDetailView?.goZone(it) } }
        }
    }
}
