/*
 * Shows zone media items as RecyclerView cells with a cover image. For mediaType 1 a cell also
 * gets a play marker and a duration text, and for status 0 it gets a tag label. refreshMediaList
 * copies the given list. Binding stores each row's position in its root view's tag, and the click
 * and long-click listeners, set once per holder in onCreateViewHolder, read that tag to find the
 * item, so they stay correct as holders are reused. Items whose isEmptyTag() is 1 are drawn as an
 * add cell instead.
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
import com.caldalio.zone.databinding.ItemRecycleZoneMediaListBinding
import com.live.common.ui.widget.YzTextView
import com.live.common.util.DateUtils

class ZoneMediaAdapter : RecyclerView.Adapter<ZoneMediaAdapter.ZoneMediaViewHolder>() {
    private val zoneMediaList by lazy { ArrayList<RespZoneMediaBean.MediaItemBean>() }
    /**
     * Receives the item and its adapter position on a tap. While null, taps do nothing.
     */
    var onItemClickListener: ((RespZoneMediaBean.MediaItemBean, Int) -> Unit)? = null
    /**
     * Its return value tells the view whether the long click was consumed.
     */
    var onItemLongClickListener: ((RespZoneMediaBean.MediaItemBean, Int) -> Boolean)? = null

    inner class ZoneMediaViewHolder(itemView: ItemRecycleZoneMediaListBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val ivZoneMedia: FrescoImageView = itemView.ivZoneMedia
        val ivPlayTag: ImageView = itemView.ivPlayTag
        val tvTime: YzTextView = itemView.tvTime
        val tvCreditTag: YzTextView = itemView.tvMediaCreditTag

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneMediaViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecycleZoneMediaListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recycle_zone_media_list,
            parent,
            false
        )

        // the bound position is kept in the root view's tag
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(
                zoneMediaList[binding.root.getTag() as Int],
                binding.root.getTag() as Int
            )
        }
        binding.root.setOnLongClickListener {
            // With no listener set, the long click is reported as not consumed.
            onItemLongClickListener?.invoke(
                zoneMediaList[binding.root.getTag() as Int],
                binding.root.getTag() as Int
            ) ?: false
        }
        return ZoneMediaViewHolder(binding)
    }

    fun refreshMediaList(mediaList: List<RespZoneMediaBean.MediaItemBean>?) {
        zoneMediaList.clear()
        // A null or empty list leaves the adapter empty, and every row is redrawn either way.
        if (!mediaList.isNullOrEmpty()) {
            zoneMediaList.addAll(mediaList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return zoneMediaList.size
    }

    override fun onBindViewHolder(holder: ZoneMediaViewHolder, position: Int) {
        // Must be set on every bind because holders are recycled and the listeners read this tag.
        holder.itemView.tag = position
        val bean = zoneMediaList[position]

        // Each branch sets the play marker, tag, placeholder, background and time text, because a
        // recycled holder may still show another item's values.
        if (bean.isEmptyTag() == 1) {
            holder.ivPlayTag.visibility = View.GONE
            holder.tvCreditTag.visibility = View.GONE
            // A transparent placeholder and transparent colour image clear any earlier cover, so
            // the selector_album_add background shows through.
            holder.ivZoneMedia.hierarchy.setPlaceholderImage(R.color.transparent)
            FrescoImageLoader.showImageWithAttribute(
                holder.ivZoneMedia, "res://color/" + R.color.transparent
            )
            holder.ivZoneMedia.setBackgroundResource(R.drawable.selector_album_add)
            holder.tvTime.text = ""
        } else {
            holder.tvTime.text =
                if (bean.mediaType==1) DateUtils.formatToMinuteSecondText((bean.mediaSize ?: 0L) * 1000) else ""
            holder.ivPlayTag.visibility = if (bean.mediaType==1) View.VISIBLE else View.GONE
            holder.ivZoneMedia.hierarchy.setPlaceholderImage(R.mipmap.photo_album_empty_placeholder)
            // Resets the background that a recycled add cell may have left on this view.
            holder.ivZoneMedia.setBackgroundResource(R.color.transparent)
            FrescoImageLoader.showImageWithAttribute(
                holder.ivZoneMedia, ResourceUrlGetter.getResourceUrl(bean.mediaCover)
            )
            if (bean.status==0)
                holder.tvCreditTag.visibility=View.VISIBLE
            else
                holder.tvCreditTag.visibility=View.GONE

        }
    }

}
