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

    private var goTopUpCallback: ((Any?) -> Unit)? = null

    /** The room opens its own top-up (false) or dew (true) dialog instead of the top-up page. */
    fun setGoTopUpCallback(callback: (Any?) -> Unit) {
        goTopUpCallback = callback
    }

    override fun goTopUpOrBuyDew(isDew: Boolean) {
        goTopUpCallback?.invoke(isDew) ?: super.goTopUpOrBuyDew(isDew)
    }

    override fun refreshData(giftList: List<GiftBean>?, loadingWebp: Boolean, panelType: GiftPanelType, priority: Int, isFrom: Int) {
        super.refreshData(giftList, loadingWebp, panelType, priority, isFrom)
    }
}
