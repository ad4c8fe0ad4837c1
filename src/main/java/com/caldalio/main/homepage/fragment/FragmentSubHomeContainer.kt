/*
 * Abstract container fragment that hosts child list pages in an RtlViewPager under a top panel
 * holding a tab indicator and a broadcast banner. It registers with the event bus in onCreate and
 * unregisters in onDestroy. When the visibility hint changes after the view exists, it shows the
 * panel again. Scroll-to-top requests go to the selected page, but only when that page implements
 * HomepageListContract.View. The broadcast helper is built lazily on the first call with a null
 * bean and reused after that.
 */
package com.caldalio.main.homepage.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentSubHomeContainerBinding
import com.caldalio.main.homepage.contract.HomepageListContract
import com.live.common.base.BaseFragment
import com.live.common.base.BaseView
import com.live.common.ui.widget_m.BroadcastBean
import com.live.common.ui.widget_m.HomeBroadcastHelper
import net.lucode.hackware.magicindicator.MagicIndicator

abstract class FragmentSubHomeContainer : BaseListPageContainerFragment<FragmentSubHomeContainerBinding>(

){
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Paired with the unregister in onDestroy, so the subscription spans the fragment's whole
        // lifetime, not only its view's.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    override fun getViewPage(): RtlViewPager {
        return binding.viewPager
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before the view exists, so the panel is only shown once
        // viewIsCreated is set.
        if (viewIsCreated) showPanel()
    }

    override fun initBroadcastHelper(broadcastBean: BroadcastBean?) {
        // A null bean means fetch: build the helper once if none exists and the broadcast view is
        // bound, then load. A non-null bean goes straight into an existing helper and is dropped
        // if no helper exists yet.
        if (broadcastBean == null) {
            if (getBroadcastHelper() == null && binding?.homeBroadcast != null) {
                // If fragment is null, the helper stays null and the loadData call below does
                // nothing.
                setBroadcastHelper(fragment?.let { HomeBroadcastHelper(it as BaseView, binding.homeBroadcast) })
            }
            getBroadcastHelper()?.loadData()
        } else {
            getBroadcastHelper()?.setRealBroadcast(broadcastBean)
        }

    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.topBg.setOnClickListener {
            //消费点击事件
        }
    }


    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        if (viewIsCreated){
            // Children are only reached once the view exists, and each must be a BaseFragment for
            // the cast to succeed.
            subChildFragment.forEach { (it.fragment as BaseFragment<*, *, *>).onDestroyInMyTask() }
        }
    }

    override fun scrollToTopOrRefresh() {
        super.scrollToTopOrRefresh()
        // Returns early while the child manager is null. Otherwise the pager's current item
        // indexes subChildFragment, so both must stay in the same order.
        fragmentChildManager?:return
        val fragment: Fragment? = subChildFragment[getViewPage().currentItem].fragment
        (fragment as? HomepageListContract.View)?.goTopOrRefresh()
    }

    override fun hidePanel() {
        super.hidePanel()
    }

    /**
     * Every view comes from the binding, so this must only be called after the view is bound.
     */
    override fun getPanelAnimationViews(): Array<View> = arrayOf(
        binding.topBg,
        binding.homeTabContainer.magicIndicator,
        binding.homeBroadcast,
        binding.wrapBroadcastBg
    )

    /**
     * Supplies no indicator of its own; isSubMagicIndicator returns true instead.
     */
    override fun getMagicIndicator(): MagicIndicator? = null

    override fun isSubMagicIndicator(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_sub_home_container

    /**
     * measuredHeight stays 0 until the top background has been measured, so callers before layout
     * get 0.
     */
    override fun topPanelHeight(): Int = binding.topBg.measuredHeight

}
