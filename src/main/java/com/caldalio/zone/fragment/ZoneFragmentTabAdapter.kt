/*
 * Builds the tab strip for a ZoneFragment: one bold, color-transitioning title for each entry of
 * titleList, plus a circular icon indicator. Tapping a title normally switches the fragment's
 * pager to that index. Tapping index 3 when the subscribe entry applies instead opens the
 * subscription page through CommonClickHelper, building the route from the fragment's respZone and
 * subscribeFragment.
 */
package com.caldalio.zone.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.zone.R
import com.live.common.helper.CommonClickHelper
import com.live.common.util.createCircleBitmap

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 个人主页内容区域 tab 的适配器。
 */
class ZoneFragmentTabAdapter(private val titleList: List<String>,private val zoneFragment: ZoneFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ColorTransitionPagerTitleView(context)

        simplePagerTitleView.normalColor = zoneFragment.getResColor(R.color.home_page_tab_norma_colort)
        simplePagerTitleView.selectedColor = zoneFragment.getResColor(R.color.black)
        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        simplePagerTitleView.text = titleList[index]
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.setOnClickListener {
            val respZone = zoneFragment.respZone
            // On one's own zone the entry applies only when subStat is 1. On other zones it
            // applies unless subStat is 0. Missing extraData counts as no entry on one's own zone
            // but as an entry on others.
            val showSubscribeEntry = if (zoneFragment.isMyZone) {
                respZone.extraData?.let { it.subStat == 1 } ?: false
            } else {
                respZone.extraData?.let { it.subStat != 0 } ?: true
            }
            // Index 3 leaves the pager only when the entry applies and isShenHeMode is off. Every
            // other tap, including index 3 otherwise, just selects that page.
            if (index == 3 && showSubscribeEntry && !TalkingDataHelper.isShenHeMode) {
                val bundle = Bundle().apply {
                    // openSetting is 0 when subStat is 1, and 1 otherwise, including when
                    // extraData is null.
                    putInt("openSetting", if (respZone.extraData?.subStat == 1) 0 else 1)
                    putString("roomId", respZone.zoneInfo!!.uid.toString())
                }
                // webUrl becomes an empty string when subscribeFragment is null or
                // appendWebUrlLiveBasicParam gets a null colSubUrl.
                val webUrl = zoneFragment.subscribeFragment?.appendWebUrlLiveBasicParam(
                    respZone.extraData?.colSubUrl,
                    respZone.zoneInfo!!.uid.toString()
                ).orEmpty()
                CommonClickHelper.smartFlutterRouteOrWeb(
                    zoneFragment,
                    webUrl,
                    bundle
                )
            } else {
                zoneFragment.binding.vpDynamicZone.setCurrentItem(index)
            }
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicatorBitmap = createCircleBitmap(context)
        val dotIndicator = IconIndicator(context, indicatorBitmap)
        // The icon is offset vertically by the bitmap's own height.
        dotIndicator.setmYOffset(indicatorBitmap.height)
        return dotIndicator
    }
}
