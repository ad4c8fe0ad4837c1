/*
 * Shows PK entries for a PkRenQiDialog, binding one fixed row layout to each entry and to the
 * dialog. List edits run in coroutines launched on a BaseView. Each holds the shared mutex, so an
 * insert at the top and a full re-sort never interleave their list change and adapter
 * notification.
 */
package com.live.fusi.helper.live.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseView
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QiAdapter(context: Context, val dialog: PkRenQiDialog) :
    BaseBindingAdapter2<Any>(){
    override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
        // Binds the entry read from dataSource at this position, not the item parameter.
        binding.setVariable(16, dataSource[position])
        binding.setVariable(186, dialog)
    }

    override fun getItemTypeLayout(position: Int): Int {
        return R.layout.item_pk_renqi
    }

    /**
     * 互斥锁，用于同步操作
     */
    private val mutex = Mutex()

    /**
     * 重新添加第一个
     */
    fun reAddItemFirst(bean: PkDataList, baseView: BaseView) {
        // Requires dataSource to be a mutable list of PkDataList. The scroll to 0 keeps the newly
        // inserted first row visible.
        baseView.launch { mutex.withLock {
            (dataSource as MutableList<PkDataList>).add(0, bean);
            notifyItemInserted(0)
            dialog.getRecyclerView().scrollToPosition(0)
        } }
    }

    fun reOder(baseView: BaseView) {
        baseView.launch { mutex.withLock {
            // Sorting is skipped for zero or one entries. The entries are then logged in their new
            // order.
            if((dataSource as MutableList<PkDataList>).size> 1){
                (dataSource as MutableList<PkDataList>).sortByDescending {
                    it.orderValueFromTime()
                }
            }
            LogUtils.i("onRenqiChange重新排序")
            (dataSource as MutableList<PkDataList>).forEach {
                LogUtils.i("onRenqiChange:名字${it.nickname} oderValue:=>${it.orderValue()}")
            }
            LogUtils.i("onRenqiChange重新排序结束")
            // A full refresh, because sorting can move any row.
            notifyDataSetChanged()
        } }
    }
}
