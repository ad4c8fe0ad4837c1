/*
 * Supplies a MagicIndicator CommonNavigator with tab title views and an optional image indicator.
 * titleList drives both getCount and getTitleView, and updateTitleList refills it in place and
 * then notifies the navigator. Each title view is inflated from commonLayoutId, shows its title
 * parsed as HTML, and forwards clicks with its index to the listener. The navigator's select and
 * deselect callbacks swap the text between the selected and unselected size, color and weight
 * through setTabStyle.
 */
package com.live.common.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.caldalio.span.html.Html2
import com.live.common.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 *
 *
 * MagicIndicator 的通用标题适配器
 */
class CommonIndicator(
    /** 指示器图片,必须是Bitmap资源 */
    private val indicatorImage: Drawable?,
    /** 未选中的字体大小 */
    private var unSelectedTextSize: Float = DEFAULT_TAB_SIZE,
    /** 选中的字体大小 */
    private var selectedTextSize: Float = DEFAULT_TAB_SIZE,
    /** 未选中的字体颜色*/
    private val unselectedTextColor: Int = Color.parseColor("#6a6a6a"),
    /** 选中的字体颜色*/
    private val selectedTextColor: Int = Color.parseColor("#000000"),
    /** 选中的字体是否是粗体*/
    private val selectedBOLDText: Boolean = true,
    private val mContext: Context,
    private var titleList: MutableList<String>,
    private val mTitleClickListener: TabTitleClickListener?,
    @LayoutRes private val commonLayoutId: Int = R.layout.common_indicator
) : CommonNavigatorAdapter() {


    /**
     * A size of zero or less from the caller falls back to 15, for example 0f becomes 15f.
     */
    init {
        selectedTextSize = if (selectedTextSize > 0) selectedTextSize else DEFAULT_TAB_SIZE
        unSelectedTextSize = if (unSelectedTextSize > 0) unSelectedTextSize else DEFAULT_TAB_SIZE
    }

    var firstIndexColorFilter: String? = null

    var secondIndexColorFilter: String? = null


    /**
     * Receives the index of the tapped tab; the adapter does not change the selection itself.
     */
    interface TabTitleClickListener {
        fun onTabTitleClick(index: Int)
    }


    companion object {
        private const val DEFAULT_TAB_SIZE = 15f
    }


    override fun getCount(): Int {
        return titleList.size
    }

    /**
     * The list given to the constructor is the one cleared and refilled here, so the caller's list
     * instance changes too.
     */
    fun updateTitleList(list: List<String>) {
        titleList.let {
            it.clear()
            it.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * The layout must contain a TextView with id tv_tab_home_name; it is inflated with mContext,
     * not the context argument.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val simplePagerTitleView = CommonPagerTitleView(mContext)
        simplePagerTitleView.setContentView(
            LayoutInflater.from(mContext).inflate(commonLayoutId, null)
        )
        val view = simplePagerTitleView.findViewById<TextView>(R.id.tv_tab_home_name)
        // The HTML is parsed once per title view, and the result is reused by both selection
        // callbacks.
        val content: Spanned = Html2.fromHtml(view, titleList[index], null)

        view.text = content
        // Tab 0 is styled as selected right away; the other tabs keep the layout's own style until
        // their first deselect callback.
        if (index == 0) {
            setTabStyle(
                view, selectedTextSize, selectedTextColor, if (selectedBOLDText) Typeface.BOLD else
                    Typeface.NORMAL
            )
        }

        simplePagerTitleView.setOnClickListener {
            mTitleClickListener?.onTabTitleClick(index)
        }


        simplePagerTitleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                view.text = content
                setTabStyle(
                    view, selectedTextSize, selectedTextColor, if (selectedBOLDText) Typeface.BOLD else
                        Typeface.NORMAL
                )

            }

            override fun onDeselected(index: Int, totalCount: Int) {
                // Deselected tabs show content.toString(), which drops the HTML spans; onSelected
                // restores the styled text.
                view.text = content.toString()
                setTabStyle(view, unSelectedTextSize, unselectedTextColor, Typeface.NORMAL)
            }

            // Left empty, so the style changes all at once on selection rather than blending
            // during a swipe.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        return simplePagerTitleView
    }

    /**
     * Returns null when no image was given. Any non-bitmap drawable, such as a shape or a
     * selector, throws here when the navigator asks for the indicator.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        if (indicatorImage != null) {
            if (indicatorImage !is BitmapDrawable) {
                throw IllegalArgumentException("CommonIndicator 传入的@drawable必须是一个Bitmap资源（ps：PNG JPG ,不能是shape或者是selector）")
            }

            val indicator = IconIndicator(context, indicatorImage.bitmap)
            // The offset passed is the bitmap's own height in pixels, so a 12 px tall image gives
            // 12f.
            indicator.setmYOffset(indicatorImage.bitmap.height.toFloat())
            return indicator
        }

        return null
    }


    private fun setTabStyle(
        tabView: TextView,
        textSize: Float,
        color: Int,
        typeFaceValue:
        Int
    ) {
        // Sizes are in sp, so 15f follows the user's font scale.
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tabView.setTextColor(color)
        // The typeface is set on the paint directly, and invalidate then requests a redraw so it
        // shows.
        tabView.paint.typeface = Typeface.defaultFromStyle(typeFaceValue)
        tabView.invalidate()
    }

}
