/*
 * Shows media cells with a cover, a play marker and duration for mediaType 1, and a tag for status
 * 0. When isMe is true, refreshMediaList puts an empty-media entry first, and that entry binds as
 * an add cell. A tap reports only the position read from the root view's tag, which
 * onBindViewHolder sets. There is no long-click handling.
 */
package com.caldalio.zone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldalio.entity.zone.RespZoneMediaBean
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.zone.R
import com.caldalio.zone.databinding.ItemRecycleZoneMediaBinding
import com.live.common.ui.widget.YzTextView
import com.live.common.util.DateUtils

class ZonePhotoAdapter : RecyclerView.Adapter<ZonePhotoAdapter.ZonePhotoViewHolder>() {
    private val zoneMediaList by lazy { ArrayList<RespZoneMediaBean.MediaItemBean>() }
    var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Only refreshMediaList reads this, so a change takes effect at the next refresh. While it is
     * true, the positions passed to onItemClickListener are one higher than the index in the
     * caller's list.
     */
    var isMe = false

    inner class ZonePhotoViewHolder(itemView: ItemRecycleZoneMediaBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val ivZoneMedia: FrescoImageView = itemView.ivZoneMedia
        val ivPlayTag: ImageView = itemView.ivPlayTag
        val tvTime: YzTextView = itemView.tvZoneTime
        val tvCreditTag: YzTextView = itemView.tvMediaCreditTag
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZonePhotoViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecycleZoneMediaBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recycle_zone_media,
            parent,
            false
        )

        // the bound position is kept in the root view's tag
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(binding.root.getTag() as Int)
        }
        return ZonePhotoViewHolder(binding)
    }

    fun refreshMediaList(mediaList: List<RespZoneMediaBean.MediaItemBean>?) {
        zoneMediaList.clear()
        if (isMe) {
            // With isMe and 3 given items, the adapter holds 4 entries, and the caller's item 0
            // sits at position 1.
            zoneMediaList.add(RespZoneMediaBean.buildEmptyMedia())
        }
        if (!mediaList.isNullOrEmpty()) {
            zoneMediaList.addAll(mediaList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return zoneMediaList.size
    }

    override fun onBindViewHolder(holder: ZonePhotoViewHolder, position: Int) {
        // Refreshed on every bind because holders are recycled and the click listener reads it.
        holder.itemView.tag = position
        val bean = zoneMediaList[position]
        // The add cell hides the play marker and tag and shows a transparent image over the
        // selector_album_add background.
        if (bean.isEmptyTag() == 1) {
            holder.ivPlayTag.visibility = View.GONE
            holder.ivZoneMedia.setBackgroundResource(R.drawable.selector_album_add)
            holder.ivZoneMedia.setImageURI("res://color/" + R.color.transparent)
            holder.tvCreditTag.visibility = View.GONE
            holder.tvTime.text = ""
        } else {
            holder.tvTime.text =
                if (bean.mediaType == 1) DateUtils.formatToMinuteSecondText(
                    (bean.mediaSize ?: 0L) * 1000
                ) else ""
            holder.ivPlayTag.visibility = if (bean.mediaType == 1) View.VISIBLE else View.GONE
            FrescoImageLoader.showImageWithAttribute(
                holder.ivZoneMedia, ResourceUrlGetter.getResourceUrl(bean.mediaCover)
            )
            // Status 0 shows the tag, and every other status hides it.
            if (bean.status == 0)
                holder.tvCreditTag.visibility = View.VISIBLE
            else
                holder.tvCreditTag.visibility = View.GONE
        }

    }

}
