/*
 * Builds the tabs of a CommonNavigator from a list of Title entries: the adapter set up in init
 * reads titles on every call, so new titles or a changed isShow only show after
 * notifyDataSetChanged, which the titles setter and setTabDotVisibility both call. Each tab is a
 * text with a 6 dp red dot at its top end; the text turns pink when its tab is selected and grey
 * when not. A tap only hands the tab's index to pageIntentCallback, which has to switch the page
 * itself.
 */
package com.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.caldalio.ext.toDp
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Tabs of titles, each with a small red dot that tells of something new (Title.isShow). A tap on
 * a tab hands its index to the page callback; the indicator under the selected tab is the one
 * func makes, else a line (showLine), else none.
 */
class FireflyDefaultDotNavigator @JvmOverloads constructor(
    context: Context,
    private val showLine: Boolean = true,
    private val func: (() -> IPagerIndicator)? = null
) : CommonNavigator(context) {

    /**
     * isShow is mutable so setTabDotVisibility can flip it in place, which also changes the
     * caller's Title objects.
     */
    data class Title(var isShow: Boolean, val title: String)

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the setTitles
     * function below, which has the same signature.
     */
    @set:JvmName("assignTitles")
    var titles: List<Title> = emptyList()
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    /**
     * Same rename, so setPageIntentCallback below can exist beside the property.
     */
    @set:JvmName("assignPageIntentCallback")
    var pageIntentCallback: ((Int) -> Unit)? = null

    init {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView = titleView(context, index)

            override fun getIndicator(context: Context): IPagerIndicator? =
                func?.invoke() ?: if (showLine) LinePagerIndicator(context).apply { setColors(SELECTED) } else null
        }
    }

    fun setTitles(titles: List<Title>) {
        this.titles = titles
    }

    fun setPageIntentCallback(callback: (Int) -> Unit) {
        pageIntentCallback = callback
    }

    /** Shows (View.VISIBLE) or hides every tab's dot. */
    fun setTabDotVisibility(visibility: Int) {
        // Any value but View.VISIBLE, INVISIBLE included, hides the dots.
        titles.forEach { it.isShow = visibility == View.VISIBLE }
        adapter.notifyDataSetChanged()
    }

    private fun titleView(context: Context, index: Int): IPagerTitleView {
        val title = titles[index]
        val text = TextView(context).apply {
            text = title.title
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(12.toDp(), 0, 12.toDp(), 0)
            setTextColor(NORMAL)
        }
        val dot = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
            }
            // The dot's visibility is read only when the tab view is built, so a changed isShow
            // needs a notify to rebuild it.
            visibility = if (title.isShow) View.VISIBLE else View.GONE
        }
        val content = FrameLayout(context).apply {
            addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // Sits 8 dp down from the tab's top, at its end corner.
            addView(dot, FrameLayout.LayoutParams(6.toDp(), 6.toDp(), Gravity.END or Gravity.TOP).apply { topMargin = 8.toDp() })
        }
        return CommonPagerTitleView(context).apply {
            setContentView(content)
            setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) = text.setTextColor(SELECTED)
                override fun onDeselected(index: Int, totalCount: Int) = text.setTextColor(NORMAL)
                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            })
            // index is captured per view, so each tab reports the position it was built for; with
            // no callback set a tap does nothing here.
            setOnClickListener { pageIntentCallback?.invoke(index) }
        }
    }

    companion object {
        private val SELECTED = Color.parseColor("#FFFF5A8C")
        private val NORMAL = Color.parseColor("#FF999999")
    }
}
