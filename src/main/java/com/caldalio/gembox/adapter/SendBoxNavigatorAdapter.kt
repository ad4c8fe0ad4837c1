/*
 * Feeds the send dialog's tab strip with one title per gem box kind in titleList, and passes each
 * tap back as that tab's position through onTitleClick. The adapter reads the list on every call
 * and does not copy it, so the count and titles follow whatever the list holds.
 */
package com.caldalio.gembox.adapter

import android.content.Context
import com.caldalio.entity.gembox.RespGemBoxTypeBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The gem box kinds as the tabs of the send dialog; a tap reports the tab's index.
 */
class SendBoxNavigatorAdapter(
    private val titleList: List<RespGemBoxTypeBean.GemBoxItemBean>,
    private val onTitleClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    /**
     * The navigator asks for titles at indexes 0 to size minus one, so an empty list gives no
     * tabs.
     */
    override fun getCount() = titleList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = ColorTransitionPagerTitleView(context)
        // A kind with a null name shows an empty title instead of failing.
        title.text = titleList[index].name ?: ""
        // 0xFF888888 is larger than Int allows, so Kotlin reads it as a Long; toInt keeps the same
        // 32 ARGB bits, which come out as a negative Int.
        title.normalColor = 0xFF888888.toInt()
        title.selectedColor = 0xFF222222.toInt()
        // Each view's lambda captures its own index, so a tap on the third tab calls
        // onTitleClick(2).
        title.setOnClickListener { onTitleClick(index) }
        return title
    }

    /**
     * With no indicator, only the title colors show which tab is selected.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
