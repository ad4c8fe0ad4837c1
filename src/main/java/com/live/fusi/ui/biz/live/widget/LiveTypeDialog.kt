/*
 * A bottom menu for choosing how a live stream starts, with three evenly weighted items whose ids
 * are 0, 1 and 2. The item whose id matches the current liveType is shown as selected. Tapping
 * that item does nothing, and tapping any other item passes it to itemClick.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * 开播方式
 */
class LiveTypeDialog(context: Context, private val liveType: Int) : BaseLiveBottomListMenuDialog(context) {

    /**
     * The third argument is the id that gets compared with liveType, and the fourth flag marks the
     * current type.
     */
    override fun getItems(): MutableList<BottomListItem> {

        return ArrayList<BottomListItem>().apply {
            add(
                BottomListItem(
                    ResourceUtils.getDrawable(R.drawable.selector_selected_start_live_type_open),
                    ResourceUtils.getString(R.string.live_type_open),
                    0,
                    liveType == 0
                )
            )
            add(
                BottomListItem(
                    ResourceUtils.getDrawable(R.drawable.selector_selected_start_live_type_followed),
                    ResourceUtils.getString(R.string.live_type_follow),
                    1,
                    liveType == 1
                )
            )
            add(
                BottomListItem(
                    ResourceUtils.getDrawable(R.drawable.selector_selected_start_live_type_intimacy),
                    ResourceUtils.getString(R.string.live_type_intimacy),
                    2,
                    liveType == 2
                )
            )
        }
    }

    /**
     * Weight 1 on each item shares the row's spare width equally; the item's unread flag is used
     * here to select its icon.
     */
    override fun initItemView(item: BottomListItem, position: Int): View {
        val view = createView(item).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1F
            }
            if (item.unread) {
                findViewById<View>(R.id.iv_icon).isSelected = true
            }

            setOnClickListener {
                // Choosing the type that is already active is ignored, so itemClick only fires for
                // a change.
                if (item.any == liveType) {
                    return@setOnClickListener
                }
                itemClick?.invoke(item)
            }
        }
        return view
    }

    /**
     * Hides the hint view on every item.
     */
    override fun createView(item: BottomListItem): View {
        return super.createView(item).apply {
            findViewById<View>(R.id.view_menu_hint).visibility = View.GONE
        }
    }
}
