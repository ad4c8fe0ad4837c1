package com.caldalio.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.caldalio.entity.main.list.Language
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentSubHomeContainerBinding
import com.caldalio.main.helper.FollowSelectHelper
import com.live.common.base.BaseFragment
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

/**
 * Hosts a single live list page; language, show/hide and task lifecycle events are forwarded to
 * that page only once the view exists.
 */
class LiveContainerFragment : FragmentSubHomeContainer(), HomepageListCallback {

    @get:JvmName("subChildFragmentPages")
    private val subChildFragment by lazy {
        arrayOf(
            ChildListFragment<Any>(
                ResourceUtils.getString(R.string.home_live),
                buildFragment(HomePageLiveFragment::class.java)
            )
        )
    }

    override fun getPanelAnimationViews(): Array<View> {
        return arrayOf(binding.topBg,binding.bgTitle, binding.homeTabContainer.container,binding.wrapBroadcastBg,binding.homeBroadcast,binding.homeBroadcastBg)
    }

    override fun getViewPage(): RtlViewPager {
        return binding.viewPager
    }

    override fun topPanelHeight(): Int {
        // Stays 0 until the top background has been measured by a layout pass.
        return binding.topBg.measuredHeight
    }

    override fun getSubChildFragment(): Array<ChildListFragment<Any>> {
        return subChildFragment
    }

    override fun selectLanguage(language: Language, isClick: Boolean) {
        super.selectLanguage(language, isClick)
        // Children are built against the view, so events that arrive before view creation are
        // dropped rather than queued.
        if (viewIsCreated) {
            for (childFragment in getSubChildFragment()) {
                (childFragment.fragment as HomePageLiveFragment).selectLanguage(language.language, isClick)
            }
        }
    }

    override fun follow(followSelect: Boolean) {
        // Order matters: the helper is given the old panel selection before super.follow runs,
        // then refreshes.
        FollowSelectHelper.getInstance().setClickFollowSelect(!followSelect)
        FollowSelectHelper.getInstance().setFollowSelect(this.followSelect)
        FollowSelectHelper.getInstance().startRefresh()
        super.follow(followSelect)
        if (followSelect) {
            ToastUtils.show(getString(R.string.ninyiqiehuanzhiquanbuzhubo))
        } else {
            ToastUtils.show(getString(R.string.ninyiqiehuanzhiguanzhuzhubo))
        }
    }

    fun showTargetFragment() {
        if (viewIsCreated) {
            for (childFragment in getSubChildFragment()) {
                (childFragment.fragment as HomePageLiveFragment).targetFragmentShow()
            }
        }
    }

    fun hideTargetFragment() {
        if (viewIsCreated) {
            for (childFragment in getSubChildFragment()) {
                (childFragment.fragment as HomePageLiveFragment).targetFragmentHide()
            }
        }
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // The pager starts on index 1 before the indicator is loaded.
        getViewPage().currentItem = 1
        loadIndicator()
    }


    /**
     * Leaving the page re-arms the login check for the next resume.
     */
    override fun onPauseFragment() {
        super.onPauseFragment()
        fromOutBack = true
    }

    override fun onResumeInMyTask() {
        super.onResumeInMyTask()
        if (viewIsCreated) {
            checkPause()
        }
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // A false flag suppresses exactly one login check, then resets so later resumes run it
        // again.
        if (fromOutBack) {
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.loginCommendStartOnResume()
        } else {
            fromOutBack = true
        }
    }

    private var fromOutBack: Boolean = true
    /**
     * Passing false skips the login check on the next onResumeFragment only; children always get
     * onResumeInMyTask.
     */
    fun onResumeOutFormBackGround(isShow: Boolean) {
        fromOutBack = isShow
        if (viewIsCreated) {
            for (childFragment in getSubChildFragment()) {
                (childFragment.fragment as BaseFragment<*,*,*>).onResumeInMyTask()
            }
        }
    }

    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        if (viewIsCreated) {
            for (childFragment in getSubChildFragment()) {
                (childFragment.fragment as BaseFragment<*,*,*>).onDestroyInMyTask()
            }
        }
    }
}
