package com.live.fusi.ui.biz.live.widget.fansLoopView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.live.fusi.databinding.ItemFansAdditionViewBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

/**
 * The fans group's bonus card in the room (item_fans_addition_view); a tap opens the fans group
 * dialog of the room it is set on.
 */
class FansAdditionItemView : FrameLayout {

    val binding: ItemFansAdditionViewBinding =
        ItemFansAdditionViewBinding.inflate(LayoutInflater.from(context), this, true)

    var baseLiveView: BaseLiveContract.BaseLiveView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        binding.view = this
    }

    fun goFansDialog() {
        baseLiveView?.showFansGroupDialog(0)
    }
}
