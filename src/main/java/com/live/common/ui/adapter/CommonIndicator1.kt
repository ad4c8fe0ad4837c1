/*
 * Gives each title a CommonPagerTitleView whose content is a horizontal row: an optional icon, the
 * title TextView and an optional red dot. The navigator tells each title view when it becomes
 * selected or deselected, and the view restyles its captured TextView's size, colour and weight. A
 * click only passes the index to tabTitleClickListener; nothing in this adapter changes the page.
 * getIndicator uses an icon indicator when it is given a bitmap and otherwise draws a line.
 */
package com.live.common.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.ext.toDp
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * MagicIndicator's title adapter with an icon before a title (titleIcons), a red dot on one page
 * (redDotPageIndex), and a line indicator of indicatorSize dp in indicatorColor, or the bitmap
 * indicatorDrawable; indiStyle 1 rounds the line's ends. indicatorTitleSpacePadding (px) keeps that
 * space between a title and the indicator, paddingEndDp follows each title.
 */
class CommonIndicator1(
    private val indicatorSize: Float?,
    private val indicatorColor: Int?,
    private val indicatorDrawable: Drawable?,
    private val titles: List<String>,
    private val unSelectedTextSize: Float,
    private val selectedTextSize: Float,
    private val boldTitleSelected: Boolean,
    private val context: Context,
    private val tabTitleClickListener: TabTitleClickListener?,
    private val paddingEndDp: Float?,
    private val redDotPageIndex: Int?,
    private val titleIcons: List<Int?>?,
    private val indicatorTitleSpacePadding: Int,
    private val indiStyle: Int?
) : CommonNavigatorAdapter() {

    /**
     * Receives the index of the tapped title.
     */
    interface TabTitleClickListener {
        fun onTabTitleClick(position: Int)
    }

    /**
     * The number of titles sets the page count; titleIcons and redDotPageIndex are read with the
     * same index.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Views are built with the constructor's context, not with the context the navigator
        // passes in.
        val row = LinearLayout(this.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // The end padding is converted from dp, while the bottom padding is used as raw
            // pixels: paddingEndDp 8 gives 8.toDp() px after the row, and
            // indicatorTitleSpacePadding 10 leaves a 10 px gap below it.
            setPadding(0, 0, (paddingEndDp ?: 0f).toDp(), indicatorTitleSpacePadding)
        }
        // getOrNull means that an index past the end of the list, a null entry, or a null list
        // adds no icon.
        titleIcons?.getOrNull(index)?.let { icon ->
            row.addView(ImageView(this.context).apply { setImageResource(icon) })
        }
        val title = TextView(this.context).apply { text = titles[index] }
        row.addView(title)
        // At most one page can show the dot, and it always follows the title; a null
        // redDotPageIndex matches no page.
        if (redDotPageIndex == index) {
            row.addView(View(this.context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
                // A 6 dp square drawn as an oval shape, which makes a round dot.
                layoutParams = LinearLayout.LayoutParams(6.toDp(), 6.toDp())
            })
        }
        val titleView = CommonPagerTitleView(this.context)
        titleView.setContentView(row)
        // Every title starts in the unselected style until the navigator reports it as selected.
        style(title, false)
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) = style(title, true)

            override fun onDeselected(index: Int, totalCount: Int) = style(title, false)

            // onLeave and onEnter are empty, so the style does not change gradually during a
            // swipe; it changes all at once on selection.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        })
        // The click reports the index this view was built for.
        titleView.setOnClickListener { tabTitleClickListener?.onTabTitleClick(index) }
        return titleView
    }

    private fun style(title: TextView, selected: Boolean) {
        val size = if (selected) selectedTextSize else unSelectedTextSize
        // A size of zero or less falls back to 15 sp: selectedTextSize 0 gives 15 sp, and 18 gives
        // 18 sp.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (size > 0) size else DEFAULT_TAB_SIZE)
        title.setTextColor(if (selected) Color.BLACK else Color.parseColor("#6a6a6a"))
        // A title is bold only when it is selected and boldTitleSelected is true; an unselected
        // title is always normal weight.
        title.typeface = Typeface.defaultFromStyle(if (selected && boldTitleSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        // Only a BitmapDrawable becomes an icon indicator; any other Drawable is ignored and a
        // line is drawn instead.
        if (indicatorDrawable is BitmapDrawable) {
            return IconIndicator(context, indicatorDrawable.bitmap)
        }
        return LinePagerIndicator(context).apply {
            // The line is 2 dp thick by default; indiStyle 1 sets the corner radius to half the
            // height, so 4 dp gives a 2 dp radius and fully rounded ends.
            lineHeight = (indicatorSize ?: 2f).toDp()
            if (indiStyle == 1) roundRadius = lineHeight / 2
            // A single colour, black when indicatorColor is null.
            setColors(indicatorColor ?: Color.BLACK)
        }
    }

    companion object {
        /**
         * In sp, used whenever the configured size is not positive.
         */
        private const val DEFAULT_TAB_SIZE = 15f
    }
}
