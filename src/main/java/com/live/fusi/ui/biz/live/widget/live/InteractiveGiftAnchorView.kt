/*
 * A FrameLayout that shows the anchor a list of gift-interaction tasks. It keeps every task it is
 * given but shows at most the first six. Tapping a row's status icon asks the server to complete
 * that task. After a successful reply the task may be removed and the shown slice rebuilt. Three
 * flags decide visibility, and each setter re-checks it. Completion requests run only once
 * `baseView` has been set; `roomId` and `channelId` are sent with each request.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.utils.LogUtils
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.R
import com.live.fusi.databinding.ViewInteractiveGiftAnchorBinding
import com.live.fusi.entity.net.interaction.GiftInteractionTaskItem
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import kotlinx.coroutines.launch

class InteractiveGiftAnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in init; its `isEmpty` variable switches the layout between the empty
     * state and the list.
     */
    private val binding: ViewInteractiveGiftAnchorBinding
    private val adapter = InteractiveGiftAnchorAdapter()
    /**
     * Each of these three setters calls checkVisibility, so changing any one flag updates
     * visibility at once.
     */
    var isOnPk: Boolean = false
        set(value) {
            field = value
            checkVisibility()
        }
    var isAnchor: Boolean = false
        set(value) {
            field = value
            checkVisibility()
        }
    var giftinteractionstate: Boolean = false
        set(value) {
            field = value
            checkVisibility()
        }
    /**
     * completeTask launches its request in this object's lifecycleScope through a cast to
     * LifecycleOwner. While it is null, taps do nothing.
     */
    var baseView: BaseLiveContract.BaseLiveView? = null
    var roomId: String = ""
    var channelId: String = ""

    /**
     * Full task list; the adapter only ever receives a slice of at most six items from it.
     */
    private val allDataList = mutableListOf<GiftInteractionTaskItem>()

    init {
        LogUtils.d("InteractiveGiftAnchorView init")
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_interactive_gift_anchor, this, true
        )
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        adapter.onItemComplete = { item ->
            completeTask(item)
        }
        // Stays in the empty state until setData supplies items.
        setEmptyState(true)
    }

    /**
     * The items are copied into allDataList. A null or empty list clears it and shows the empty
     * state.
     */
    fun setData(list: List<GiftInteractionTaskItem>?) {
        allDataList.clear()
        if(!list.isNullOrEmpty()){
            allDataList.addAll(list)
        }
        updateList()
    }
    
    private fun updateList(){
        if(allDataList.isEmpty()){
            setEmptyState(true)
            adapter.setNewData(listOf())
        }else{
            setEmptyState(false)
            // For example, with nine tasks, items 0 to 5 are shown and the other three stay only
            // in allDataList.
            val showList = allDataList.take(6)
            adapter.setNewData(showList)
        }
    }

    private fun completeTask(item: GiftInteractionTaskItem) {
        baseView?.let {
            (it as LifecycleOwner).lifecycleScope.launch {
                val result = HttpUtilsKt.requestGiftInteractionTaskComplete(
                    roomId,
                    channelId,
                    item.taskId
                ).whenAllDoneWithErrorToast()

                // Nothing changes locally unless a non-null result reports success.
                if (result != null && result.httpRequestSuccess()) {
                    // For example, with eight tasks a completed row stays put; with five it is
                    // removed and the list redrawn.
                    if (allDataList.size <= 6) { // 仅当任务数不超过6个时移除
                        removeItem(item)
                    }
                }
            }
        }
    }
    
    private fun removeItem(item: GiftInteractionTaskItem) {
        // remove matches by equals. A second tap on an item already removed finds nothing and
        // skips the refresh.
        if (allDataList.remove(item)) {
            updateList()
        }
    }

    fun checkVisibility() {
        // The view is shown only when isAnchor and giftinteractionstate are true and isOnPk is
        // false; every other combination hides it.
        if (isAnchor && giftinteractionstate) {
            if (isOnPk) {
                this.isVisible = false
            } else {
                this.isVisible = true
            }
        } else {
            this.isVisible = false
        }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding.isEmpty = isEmpty
        // Applies the binding now instead of on the next frame, so the empty state switches
        // together with the adapter data.
        binding.executePendingBindings()
    }

    inner class InteractiveGiftAnchorAdapter : com.caldalio.lib.ui.adapter.BaseBindingAdapter2<GiftInteractionTaskItem>() {
        var onItemClick: ((GiftInteractionTaskItem) -> Unit)? = null
        var onItemComplete: ((GiftInteractionTaskItem) -> Unit)? = null

        override fun getItemTypeLayout(position: Int): Int {
            return R.layout.item_interactive_gift_anchor
        }

        override fun onBindingView(binding: ViewDataBinding, position: Int, item: GiftInteractionTaskItem) {
            binding.setVariable(89, item)
            binding.executePendingBindings()
            
            binding.root.findViewById<android.widget.TextView>(R.id.tv_name)?.isSelected = true

            // The listener is replaced on every bind and captures this row's item, so recycled
            // rows report the item now bound to them.
            binding.root.findViewById<android.view.View>(R.id.iv_status)?.setOnClickListener {
                onItemComplete?.invoke(item)
            }
            
            binding.root.findViewById<android.view.View>(R.id.v_divider)?.let {
                // Hides the divider on the last row; with six rows only position 5 has none.
                // notifyDataSetChanged rebinds every row, so the divider moves when the list
                // shrinks.
                it.isVisible = position != dataSource.size - 1
            }
        }
        
        fun setNewData(list: List<GiftInteractionTaskItem>) {
            dataSource.clear()
            dataSource.addAll(list)
            notifyDataSetChanged()
        }
    }
}
