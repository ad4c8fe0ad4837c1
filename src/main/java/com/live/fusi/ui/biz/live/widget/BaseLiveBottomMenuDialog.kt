package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

/**
 * A room menu whose entries stand in a grid, four to a row, instead of one row.
 */
abstract class BaseLiveBottomMenuDialog(context: Context) : BaseLiveBottomListMenuDialog(context) {

    override fun createContent(): View = GridLayout(context).apply {
        columnCount = COLUMNS
        setBackgroundResource(com.live.fusi.R.drawable.shape_bg_user_infomation_card)
        getItems().forEachIndexed { position, item ->
            addView(initItemView(item, position).apply {
                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
        }
    }

    companion object {
        private const val COLUMNS = 4
    }
}
