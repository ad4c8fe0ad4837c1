/*
 * Keeps the head view in a one-item adapter placed first in a ConcatAdapter, ahead of the list's
 * own adapter. setHeadView wraps only once; setting a new adapter afterwards drops the head until
 * setHeadView is called again.
 */
package com.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that can show one head view above the rows of its adapter. [setHeadView] puts the view
 * first (replacing an earlier one); the adapter's own changes still reach the list.
 */
class HeadRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val headAdapter = HeadAdapter()

    fun setHeadView(view: View) {
        headAdapter.setView(view)
        val current = adapter
        // Skips wrapping when the head adapter is already in the chain, so repeated calls only
        // swap the view.
        if (current !is ConcatAdapter || !current.adapters.contains(headAdapter)) {
            adapter = if (current == null) ConcatAdapter(headAdapter) else ConcatAdapter(headAdapter, current)
        }
    }

    private class HeadAdapter : Adapter<ViewHolder>() {
        private var view: View? = null

        fun setView(view: View) {
            val had = this.view != null
            this.view = view
            // The item count goes from 0 to 1 on the first view, hence an insert; later views
            // replace item 0.
            if (had) notifyItemChanged(0) else notifyItemInserted(0)
        }

        override fun getItemCount(): Int = if (view == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val box = FrameLayout(parent.context)
            box.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return object : ViewHolder(box) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val box = holder.itemView as FrameLayout
            val head = view ?: return
            if (head.parent === box) return
            (head.parent as? ViewGroup)?.removeView(head)
            box.removeAllViews()
            box.addView(head)
        }
    }
}
