package com.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The live room's bottom menu: the row that holds the menu entries (item_live_bottom_menu_icon),
 * each of whose bindings names this view as its view.
 */
class CommonLiveBottomMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
