/*
 * Feeds a three-column picture grid whose cells are built in code: a square-cropped image with a
 * numbered mark in the top end corner. selected keeps the pictures in the order they were tapped,
 * matched by originalPath, and each mark shows that picture's place in the order. Every change
 * redraws the whole grid and passes selected itself to onSelectChanged.
 */
package com.live.fusi.ui.biz.photo.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.image.ImageLoaderHelper
import com.live.common.util.DensityUtil
import com.live.fusi.R
import com.live.fusi.util.YzToastUtils

/**
 * The picture grid of the photo chooser: a tap selects or unselects a picture, up to maxCount,
 * and onSelectChanged gets the selection in the order it was made.
 */
class ChoosePhotosAdapter(
    private val context: Context,
    private val maxCount: Int,
    private val onSelectChanged: (List<AlbumMediaEntity>) -> Unit
) : BaseAdapter() {
    private val photos = ArrayList<AlbumMediaEntity>()
    /**
     * Public so the activity can read it for preview and sending. Callers get the live list, not a
     * copy.
     */
    val selected = ArrayList<AlbumMediaEntity>()

    fun setPhotos(list: List<AlbumMediaEntity>) {
        photos.clear()
        photos.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces the selection, for example with the preview's result, and reports it just as a tap
     * would.
     */
    fun setSelected(list: List<AlbumMediaEntity>) {
        selected.clear()
        selected.addAll(list)
        notifyDataSetChanged()
        onSelectChanged(selected)
    }

    override fun getCount(): Int = photos.size

    override fun getItem(position: Int): AlbumMediaEntity = photos[position]

    override fun getItemId(position: Int): Long = position.toLong()

    private fun indexOfSelected(photo: AlbumMediaEntity) = selected.indexOfFirst { it.originalPath == photo.originalPath }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Cell height is a third of the grid's width, or of the screen's width before the grid is
        // laid out. A reused cell keeps the height it was created with.
        val size = parent.width.takeIf { it > 0 }?.div(3) ?: (context.resources.displayMetrics.widthPixels / 3)
        val cell = convertView as FrameLayout? ?: FrameLayout(context).apply {
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val mark = DensityUtil.dipToPx(context, 24f)
            addView(TextView(context).apply { gravity = Gravity.CENTER; setTextColor(Color.WHITE) },
                FrameLayout.LayoutParams(mark, mark, Gravity.END or Gravity.TOP))
        }
        val photo = photos[position]
        // Children are found by index, so the image must stay first and the mark second.
        ImageLoaderHelper.getInstance().showFixImage(photo.originalPath, cell.getChildAt(0) as ImageView, size, size)
        val index = indexOfSelected(photo)
        (cell.getChildAt(1) as TextView).apply {
            // Marks count from 1, so the second picture tapped shows 2.
            text = if (index >= 0) (index + 1).toString() else ""
            setBackgroundResource(if (index >= 0) R.color.photo_selected else R.color.photo_mark)
        }
        cell.setOnClickListener {
            val at = indexOfSelected(photo)
            when {
                // Removing renumbers the rest: unselecting A from [A,B,C] makes B show 1 and C
                // show 2.
                at >= 0 -> selected.removeAt(at)
                selected.size >= maxCount -> {
                    YzToastUtils.show(context.getString(R.string.album_max_count, maxCount))
                    return@setOnClickListener
                }
                else -> selected.add(photo)
            }
            notifyDataSetChanged()
            onSelectChanged(selected)
        }
        return cell
    }
}
