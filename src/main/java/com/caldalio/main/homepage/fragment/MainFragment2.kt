package com.caldalio.main.homepage.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentMain2Binding
import com.caldalio.main.homepage.contract.MainContract2
import com.caldalio.main.homepage.model.MainModel2
import com.caldalio.main.homepage.presenter.MainPresenter2
import com.live.common.base.BaseFragment
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.SyncCommonInfoHelper
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderFriend
import com.live.common.provider.IProviderRoom
import com.live.common.provider.IProviderZone
import com.live.common.util.ResourceUtils

/**
 * The main screen after sign-in: the home live lists, messages, friends and the user's own page
 * in tabs, with the start-live button in the middle of the tab bar. The messages, friends and me
 * pages come from their providers; a tab whose provider is not in the app stays on the current
 * page. A live that was cut off is offered again once the common data is synced.
 */
class MainFragment2 : BaseFragment<FragmentMain2Binding, MainModel2, MainPresenter2>(), MainContract2.View {

    private val tabFragments = arrayOfNulls<Fragment>(TAB_COUNT)
    private var currentTab = -1
    private val app by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_main2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        app?.onMainFragmentCreate(this, savedInstance)
        val tabs = tabViews()
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        binding.tabStartLive.setOnClickListener { startLive() }
        selectTab(savedInstance?.getInt(KEY_TAB, TAB_HOME) ?: TAB_HOME)
        presenter.checkShowTipsStartLive()
        SyncCommonInfoHelper.syncLiveStatus(presenter.manage, object : IProviderRoom.SyncCommonListener {
            override fun onSyncSuccess(respAllData: RespAllData?) {
                // a live of one's own that was cut off (livestate 1) can be taken up again
                if (respAllData?.livedata?.livestate == 1 && !isDestroy) presenter.showAgainLiveDialog(respAllData)
            }
        })
    }

    private fun tabViews(): Array<TextView> =
        arrayOf(binding.tabHome, binding.tabMessage, binding.tabFriend, binding.tabMe)

    /** Shows the page of the tab; tapping the shown home tab again takes its list back to the top. */
    fun selectTab(index: Int) {
        if (index == currentTab) {
            (tabFragments[index] as? LiveContainerFragment)?.scrollToTopOrRefresh()
            return
        }
        val target = tabFragments[index] ?: buildTabFragment(index)?.also { tabFragments[index] = it } ?: return
        val transaction = childFragmentManager.beginTransaction()
        tabFragments.forEach { if (it != null && it !== target && it.isAdded) transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.main_container, target, tabTag(index))
        transaction.commitAllowingStateLoss()
        (tabFragments.getOrNull(currentTab) as? LiveContainerFragment)?.hideTargetFragment()
        (target as? LiveContainerFragment)?.showTargetFragment()
        currentTab = index
        tabViews().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(ResourceUtils.getColor(if (i == index) R.color.main_tab_selected else R.color.main_tab_normal))
        }
    }

    private fun buildTabFragment(index: Int): Fragment? {
        childFragmentManager.findFragmentByTag(tabTag(index))?.let { return it }
        return when (index) {
            TAB_HOME -> LiveContainerFragment()
            TAB_MESSAGE -> YzRouter.get(IProviderFriend::class.java)?.getZhaixinFragment(childFragmentManager)
            TAB_FRIEND -> YzRouter.get(IProviderFriend::class.java)?.getZhaiYouFragment(childFragmentManager)
            else -> YzRouter.get(IProviderZone::class.java)?.getMyInfoFragment()
        }
    }

    private fun tabTag(index: Int) = "main_tab_$index"

    private fun startLive() {
        YzRouter.get(IProviderRoom::class.java)?.apply {
            // only one live of one's own at a time
            if (!hasStartLive()) startNormalStreaming(this@MainFragment2)
        }
    }

    /** The tip above the start-live button, for a few seconds. */
    override fun showTipsStartLive() {
        if (!viewIsCreated) return
        binding.startLiveTips.visibility = View.VISIBLE
        binding.startLiveTips.postDelayed({ binding.startLiveTips.visibility = View.GONE }, TIPS_DURATION)
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        app?.onMainFragmentOnResume()
    }

    override fun onNewIntent(args: Bundle?) {
        super.onNewIntent(args)
        app?.onMainFragmentNewIntent(this, args)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, currentTab)
    }

    override fun onDestroy() {
        super.onDestroy()
        created = false
    }

    companion object {
        const val TAB_HOME = 0
        const val TAB_MESSAGE = 1
        const val TAB_FRIEND = 2
        const val TAB_ME = 3
        private const val TAB_COUNT = 4
        private const val KEY_TAB = "main_tab"
        private const val TIPS_DURATION = 3000L

        /** True from the main screen's creation until it is destroyed. */
        @JvmStatic
        var created = false
            private set
    }
}
