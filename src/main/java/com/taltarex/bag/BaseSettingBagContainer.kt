/*
 * Hosts the settings bag screen. Once SettingBagHelper delivers the bag type list, it builds one
 * ViewPager page per known type and a matching tab strip in the MagicIndicator that the subclass
 * supplies. addPagerRoot fills TITLE and rootList in step, and initIndicator turns TITLE into
 * tabs. Page swipes, tab clicks and the opening bundle all end in setPagerCurType, which sends the
 * chosen page's type to all four child fragments. The fragments are created lazily in the host
 * fragment's child manager, so the host fragment must exist when they are first touched.
 */
package com.taltarex.bag

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldalio.resource.entity.BagTypeBean
import com.caldalio.resource.entity.BagTypeList
import com.caldalio.utils.FragmentUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseViewModel
import com.live.common.base.BaseViewProxy
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.ui.adapter.FragmentVpAdapter
import com.live.fusi.lib_event_bus.EventBus
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

abstract class BaseSettingBagContainer<BINDING : ViewDataBinding, PRESENTER : BasePresenter<*, *>, MODEL : BaseModel, VM : BaseViewModel> : BaseViewProxy<BINDING, PRESENTER, MODEL, VM>(), ISettingBagContainer {

    /**
     * Tags passed to FragmentUtils.buildFragment, one for each child fragment type.
     */
    companion object {
        const val ZHOUBIANFRAGMENT = "ZHOUBIANFRAGMENT"
        const val PROPFRAGMENT = "PROPFRAGMENT"
        const val GIFTFRAGMENT = "GIFTFRAGMENT"
        const val ZUOJIAFRAGMENT = "ZUOJIAFRAGMENT"
    }


    /**
     * Last list delivered by requestBagTitle; it stays null until that callback runs.
     */
    protected var mBagTypeList: BagTypeList? = null
    /**
     * Tab titles, kept index-aligned with rootList so that tab i shows page i.
     */
    private var TITLE: ArrayList<BagTypeBean>? = null
    protected abstract fun getMagicIndicator(): MagicIndicator
    private var titleAdapter: SettingBagTabTitleAdapter? = null
    protected abstract fun getViewPage(): ViewPager

    var rootList: ArrayList<Fragment> = arrayListOf()
    /**
     * Built on first use from rootList as it stands at that moment. The host fragment must be
     * non-null by then, or the !! throws.
     */
    val fragmentPagerAdapter: FragmentVpAdapter<Fragment> by lazy {
        FragmentVpAdapter<Fragment>(
                this.fragment!!.childFragmentManager,
                rootList
        )
    }

    /**
     * Create/get/manage Fragment
     */
    private val propFragment: PropSettingFragment by lazy {
        FragmentUtils.buildFragment({ PropSettingFragment() }, PROPFRAGMENT, fragment!!.childFragmentManager) as PropSettingFragment
    }

    private val giftFragment: GiftSettingFragment by lazy {
        FragmentUtils.buildFragment({ GiftSettingFragment() }, GIFTFRAGMENT, fragment!!.childFragmentManager) as GiftSettingFragment
    }

    private val zuojiaFragment: ZuoJiaSettingFragment by lazy {
        FragmentUtils.buildFragment({ ZuoJiaSettingFragment() }, ZUOJIAFRAGMENT, fragment!!.childFragmentManager) as ZuoJiaSettingFragment
    }

    private val zhoubianFragment: ZhouBianSettingFragment by lazy {
        FragmentUtils.buildFragment({ ZhouBianSettingFragment() }, ZHOUBIANFRAGMENT, fragment!!.childFragmentManager) as ZhouBianSettingFragment
    }

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        // Paired with the unregister call in onUiDestroy.
        EventBus.get().register(this)
        // Reset on each creation so titles from an earlier list are not reused.
        TITLE = arrayListOf()
        SettingBagHelper.getInstance().requestBagTitle {
            mBagTypeList = it
            // Pages are added in the order of dataList. Entries whose index matches none of the
            // four known values add neither a title nor a page.
            addPagerRoot(it, rootList)
            if (this.fragment != null) {
                // A limit of 4 keeps every page of a four-type list alive while the user swipes.
                getViewPage().offscreenPageLimit = 4
                getViewPage().adapter = fragmentPagerAdapter
            }

            initIndicator()
            getViewPage().addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    onPageSelect(position)
                    // The cast holds only because every page in rootList is one of the four
                    // setting fragments.
                    val item = (fragmentPagerAdapter.getItem(position) as BaseSettingBagFragment<*, *, *>)
                    setPagerCurType(item.getCurrentType())
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            if (intentBundle != null) {
                // getInt returns 0 when the key is missing, so only an explicit 2 opens the third
                // page. Any other value syncs with the first page, which assumes the list produced
                // at least one page.
                val index = intentBundle.getInt("type")
                if (index == 2) {
                    viewPageSelectThird()
                } else {
                    val item = (fragmentPagerAdapter.getItem(0) as BaseSettingBagFragment<*, *, *>)
                    setPagerCurType(item.getCurrentType())
                }
            } else {
                val item = (fragmentPagerAdapter.getItem(0) as BaseSettingBagFragment<*, *, *>)
                setPagerCurType(item.getCurrentType())
            }
        }
    }

    // 直接跳转至第 3 页
    private fun viewPageSelectThird() {
        // Needs at least three pages. onPageSelect and the type sync are also called directly
        // here.
        getViewPage().setCurrentItem(2, true)
        onPageSelect(2)
        val item = (fragmentPagerAdapter.getItem(2) as BaseSettingBagFragment<*, *, *>)
        setPagerCurType(item.getCurrentType())
    }

    override fun onUiDestroy() {
        super.onUiDestroy()
        // Saves the time the bag screen was left under BAG_LIST_TIME in the user preferences.
        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext).also {
            it.write("BAG_LIST_TIME", System.currentTimeMillis())
        }
        EventBus.get().unregister(this)
    }

    override fun onUiResume() {
        super.onUiResume()
        // Touching each lazy fragment here creates it, even when the list gave it no page.
        propFragment.onUiResume()
        giftFragment.onUiResume()
        zuojiaFragment.onUiResume()
        zhoubianFragment.onUiResume()
    }

    /**
     * Sends one page type to all four fragments, whether they are shown or not.
     */
    fun setPagerCurType(index: Int) {
        propFragment.setCurrentViewPagerType(index)
        giftFragment.setCurrentViewPagerType(index)
        zuojiaFragment.setCurrentViewPagerType(index)
        zhoubianFragment.setCurrentViewPagerType(index)
    }

    /**
     * For example, entries with indices gift, unknown and props give TITLE gift and props, and
     * rootList giftFragment and propFragment.
     */
    fun addPagerRoot(list: BagTypeList, rootList: ArrayList<Fragment>) {
        list.dataList.forEachIndexed { index, bagTypeBean ->
            TITLE?.add(bagTypeBean)
            when (bagTypeBean.index) {
                SettingBagHelper.INDEX_GIFT -> {
                    giftFragment?.let {
                        rootList.add(it)
                    }
                }
                SettingBagHelper.INDEX_PROPS -> {
                    propFragment?.let {
                        rootList.add(it)
                    }
                }
                SettingBagHelper.INDEX_ZUOJIA -> {
                    zuojiaFragment?.let {
                        rootList.add(it)
                    }
                }
                SettingBagHelper.INDEX_ZHOUBIAN -> {
                    zhoubianFragment?.let {
                        rootList.add(it)
                    }
                }
                else -> {
                    // Drops the title just added for this unknown entry so that TITLE stays
                    // aligned with rootList.
                    TITLE?.let { it.removeAt(it.lastIndex) }
                }
            }
        }
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(baseView.context)
        // With adjust mode off, tabs keep their own widths instead of sharing the strip equally.
        commonNavigator.isAdjustMode = false
        // Receives a copy of TITLE, so later edits to TITLE do not reach the tabs. TITLE must
        // already be filled by addPagerRoot.
        titleAdapter = SettingBagTabTitleAdapter(
                mContext = baseView.context!!,
                titleList = TITLE!!.toMutableList(),
                mTitleClickListener = object : SettingBagTabTitleAdapter.TabTitleClickListener {
                    override fun onTabTitleClick(index: Int) {
                        // The tab index equals the page index because addPagerRoot keeps the two
                        // lists aligned.
                        getViewPage().currentItem = index
                        val item = fragmentPagerAdapter.getItem(index)
                                as BaseSettingBagFragment<*, *, *>
                        setPagerCurType(item.getCurrentType())
                    }
                }
        )
        commonNavigator.adapter = titleAdapter
        getMagicIndicator().navigator = commonNavigator
        // Links page scrolling and selection to the indicator.
        ViewPagerHelper.bind(getMagicIndicator(), getViewPage())
    }

    /**
     * Hook that receives the newly selected page position, from the page listener and from
     * viewPageSelectThird.
     */
    abstract fun onPageSelect(index: Int)
}
