/*
 * Builds a MagicIndicator tab strip from layout XML, using either a title list or a
 * comma-separated title string, and links it to a ViewPager found under the indicator's parent.
 * The first setIndicator creates a CommonNavigator with a CommonIndicator adapter only once. On
 * later bindings it only swaps the titles and re-syncs the selection. The second setIndicator
 * builds a fresh navigator with CommonIndicator1 whenever its title, icon, title-string or red-dot
 * inputs change, keeping the last built state in the view's tag. Tab clicks set the pager's
 * current item, and after binding the indicator is told the current page so the highlight shows
 * without any scrolling.
 */
package com.live.common.ui.bindingadapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.caldalio.ext.toStrings
import com.live.common.R
import com.live.common.ui.adapter.CommonIndicator
import com.live.common.ui.adapter.CommonIndicator1
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Suppress("UNCHECKED_CAST", "DEPRECATION")
object MagicIndicatorBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "viewPagerId",
            "indicatorDrawable",
            "titles",
            "titleStr",
            "boldTitleSelected",
            "unSelectedTextSize",
            "selectedTextSize",
            "commonId",
            "isAdjustMode",
            "reselectWhen",
            "fixRepeatBug"
        ]
    )
    /**
     * The ViewPager is looked up only in the subtree of the indicator's parent. If it is not found
     * there, nothing is bound and tab clicks change no page.
     */
    fun setIndicator(
        magicIndicator: MagicIndicator,
        viewpagerId: Int?,
        indicatorDrawable: Drawable?,
        titles: List<String>?,
        titleStr: String?,
        boldTitleSelected: Boolean,
        unSelectedTextSize: Float,
        selectedTextSize: Float,
        commonId: Int? = 0,
        isAdjustMode: Boolean = true,
        reselectWhen: Boolean = true,
        fixedRepeatBug: Boolean = false
    ) {
        if (magicIndicator.navigator == null) {//避免重新创建产生页面不能切换效果
            // With neither titles nor titleStr there is nothing to show, so no navigator is
            // attached, and a later binding that brings titles still goes down this creation path.
            if (titleStr == null && titles == null) return
            val navigator = CommonNavigator(magicIndicator.context)
            navigator.isAdjustMode = isAdjustMode
            val viewPager = if (viewpagerId == null) null else
                (magicIndicator.parent as? ViewGroup)?.findViewById<ViewPager>(viewpagerId)
            // titles takes priority over titleStr; a titleStr of "A,B,C" is split into three tabs,
            // and a null commonId falls back to R.layout.common_indicator.
            val commonIndicator = CommonIndicator(
                indicatorImage = indicatorDrawable,
                titleList = titles?.toMutableList() ?: titleStr!!.split(",").toMutableList(),
                unSelectedTextSize = unSelectedTextSize,
                selectedTextSize = selectedTextSize,
                selectedBOLDText = boldTitleSelected,
                mContext = magicIndicator.context,
                mTitleClickListener = object : CommonIndicator.TabTitleClickListener {
                    override fun onTabTitleClick(position: Int) {
                        if (viewpagerId != null) {
                            viewPager?.currentItem = position
                        }
                    }
                },
                commonLayoutId = commonId ?: R.layout.common_indicator
            )
            navigator.setReselectWhenLayout(reselectWhen)
            navigator.repeatInvokeOnLayout = fixedRepeatBug
            // Binding lets page swipes drive the indicator; without a pager the tabs respond to
            // nothing but the click listener, which then has no pager to move.
            if (viewPager != null) {
                ViewPagerHelper.bind(magicIndicator, viewPager)
            }
            navigator.isFollowTouch = false
            magicIndicator.navigator = navigator
            navigator.adapter = commonIndicator
            //解决当无滚动时indicatorView未被选中的问题
            viewPager?.apply {
                val currentItem = this.currentItem
                // The current item is read now but applied in a post, after the navigator has been
                // laid out; the scroll call with offset 0 parks the indicator exactly on that tab.
                magicIndicator.post {
                    magicIndicator.navigator?.onPageSelected(currentItem)
                    magicIndicator.navigator?.onPageScrolled(currentItem, 0f, 0)
                }
            }
            return
        }
        // 修改样式
        if (titles != null) {
            ((magicIndicator.navigator as? CommonNavigator)?.adapter as? CommonIndicator)?.updateTitleList(titles)
        } else if (titleStr != null) {
            ((magicIndicator.navigator as? CommonNavigator)?.adapter as? CommonIndicator)
                ?.updateTitleList(titleStr.split(","))
        }
        // 修复样式后的选中状态
        val viewPager = if (viewpagerId == null) null else
            (magicIndicator.parent as? ViewGroup)?.findViewById<ViewPager>(viewpagerId)
        // A title update can redraw the tabs without selection, so the pager's current page is
        // pushed to the navigator again, posted for the same layout reason as above.
        if (viewPager != null) {
            val currentItem = viewPager.currentItem
            magicIndicator.post {
                magicIndicator.navigator?.onPageSelected(currentItem)
                magicIndicator.navigator?.onPageScrolled(currentItem, 0f, 0)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "indicatorSize",
            "indicatorColor",
            "redDotPageIndex",
            "viewPagerId",
            "indicatorDrawable",
            "titles",
            "titleStr",
            "boldTitleSelected",
            "unSelectedTextSize",
            "selectedTextSize",
            "titleIcons",
            "adjustMode",
            "paddingEndDp",
            "fixIndiDotPad",
            "indiStyle"
        ]
    )
    /**
     * Unlike the overload above, this version replaces the navigator on every change instead of
     * reusing it.
     */
    fun setIndicator(
        magicIndicator: MagicIndicator,
        indicatorSize: Float?,
        indicatorColor: Int?,
        redDotPageIndex: Int?,
        viewpagerId: Int?,
        indicatorDrawable: Drawable?,
        titles: List<String>?,
        titleStr: String?,
        boldTitleSelected: Boolean,
        unSelectedTextSize: Float,
        selectedTextSize: Float,
        titleIcons: List<Int?>?,
        adjustMode: Boolean? = true,
        paddingEndDp: Float? = 0F,
        fixIndiDotPad: Int? = 0,
        indiStyle: Int? = null
    ) {
        // The snapshot covers only titles, icons, titleStr and redDotPageIndex; for example,
        // changing only the colour, sizes or drawable leaves the string equal to the tag, so
        // nothing is rebuilt.
        var newStatus = "${titles?.toStrings()}${titleIcons?.toStrings()}$titleStr$redDotPageIndex"
        val oldStatus = magicIndicator.tag
        if (oldStatus == newStatus) return
        if (titleStr == null && titles == null) return
        val navigator = CommonNavigator(magicIndicator.context)
        // Null counts as true, so only an explicit false turns adjust mode off.
        navigator.isAdjustMode = adjustMode != false
        val viewPager = if (viewpagerId == null) null else
            (magicIndicator.parent as? ViewGroup)?.findViewById<ViewPager>(viewpagerId)
        val commonIndicator = CommonIndicator1(
            indicatorSize = indicatorSize,
            indicatorColor = indicatorColor,
            indicatorDrawable = indicatorDrawable,
            titles = titles?.toList() ?: titleStr!!.split(","),
            unSelectedTextSize = unSelectedTextSize,
            selectedTextSize = selectedTextSize,
            boldTitleSelected = boldTitleSelected,
            context = magicIndicator.context,
            tabTitleClickListener = object : CommonIndicator1.TabTitleClickListener {
                override fun onTabTitleClick(position: Int) {
                    if (viewpagerId != null) {
                        viewPager?.currentItem = position
                    }
                }
            },
            paddingEndDp = paddingEndDp,
            redDotPageIndex = redDotPageIndex,
            titleIcons = titleIcons,
            indicatorTitleSpacePadding = fixIndiDotPad ?: 0,
            indiStyle = indiStyle
        )
        if (viewPager != null) {
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
        magicIndicator.navigator = navigator
        navigator.adapter = commonIndicator
        //解决当无滚动时indicatorView未被选中的问题
        if (viewPager != null) {
            // Here the selection is applied at once rather than posted, through the MagicIndicator
            // itself.
            magicIndicator.onPageSelected(viewPager.currentItem)
        }
        // The tag is written only after a build, so the early returns above leave the previous
        // snapshot in place.
        magicIndicator.tag = newStatus
    }

}
