package com.caldalio.main.homepage.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentNewStarBinding
import com.caldalio.main.http.MainHttpUtils
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget_m.HomeBroadcastHelper
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.requestSuccess

import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * New-star page with two tabs, by time and by heat; it has no animated top panel, so its panel
 * height is 0.
 */
class LiveNewStarFragment : BaseListPageContainerFragment<FragmentNewStarBinding>() {

    private var newStartBroadcastHelperRef: HomeBroadcastHelper? = null
    private val newStartBroadcastHelper: HomeBroadcastHelper
        get() = newStartBroadcastHelperRef
            ?: HomeBroadcastHelper(this, binding.broadcastView).also { newStartBroadcastHelperRef = it }
    override fun getPanelAnimationViews(): Array<View> {
        return arrayOf()
    }

    /**
     * The parent's sub indicator is not used; this page uses its own indicator from the layout.
     */
    override fun isSubMagicIndicator(): Boolean {
        return false
    }

    /**
     * Order fixes tab order: index 0 is the time list, index 1 the heat list.
     */
    @get:JvmName("subChildFragmentPages")
    private val subChildFragment by lazy {
        arrayOf(
            ChildListFragment<Any>(
                ResourceUtils.getString(R.string.anshijian),
                buildFragment(NewStarChildTimeFragment::class.java)
            ),
            ChildListFragment<Any>(
                ResourceUtils.getString(R.string.anredu),
                buildFragment(NewStarChildHotFragment::class.java)
            )
        )
    }
    override fun getSubChildFragment(): Array<ChildListFragment<Any>> {
        return subChildFragment
    }

    override fun getViewPage(): ViewPager {
        return binding.viewPager
    }

    override fun getMagicIndicator(): MagicIndicator {
        return binding.magicIndicator
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_star
    }

    override fun topPanelHeight(): Int = 0

    fun goCustomerService() {
        // Throws ClassCastException if the host activity is not a BaseView.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.goCustomService(baseActivity as BaseView, "1000", null, null,
            ResourceUtils.getString(R.string.yazhai_gf_my_custom_service_tips)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newStartBroadcastHelperRef = null
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result skips the block, so the broadcast views keep their layout visibility
            // and the helper is never created.
            MainHttpUtils.getNewStarBroadcast().requestSuccess()?.apply {
                if (dataList.isNotEmpty()) {
                    binding.broadcastView.visibility = View.VISIBLE
                    binding.wrapBroadcastBg.visibility = View.VISIBLE
                    newStartBroadcastHelper.loadData(dataList)
                }
            }
        }
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Indicator titles come from the same array, so tab labels always line up with pager
        // pages.
        initIndicator(getSubChildFragment().map { it.title })
        binding.root.findViewById<View>(R.id.new_star_customer_service).setOnClickListener { goCustomerService() }
    }
}
