/*
 * Lists moment message entries, with the same layout for every row. onBindView pushes the entry,
 * its position and the shared presenter into the data binding. onBindViewHolder attaches a click
 * that opens the moment detail for the entry's topic and comment. The binding is cast to
 * ItemRecycleDynamicHintBinding, so a null holder or any other binding type throws.
 */
package com.caldalio.main.dynamic.adaper

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.caldalio.main.BR
import com.caldalio.main.R
import com.caldalio.main.databinding.ItemRecycleDynamicHintBinding
import com.caldalio.main.dynamic.presenter.DynamicHintPresenter
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.BaseView
import com.live.common.entity.dynamic.MomentMessageBean
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderMoment

class DynamicMessageHintAdapter(
    val baseView: BaseView,
    context: Context?,
    val presenter: DynamicHintPresenter
) : BaseRecyclerAdapter<MomentMessageBean>(context) {

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_recycle_dynamic_hint
    }

    override fun isBindingAdapter(): Boolean {
        return true
    }

    override fun onBindView(binding: ViewDataBinding?, position: Int) {
        // executePendingBindings applies the three variables synchronously, so a recycled row does
        // not wait for the next frame to show the new values.
        binding?.setVariable(BR.bean, getmData()[position])
        binding?.setVariable(BR.position, position)
        binding?.setVariable(BR.presenter, presenter)
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: ViewHolder?,
        item: MomentMessageBean?,
        position: Int
    ) {
        (holder?.binding as ItemRecycleDynamicHintBinding).constrainMessageHint.setOnClickListener {
            // Missing topic or comment ids are sent as empty strings. Nothing opens if the
            // provider is absent or returns no intent.
            SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)
                ?.getMomentDetailFragmentIntent(
                    item?.topicId ?: "",
                    false,
                    item?.commentId ?: ""
                )?.run {
                    baseView.startFragment(this)
                }
        }
    }

}
