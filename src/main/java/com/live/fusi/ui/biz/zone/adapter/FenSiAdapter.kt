/*
 * Binds each UserEntity of the adapter's data to an item_zone_fensi_layout row through data
 * binding. Each row gets its user, its position and the presenter.
 */
package com.live.fusi.ui.biz.zone.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.caldalio.entity.common.UserEntity
import com.live.common.base.BaseRecyclerAdapter
import com.live.fusi.R
import com.live.fusi.databinding.ItemZoneFensiLayoutBinding
import com.live.fusi.ui.biz.zone.contract.FenSiContract

/** The rows of a user list (face, nickname, sex and age); a click goes to the presenter. */
class FenSiAdapter(context: Context?, private val presenter: FenSiContract.Presenter?) :
    BaseRecyclerAdapter<UserEntity>(context) {

    /**
     * The single layout id is returned as the view type for every position.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_zone_fensi_layout

    override fun isBindingAdapter(): Boolean = true

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        (binding as ItemZoneFensiLayoutBinding).apply {
            user = mData[position]
            // The position is bound along with the user, so the row can name which entry it is.
            this.position = position
            presenter = this@FenSiAdapter.presenter
        }
    }
}
