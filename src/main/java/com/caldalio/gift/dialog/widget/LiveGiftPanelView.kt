package com.caldalio.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.gift.dialog.widget.GiftPanelView.GiftPanelType
import com.caldalio.resource.entity.GiftBean

/**
 * The gift panel of a live room: a GiftPanelView whose list opens on the gift at priority (the
 * gift the room asked to show first).
 */
open class LiveGiftPanelView : GiftPanelView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun refreshData(giftList: List<GiftBean>?, loadingWebp: Boolean, panelType: GiftPanelType, priority: Int, isFrom: Int) {
        super.refreshData(giftList, loadingWebp, panelType, priority, isFrom)
    }
}
