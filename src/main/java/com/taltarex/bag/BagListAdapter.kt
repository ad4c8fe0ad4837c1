package com.taltarex.bag

import android.widget.TextView
import com.caldalio.biz_bag.R
import com.caldalio.resource.entity.GiftBean
import com.live.common.base.BaseRecyclerAdapter

/**
 * A bag tab's grid: each cell shows the item's name and how many are held; a tap selects it.
 */
class BagListAdapter(private val view: SettingBagContract.SettingBagView) :
    BaseRecyclerAdapter<Any>(view.context!!) {

    override fun getItemViewType(position: Int): Int = R.layout.item_setting_bag

    override fun onBindViewHolder(holder: ViewHolder, item: Any?, position: Int) {
        val bag = item as ISettingBag
        holder.get<TextView>(R.id.tv_bag_item_name).text = bag.IName()
        holder.get<TextView>(R.id.tv_bag_item_total).text = "x${(item as GiftBean).total}"
        holder.itemView.isSelected = bag.isSelected
        holder.itemView.setOnClickListener { view.clickItem(bag, holder.bindingAdapterPosition) }
    }
}
