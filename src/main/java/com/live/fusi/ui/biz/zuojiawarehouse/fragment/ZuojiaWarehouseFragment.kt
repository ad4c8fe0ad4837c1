/*
 * Lists the cars in the bag and lets one be put in use. initView binds CarAdapter and syncs the
 * bag from the network through ZuojiaPropsRequestor, filling the adapter or showing the error. A
 * row's button calls activate, which asks the IProviderApp service to activate the car by mid. On
 * success, activate marks that car status 1 and every other car 0 locally, then redraws.
 */
package com.live.fusi.ui.biz.zuojiawarehouse.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.common.entity.medal.entity.RespPropsUse
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.databinding.FragmentZuojiaWarehouseBinding
import com.live.common.util.YzToastUtils
import com.taltarex.bag.CarData
import com.taltarex.bag.ZuojiaPropsRequestor

/** The cars in my bag; a row's button puts that car in use, and the others out of it. */
class ZuojiaWarehouseFragment : YzBaseFragment<FragmentZuojiaWarehouseBinding, NullModel, NullPresenter>() {
    /**
     * The adapter is lazy, so it is built on first use in initView, when the fragment's context is
     * available to the inner class.
     */
    private val adapter by lazy { CarAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_zuojia_warehouse

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.root.findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // A null entity means the sync failed; the error is then shown as it came.
        ZuojiaPropsRequestor.startSyncFromNet { entity, error ->
            if (entity == null) YzToastUtils.show(error) else adapter.setData(entity.carData)
        }
    }

    private fun activate(car: CarData) {
        // If no IProviderApp is found, get returns null and the click does nothing.
        get<IProviderApp>()?.startActiveCar(car.mid, object : CarActiveCallBack {
            override fun success() {
                // === compares references, so only the object bound to the clicked row gets 1.
                // With three cars and the second clicked, the statuses become 0, 1, 0.
                adapter.getmData().forEach { it.status = if (it === car) 1 else 0 }
                adapter.notifyDataSetChanged()
            }

            // Using a prop needs no change to this list.
            override fun successUseProps(props: RespPropsUse) {}
        })
    }

    private inner class CarAdapter : BaseRecyclerAdapter<CarData>(context) {
        override fun getItemViewType(position: Int): Int = R.layout.view_zuojia_warehouse_item

        override fun onBindViewHolder(holder: ViewHolder, item: CarData?, position: Int) {
            // A null item leaves the row as it was bound before.
            item ?: return
            // name wins when it is not null; IName() is the fallback.
            holder.get<TextView>(R.id.tv_zuojia_name).text = item.name ?: item.IName()
            holder.get<TextView>(R.id.tv_zuojia_equip).apply {
                text = item.IButtonText()
                // The button text and enabled state both come from the car; a disabled button
                // takes no clicks, so activate is not reached from it.
                isEnabled = item.IButtonState()
                setOnClickListener { activate(item) }
            }
        }
    }
}
