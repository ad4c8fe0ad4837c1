/*
 * Shows picked media as tiles in a list. A tile flagged isEmptyItem acts as the add-media
 * placeholder and hides its delete button; every other tile loads its local file from
 * originalPath. Delete taps report the tile's bound position through the listener given to
 * setRemoveItem. addEmptyItem and removeEmptyItem change mData and redraw the whole list.
 */
package com.caldalio.post.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.drawable.ScalingUtils
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.post.R
import com.live.common.base.BaseRecyclerAdapter

class PostMediaAdapter(context: Context?) : BaseRecyclerAdapter<AlbumMediaEntity>(context) {

    var mediaList: List<AlbumMediaEntity>? = null
    var isPhotoDynamics: Boolean = false
    private var removeItem:  ((position : Int) -> Unit)? = null

    /** Called with a tile's position when its delete button is tapped. */
    fun setRemoveItem(listener: (position: Int) -> Unit) {
        removeItem = listener
    }

    override fun onCreateView(parent: ViewGroup?, viewType: Int): View {
        return super.onCreateView(parent, viewType)
    }

    /**
     * The delete listener keeps the position from this bind. addEmptyItem and removeEmptyItem
     * refresh with notifyDataSetChanged, so every tile is rebound and the kept positions follow
     * those changes.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: AlbumMediaEntity?, position: Int) {
        item?.let {
            val image = holder.itemView.findViewById<FrescoImageView>(R.id.post_media)
            val delete = holder.itemView.findViewById<FrescoImageView>(R.id.post_delete)
            if (it.isEmptyItem) {
                delete.visibility = View.GONE
                image.hierarchy.setPlaceholderImage(R.color.transparent)
                FrescoImageLoader.showImageWithAttribute(image, "res://color/${R.color.transparent}")
                image.setBackgroundResource(R.drawable.selector_add_media_holder)
            } else {
                delete.visibility = View.VISIBLE
                FrescoImageLoader.showImageWithSampleDraweeView(image, "file://" + it.originalPath, ViewGroup.LayoutParams.MATCH_PARENT, null, ScalingUtils.ScaleType.CENTER_CROP)
            }
            delete.setOnClickListener {
                removeItem?.invoke(position)
            }

        }
    }
    /**
     * Every position returns the same layout id, so all tiles share one view type, placeholder
     * included.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_post_media
    }

    /**
     * Both branches append the placeholder at the end: with two media, it lands at index 2.
     */
    fun addEmptyItem() {
        val media = AlbumMediaEntity()
        media.isEmptyItem = true
        if (mData.size == 0) {
            mData.add(media)
        } else {
            mData.add(mData.size, media)
        }
        notifyDataSetChanged()
    }

    fun removeEmptyItem(position : Int) {
        mData.removeAt(position)
        notifyDataSetChanged()
    }

}
