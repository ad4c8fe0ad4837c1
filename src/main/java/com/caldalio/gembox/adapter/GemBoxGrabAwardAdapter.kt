/*
 * Shows a gem box's receive list as one plain TextView row per user; updateAwardList replaces the
 * whole list and redraws every row.
 */
package com.caldalio.gembox.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.entity.gembox.RespGemBoxReceiveList

/**
 * The winners of a gem box, one row each: name and the diamonds got.
 */
class GemBoxGrabAwardAdapter : RecyclerView.Adapter<GemBoxGrabAwardAdapter.AwardHolder>() {
    private var awards: List<RespGemBoxReceiveList.ReceiveUser> = ArrayList()

    fun updateAwardList(list: List<RespGemBoxReceiveList.ReceiveUser>) {
        // The adapter keeps the caller's list itself, so any later change the caller makes to that
        // list shows only after another notify.
        awards = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AwardHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: AwardHolder, position: Int) {
        // A null nickname shows as empty text, still followed by the two spaces and num.
        holder.text.text = "${awards[position].nickname ?: ""}  ${awards[position].num}"
    }

    override fun getItemCount() = awards.size

    class AwardHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
