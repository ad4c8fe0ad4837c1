/*
 * Supplies the tab titles and the indicator for a MagicIndicator CommonNavigator, working from a
 * private copy of the BagTypeBean list. Each title view shows its bean's title, and it shows a red
 * dot when showDot is set and the tab is not the first one. Tapping a tab reports its index to the
 * listener and hides the dot. It then clears showDot both in the copy and in SettingBagHelper's
 * bagTypeList entry with the same gcid, and saves the dot time. Selection changes switch the title
 * between bold text_color and normal home_page_tab_norma_colort.
 */
package com.taltarex.bag

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.caldalio.biz_bag.R
import com.caldalio.resource.entity.BagTypeBean
import com.caldalio.utils.CollectionsUtils
import com.live.common.util.ResourceUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 设置/背包界面的标签适配器
 */
class SettingBagTabTitleAdapter(
    private val mContext: Context,
    titleList: List<BagTypeBean>,
    private val mTitleClickListener: TabTitleClickListener?
) : CommonNavigatorAdapter() {

    //界面显示的items数据源
    private val mTitleList = mutableListOf<BagTypeBean>()

    /**
     * Copying keeps getCount independent of later changes to the caller's list; an empty input
     * leaves the count at 0.
     */
    init {
        if (!CollectionsUtils.isEmpty(titleList)) {
            mTitleList.clear()
            mTitleList.addAll(titleList)
        }
    }

    override fun getCount(): Int {
        return mTitleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The view is built with the adapter's mContext, not the context argument.
        val commonPagerTitleView = CommonPagerTitleView(mContext)
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.tab_bag, null)
        //红点根据配置显示，第一个不显示
        val redDot = itemView.findViewById<View>(R.id.red_dot)!!
        val tabTitle = itemView.findViewById<TextView>(R.id.tv_tab_home_name)!!
        tabTitle.text = mTitleList[index].title
        // For example, showDot true at index 0 gives GONE, while showDot true at index 2 gives
        // VISIBLE.
        if (mTitleList[index].showDot && index != 0) {
            redDot.visibility = View.VISIBLE
        } else {
            redDot.visibility = View.GONE
        }
        SettingBagHelper.getInstance().resetFirstDot()
        // Every tab starts bold until the navigator calls onDeselected on the tabs that are not
        // current.
        setTabStyle(tabTitle, 14f, R.color.text_color, Typeface.BOLD)
        commonPagerTitleView.setContentView(itemView)

        // The click handler uses the index of this getTitleView call, which it captured; the
        // listener methods below shadow it with their own index parameter.
        commonPagerTitleView.setOnClickListener {
            mTitleClickListener?.onTabTitleClick(index)
            redDot.visibility = View.GONE
            mTitleList[index].showDot = false
            // If bagTypeList or its dataList is null, or no entry has this gcid, the shared copy
            // is left unchanged.
            SettingBagHelper.getInstance().bagTypeList?.dataList?.firstOrNull { it.gcid == mTitleList[index].gcid }?.showDot = false
            SettingBagHelper.getInstance().saveDotTime(mTitleList[index].showDotSharP, mTitleList[index].showDotTime)
        }

        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                setTabStyle(tabTitle, 14f, R.color.text_color, Typeface.BOLD)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                setTabStyle(tabTitle, 14f, R.color.home_page_tab_norma_colort, Typeface.NORMAL)
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        return commonPagerTitleView
    }

    /**
     * When createCircleBitmapJavaDefault returns null, no indicator is drawn; otherwise the icon
     * is offset vertically by its own height.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        val mIconResList = createCircleBitmapJavaDefault(context)
        return if (mIconResList != null) {
            IconIndicator(context, mIconResList).also {
                it.setmYOffset(mIconResList.height)
            }
        } else {
            null
        }
    }

    /**
     * The size is in sp, i is a color resource id resolved through ResourceUtils, and invalidate
     * forces a redraw with the new paint typeface.
     */
    fun setTabStyle(tabView: TextView, textSize: Float, i: Int, typeFaceValue: Int) {
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tabView.setTextColor(ResourceUtils.getColor(i))
        tabView.paint.typeface = Typeface.defaultFromStyle(typeFaceValue)
        tabView.invalidate()
    }


    interface TabTitleClickListener {
        fun onTabTitleClick(index: Int)
    }
}
