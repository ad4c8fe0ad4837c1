package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.ViewInteractiveGiftViewerBinding
import com.live.fusi.entity.net.interaction.GiftInteractionItem

/**
 * The viewer's side of gift interaction: the gifts the anchor asks for, each row a shortcut to the
 * gift panel with that gift and count. Shown to a viewer while the room's gift interaction is on,
 * there is something to show and no PK runs; the close button hides it until the interaction is
 * turned on again.
 */
class InteractiveGiftViewerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewInteractiveGiftViewerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_interactive_gift_viewer, this, true)
    private val adapter = ViewerAdapter()
    private var onGiftItemClickListener: ((GiftInteractionItem) -> Unit)? = null
    private var closed = false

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
            if (value && !field) closed = false
            field = value
            checkVisibility()
        }

    init {
        binding.rvGiftList.layoutManager = LinearLayoutManager(context)
        binding.rvGiftList.adapter = adapter
        binding.close.setOnClickListener {
            closed = true
            checkVisibility()
        }
        checkVisibility()
    }

    fun setData(list: List<GiftInteractionItem>?) {
        adapter.refresh(list.orEmpty().toMutableList())
        checkVisibility()
    }

    /** In the anchor's big-text layout the header gives its room to the list. */
    fun setBigTextMode(bigTextMode: Boolean) {
        binding.llHeader.isVisible = !bigTextMode
    }

    fun setOnGiftItemClickListener(listener: (GiftInteractionItem) -> Unit) {
        onGiftItemClickListener = listener
    }

    /** A row's click (the row binding calls it). */
    fun onGiftItemClick(item: GiftInteractionItem?) {
        item?.let { onGiftItemClickListener?.invoke(it) }
    }

    private fun checkVisibility() {
        isVisible = !isAnchor && giftinteractionstate && !isOnPk && !closed && adapter.itemCount > 0
    }

    private inner class ViewerAdapter : BaseBindingAdapter2<GiftInteractionItem>() {
        override fun getItemTypeLayout(position: Int): Int = R.layout.item_interactive_gift_viewer_item

        override fun onBindingView(binding: ViewDataBinding, position: Int, item: GiftInteractionItem) {
            binding.setVariable(BR.item, item)
            binding.setVariable(BR.viewer, this@InteractiveGiftViewerView)
        }
    }
}
