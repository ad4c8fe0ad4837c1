/*
 * Supplies the title tabs for a pager navigator, building each tab from one of two layouts
 * depending on isSubTitle and restyling its text when the navigator reports selection changes.
 * Titles are copied once at construction, taps are forwarded by index to the optional listener
 * rather than switching pages here, and only the non-subtitle mode gets an indicator.
 */
package com.caldalio.main.homepage.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldalio.image.YzImageView
import com.caldalio.main.R
import com.caldalio.utils.CollectionsUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.createCircleBitmap

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 首页 热门关注 tab
 *
 * */
class HomeTabTitleAdapter(private val isSubTitle: Boolean, private val mContext: Context,
                          titleList: List<String>, private val mTitleClickListener: TabTitleClickListener?) :
        CommonNavigatorAdapter() {

    private val mTitleList: MutableList<String> = ArrayList<String>()
    /**
     * The list is copied, so later changes to the caller's list don't change getCount; an empty
     * input leaves no tabs.
     */
    init {
        if (!CollectionsUtils.isEmpty(titleList)) {
            this.mTitleList.clear()
            this.mTitleList.addAll(titleList)
        }
    }

    override fun getCount(): Int {
        return mTitleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val commonPagerTitleView = CommonPagerTitleView(mContext)
        // Both branches yield the TextView that every later style change targets, captured by the
        // listeners below.
        val tabView =  if (isSubTitle){
            commonPagerTitleView.contentView = LayoutInflater.from(mContext).inflate(R.layout.tab_home_bt, null)
            val tvText = commonPagerTitleView.findViewById(R.id.tab_bt_text) as TextView
            val tabChristmas = commonPagerTitleView.findViewById(R.id.christmas_tab) as YzImageView
            val conatinerLayout = commonPagerTitleView.findViewById(R.id.tab_bt_container) as ConstraintLayout
            tvText
        }else{
            commonPagerTitleView.contentView = LayoutInflater.from(mContext).inflate(R.layout.tab_home_text, null)
            val tvText = commonPagerTitleView.findViewById(R.id.tv_tab_home_name) as TextView
            tvText
        }
        tabView.text = mTitleList[index]

        // Style 1 is bold. Tab 0 starts bold in either mode; other non-subtitle tabs start at 16sp
        // normal gray, while other subtitle tabs keep the layout's own text style.
        if (index ==0){
            if (isSubTitle){
                setTabStyle(tabView,13f, ResourceUtils.getColor(R.color.gray3_color),1)
            } else{
                setTabStyle(tabView,16f, ResourceUtils.getColor(R.color.gray3_color),1)
            }
        }else if (!isSubTitle){
            setTabStyle(tabView,16f, ResourceUtils.getColor(R.color.gray3_color),Typeface.NORMAL)
        }
        // A null listener makes taps do nothing.
        commonPagerTitleView.setOnClickListener {
            mTitleClickListener?.onTabTitleClick(index)
        }

        // Example, non-subtitle tab 2: it starts 16sp gray normal, turns 16sp black bold when
        // selected and back to gray normal when deselected; subtitle tabs switch between 12sp
        // black bold and 12sp gray normal.
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                if (isSubTitle){
                    setTabStyle(tabView,12f,ResourceUtils.getColor(R.color.black),1)
                }else{
                    setTabStyle(tabView,16f, ResourceUtils.getColor(R.color.black),1)
                }
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                if (isSubTitle){
                    setTabStyle(tabView,12f,ResourceUtils.getColor(R.color.gray3_color),0)
                }else{
                    setTabStyle(tabView,16f, ResourceUtils.getColor(R.color.gray3_color),0)
                }
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }
        })

        return commonPagerTitleView
    }

    /**
     * Subtitle mode returns null, so no indicator is drawn; otherwise the icon is offset
     * vertically by the bitmap's own height.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        if (isSubTitle){
            return null
        } else {
            val circleBitmap = createCircleBitmap(context,0,0,0)
            val indicator = IconIndicator(context, circleBitmap)
            indicator.setmYOffset(circleBitmap.height)
            return indicator
        }
    }


    /**
     *
     * Describe : 设置字体大小
     *
     */
    fun setTabStyle(tabView: TextView,textSize:Float, textColor: Int,typeFaceValue :Int,) {
        // Size is in sp; the typeface goes onto the paint directly, so invalidate makes the view
        // redraw with it.
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tabView.setTextColor(textColor)
        tabView.paint.typeface = Typeface.defaultFromStyle(typeFaceValue)
        tabView.invalidate()


    }


    /**
     * Receives the tapped tab's index, from 0 to getCount minus 1.
     */
    interface TabTitleClickListener {
        fun onTabTitleClick(index: Int)
    }

}
