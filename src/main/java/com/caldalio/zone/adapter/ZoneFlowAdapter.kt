/*
 * Shows a list of TagBean items in a RecyclerView, one TextView per tag. refreshTagList replaces
 * the held list and redraws every row. Binding renders each tag's span as HTML through Html2, then
 * picks the text colour and background from its defaultColor.
 */
package com.caldalio.zone.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldalio.span.html.Html2
import com.caldalio.zone.R
import com.live.common.util.ResourceUtils

class ZoneFlowAdapter : RecyclerView.Adapter<ZoneFlowAdapter.ZoneTagHolder>() {
    private val tagList by lazy { ArrayList<TagBean>() }

    inner class ZoneTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvZoneFlowTag: TextView = itemView.findViewById(R.id.zone_flow_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneTagHolder {
        // Inflating with a null parent drops the layout attributes set on the item root, so the
        // RecyclerView gives the view default layout params.
        val view = View.inflate(parent.context, R.layout.flow_item, null)
        return ZoneTagHolder(view)
    }

    override fun onBindViewHolder(holder: ZoneTagHolder, positon: Int) {
        holder.tvZoneFlowTag.text =
            Html2.fromHtml(holder.tvZoneFlowTag, tagList[positon].span, null)
        // Pink uses the girl colour and background. Blue and any unknown code both use #333333
        // text and differ only in background shape.
        when (tagList[positon].defaultColor) {
            TagBean.DEFAULT_COLOR_PINK -> {
                holder.tvZoneFlowTag.setTextColor(ResourceUtils.getColor(R.color.girl_text_color))
                holder.tvZoneFlowTag.setBackgroundResource(R.drawable.shape_zone_tag_girl)
            }
            TagBean.DEFAULT_COLOR_BLUE->{
                holder.tvZoneFlowTag.setTextColor(Color.parseColor("#333333"))
                holder.tvZoneFlowTag.setBackgroundResource(R.drawable.shape_zone_tag_boy)

            }
            else -> {
                holder.tvZoneFlowTag.setTextColor(Color.parseColor("#333333"))
                holder.tvZoneFlowTag.setBackgroundResource(R.drawable.shape_zone_tag)
            }
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    fun refreshTagList(zoneTagList: ArrayList<TagBean>) {
        tagList.clear()
        // The caller's list is copied, so later changes to it show only after the next refresh.
        if (zoneTagList.isNotEmpty()) {
            tagList.addAll(zoneTagList)
        }
        notifyDataSetChanged()
    }
}
