package com.caldalio.main.dynamic.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.caldalio.main.R
import com.caldalio.main.databinding.FragmentDynamicSquareBinding
import com.caldalio.main.dynamic.adaper.DynamicItemAdapter
import com.caldalio.main.dynamic.contract.DynamicItemListContract
import com.caldalio.main.dynamic.model.DynamicItemModel
import com.caldalio.main.moments.DynamicItemPresenter
import com.live.common.base.BaseFragment
import com.live.common.ui.widget.CommonEmptyView
import com.live.common.ui.widget.scrollablelayout.ScrollableHelper

/**
 * A list of moments, two to a row: the moments square (enterType 1, everyone's newest) or, with a
 * uid, one user's moments for a tab of their zone (enterType 2 shares, 3 photos, 4 likes). The
 * presenter pages it in (pull to refresh, pull up for the next page); the moment cells
 * (DynamicItemAdapter) open, like or unlock a moment.
 */
class DynamicSquareFragment : BaseFragment<FragmentDynamicSquareBinding, DynamicItemModel, DynamicItemPresenter>(),
    DynamicItemListContract.View, ScrollableHelper.ScrollableContainer {

    private val adapter by lazy { DynamicItemAdapter(this, requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_square

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.dynamicRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.dynamicRecycler.adapter = adapter
        presenter.initRefreshController(adapter, binding.dynamicRefresh, CommonEmptyView(requireContext()))
    }

    override fun showFireflyLoading() = showLoading()

    override fun hideFireflyLoading() = hideLoading()

    override fun getScrollContentHeight(): Int = binding.dynamicRecycler.computeVerticalScrollRange()

    override fun scrollToTop() = binding.dynamicRecycler.scrollToPosition(0)

    /** A zone's tab: the zone's header scrolls away before this list does. */
    override fun getScrollableView(): View = binding.dynamicRecycler

    companion object {
        const val KEY_UID = DynamicItemPresenter.KEY_UID
        const val KEY_ENTER_TYPE = DynamicItemPresenter.KEY_ENTER_TYPE

        /** One user's moments for a tab of their zone. */
        @JvmStatic
        fun newInstance(uid: String?, enterType: Int): DynamicSquareFragment = DynamicSquareFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_UID, uid)
                putInt(KEY_ENTER_TYPE, enterType)
            }
        }
    }
}
