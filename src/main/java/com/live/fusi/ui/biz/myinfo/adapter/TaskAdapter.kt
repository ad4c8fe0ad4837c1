/*
 * Holds a copy of the groups handed in by setData and builds each group's row anew on every bind:
 * a title TextView, then one ViewTaskItem per task. Each item's refresh goes back to the contract
 * view, whose refreshData reloads the page.
 */
package com.live.fusi.ui.biz.myinfo.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.fusi.databinding.FragmentTaskBinding
import com.live.fusi.entity.net.TasDataBean
import com.live.fusi.ui.biz.myinfo.contract.TaskContract
import com.live.fusi.ui.widget.ViewTaskItem

/**
 * The task centre's rows: one row a task group (daily, new-user, ...), its title over its tasks.
 * A task that is received or jumped to asks the page to reload.
 */
class TaskAdapter(val binding: FragmentTaskBinding, val view: TaskContract.View) :
    RecyclerView.Adapter<TaskAdapter.GroupHolder>() {
    private val groups = ArrayList<TasDataBean>()

    class GroupHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    /**
     * Replaces the copied list only; no notify call is made here, so the caller must tell the
     * adapter the data changed before the rows update.
     */
    fun setData(list: List<TasDataBean>) {
        groups.clear()
        groups.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return GroupHolder(root)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        // Holders are recycled, so a row bound earlier would otherwise keep the previous group's
        // title and tasks.
        holder.root.removeAllViews()
        holder.root.addView(TextView(holder.root.context).apply {
            // A null title shows as an empty line.
            text = group.title ?: ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        })
        // A null task list leaves the row with its title only.
        group.tasklist?.forEach { task ->
            val item = ViewTaskItem(false, view, task, holder.root.context, null)
            item.refreshCallBack = { view.refreshData() }
            holder.root.addView(item)
        }
    }

    override fun getItemCount(): Int = groups.size
}
