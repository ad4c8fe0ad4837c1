package com.caldalio.main.homepage.adapter

import androidx.databinding.ViewDataBinding
import com.caldalio.entity.main.list.Room
import com.caldalio.main.BR
import com.caldalio.main.R
import com.caldalio.main.homepage.contract.HomepageListContract
import com.live.common.base.BaseRecyclerAdapter

/**
 * The rows of a home list: a room card for each room (the banner rooms the presenter splices in
 * too), an empty full-width row for anything else. The cards bind the list page, which opens the
 * room on a tap.
 */
class TemAllListAdapter(private val homepageListView: HomepageListContract.View) :
    BaseRecyclerAdapter<Any>(homepageListView.context) {

    override fun isBindingAdapter(): Boolean = true

    override fun getItemViewType(position: Int): Int =
        if (mData[position] is Room) R.layout.item_live else R.layout.item_emtpy_header

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        val item = mData[position]
        if (item is Room) {
            binding.setVariable(BR.homepageListView, homepageListView)
            binding.setVariable(BR.position, position)
            binding.setVariable(BR.bean, item)
        }
    }
}
