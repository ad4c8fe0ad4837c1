/*
 * Builds report photo tiles in code instead of an XML layout. onCreateViewHolder makes a frame
 * with an image and a corner delete mark, and adds a "+" label for the add tile; onBindViewHolder
 * fills the tile by view type. removeDataAt and addData change the caller's list directly and do
 * not notify the adapter, so the caller must notify after them. Clicks pass the holder's position,
 * read at click time, to the listeners the owner set.
 */
package com.live.fusi.ui.biz.zone.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.image.ImageLoaderHelper
import com.live.common.util.DensityUtil
import com.live.fusi.R
import com.live.fusi.entity.biz.ReportPhotoBean

/**
 * The photo grid of a report: one tile per photo with a delete mark, and the "add photo" tile
 * (addTag 1). View type 1 is a photo, 2 the add tile. The list is the caller's own.
 */
class ReportPhotoAdaper(private val context: Context?, private val mData: MutableList<ReportPhotoBean>) :
    RecyclerView.Adapter<ReportPhotoAdaper.PhotoHolder>() {

    /**
     * Both listeners are optional; while one is unset, its clicks do nothing.
     */
    private var onItemClick: ((Int, ReportPhotoBean) -> Unit)? = null
    private var onItemDelete: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, photoBean: ReportPhotoBean) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemDeleteListener(listener: (position: Int) -> Unit) {
        onItemDelete = listener
    }

    fun getmData(): MutableList<ReportPhotoBean> = mData

    /**
     * An index outside the list is ignored instead of throwing.
     */
    fun removeDataAt(index: Int) {
        if (index in mData.indices) mData.removeAt(index)
    }

    /** A null photo is not added. */
    fun addData(position: Int, bean: ReportPhotoBean?) {
        // The position is clamped into 0..size. With size 3, position 9 inserts at index 3
        // (appends), and -1 inserts at the front.
        if (bean != null) mData.add(position.coerceIn(0, mData.size), bean)
    }

    /**
     * The view type depends only on addTag: 1 marks the add tile (type 2), and any other value
     * marks a photo (type 1).
     */
    override fun getItemViewType(position: Int): Int = if (mData[position].addTag == 1) 2 else 1

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        // Tiles are a quarter of the screen width tall. For example, 1080 px wide gives 270 px
        // tiles.
        val size = parent.context.resources.displayMetrics.widthPixels / 4
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        val image = ImageView(parent.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val delete = TextView(parent.context)
        delete.text = "×"
        delete.gravity = Gravity.CENTER
        delete.setTextColor(Color.WHITE)
        delete.setBackgroundResource(R.color.photo_mark)
        val mark = DensityUtil.dipToPx(parent.context, 20f)
        frame.addView(delete, FrameLayout.LayoutParams(mark, mark, Gravity.END or Gravity.TOP))
        // The delete mark is made for both types; the add tile hides it at bind time instead.
        if (viewType == 2) {
            val add = TextView(parent.context)
            add.text = "+"
            add.textSize = 28f
            add.gravity = Gravity.CENTER
            frame.addView(add, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return PhotoHolder(frame, image, delete)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val bean = mData[position]
        // Each branch sets both the mark's visibility and the image background, so a reused holder
        // keeps nothing from its previous item.
        if (getItemViewType(position) == 2) {
            holder.delete.visibility = View.GONE
            holder.image.setImageDrawable(null)
            holder.image.setBackgroundResource(R.color.photo_add_tile)
        } else {
            holder.delete.visibility = View.VISIBLE
            holder.image.background = null
            // The image is requested at the tile height for both sides, read back from the
            // layoutParams set in onCreateViewHolder.
            ImageLoaderHelper.getInstance().showFixImage(bean.cacheUrl, holder.image, holder.itemView.layoutParams.height, holder.itemView.layoutParams.height)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind, so it stays right
            // after inserts or removals. NO_POSITION is ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClick?.invoke(at, mData[at])
        }
        holder.delete.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemDelete?.invoke(at)
        }
    }

    class PhotoHolder(view: View, val image: ImageView, val delete: TextView) : RecyclerView.ViewHolder(view)
}
