/*
 * Shows one page of bag items as a grid and keeps the selected item in a view model shared with
 * the parent fragment. When the page becomes visible, or the refresh layout refreshes, refresh()
 * asks the presenter for this page's type. The result arrives in loadComplete, which replaces the
 * list and picks an item through clickItem. clickItem moves the selected flag and pushes the
 * item's text, button state and bean into the shared view model. The host must call
 * setCurrentViewPagerType with the current page's type, because loadComplete only auto-selects
 * when that value matches getCurrentType.
 */
package com.taltarex.bag

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldalio.biz_bag.BR
import com.caldalio.biz_bag.R
import com.caldalio.center.data.SettingManager2
import com.caldalio.ext.findIndex
import com.caldalio.resource.entity.GiftBean
import com.caldalio.utils.DensityUtil
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseFragment
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderWebView
import com.live.common.ui.widget.SampleItemSpaceDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseSettingBagFragment<T : ViewDataBinding, M : SettingBagContract.SettingBagModel, P : SettingBagContract.SettingBagPresenter> :
    BaseFragment<T, M, P>(), SettingBagContract.SettingBagView {

    /**
     * Created by genAdapter in initView and null before that, so every access uses safe calls.
     */
    protected var adapter: BaseRecyclerAdapter<Any>? = null

    protected open fun addDataAll(data: List<Any>) {
        adapter?.addDataAll(data)
    }

    /**
     * Clears the adapter's backing list in place without notifying it; loadComplete reassigns the
     * adapter afterwards so the RecyclerView rebinds.
     */
    protected open fun clearData() {
        adapter?.getmData()?.clear()
    }


    /**
     * Scoped to the parent fragment, so all sibling pages read and write the same selection and
     * footer state; the lazy lookup runs on first use, once the fragment is attached.
     */
    private val viewmodel: SettingBagViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(SettingBagViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.pager_setting_bag


    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.run {
            setVariable(BR.view, this@BaseSettingBagFragment)
            lifecycleOwner = this@BaseSettingBagFragment
        }
        adapter = genAdapter()
        dataRecyclerView()?.let {
            it.layoutManager = GridLayoutManager(it.context, defaultSpanCount())
            // ZuoJiaSettingFragment gets -3.5dp spacing; every other page gets 2dp.
            if (this is ZuoJiaSettingFragment) {
                it.addItemDecoration(SampleItemSpaceDecoration(DensityUtil.dip2px(context, -3.5f)))
            } else {
                it.addItemDecoration(SampleItemSpaceDecoration(DensityUtil.dip2px(context, 2f)))
            }
        }
        (dataRecyclerView()?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are switched off just above, so the notifyItemChanged calls in
        // clickItem rebind rows in place.
        dataRecyclerView()?.adapter = adapter
        // Pull-to-refresh reloads the whole list; load-more is disabled because results are never
        // paged.
        refreshLayout?.let { refreshLayout ->
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setEnableLoadMore(false)
        }
        // Only the page visible at creation loads at once; the others load from setUserVisibleHint
        // when shown.
        if (userVisibleHint) {
            refreshLayout?.autoRefresh()
        }
    }

    protected open fun genAdapter(): BaseRecyclerAdapter<Any> = BagListAdapter(this)

    /**
     * Looked up from the binding root on every access, and null when there is no binding.
     */
    val refreshLayout: SmartRefreshLayout?
        get() = binding?.root?.findViewById(R.id.reFreshLayout)

    fun dataRecyclerView(): RecyclerView? = binding?.root?.findViewById(R.id.pager_setting_recyclerview)

    abstract fun getCurrentType(): Int

    /**
     * Follows the load result rather than the list size: false after a successful load, true after
     * a failed one.
     */
    override var dataEmtpy: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    override fun goShopping() {
        val url = SettingManager2.instance.afterLogin?.platformStoreBuyUrl
        // If no web view provider is registered, the provider is null and the store URL is not
        // opened.
        val provider = YzRouter.get(IProviderWebView::class.java)
        provider?.run {
            goWebDefault(this@BaseSettingBagFragment, url, true)
        }


    }

    override fun showTopDesc(): Boolean {
        return false
    }

    override fun showDefaultBtn(): Boolean {
        // The default button shows only when the platform switch equals 1.
        return SettingManager2.instance.bean?.platformStoreShowSwitch == 1
    }

    override fun getTopDesc(): String {
        return ""
    }

    override fun refresh() {
        presenter.refreshDate(getCurrentType())
    }

    /**
     * Stops the refresh spinner, records success, replaces the list, then restores or picks a
     * selection.
     */
    override fun loadComplete(any: MutableList<Any>?, isSuccess: Boolean, currentType: Int) {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.finishRefresh()
        }
        if (isSuccess) {
            dataEmtpy.setValueAndPost(false)
        } else {
            dataEmtpy.setValueAndPost(true)
        }
        // The shared footer changes only when the result belongs to this page's type and the page
        // is visible, so loads on background pages leave it alone.
        if (getCurrentType() == currentType && userVisibleHint) {
            isShowBagFooterVisible(isSuccess)
        }
        // The list is replaced, not appended; a null result leaves the page empty.
        clearData()
        any?.run {
            addDataAll(this)
        }
        dataRecyclerView()?.adapter = adapter
        // Selection is automatic only on the current pager page and only when there are items.
        if (getCurrentType() == curViewPagerType && adapter?.getmData().isNullOrEmpty().not()) {
            if (viewmodel.itemSelectBean.value == null) {
                clickItem(adapter?.getmData()?.first() as ISettingBag, 0)
            } else {
                // Keep the previously selected car selected when it is still in the reloaded list
                if (viewmodel.itemSelectBean.value is CarData) {
                    // If the previous car's mid sits at index 3, clickItem gets that item and 3;
                    // if it is missing, findIndex gives -1 and the first item is selected.
                    val findIndex = adapter?.getmData().findIndex {
                        (it as GiftBean).mid == (viewmodel.itemSelectBean.value as GiftBean?)?.mid
                    }
                    val temBean = adapter?.getmData()?.find {
                        (it as GiftBean).mid == (viewmodel.itemSelectBean.value as GiftBean?)?.mid
                    }
                    if (findIndex == -1) {
                        clickItem(adapter?.getmData()?.first() as ISettingBag, 0)
                    } else {
                        clickItem(temBean as ISettingBag, findIndex)
                    }
                } else {
                    clickItem(adapter?.getmData()?.first() as ISettingBag, 0)
                }
            }

        }
    }

    fun autoRefresh() {
        refreshLayout?.autoRefresh()
    }

    override fun onFinishEnable(type: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getViewModel(): SettingBagViewModel = viewmodel

    /**
     * Defaults to 0 until the host calls setCurrentViewPagerType.
     */
    var curViewPagerType = 0
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // An empty page hides the footer, sets the footer button (hidden for GiftSettingFragment,
        // shown otherwise) and starts a load.
        if (isVisibleToUser && viewIsCreated && adapter?.getmData().isNullOrEmpty()) {
            getViewModel().isBagFooterVisible.setValueAndPost(false)
            if (this is GiftSettingFragment) {
                this.getViewModel()?.isShowFooterButton?.setValueAndPost(false)
            }else{
                getViewModel()?.isShowFooterButton?.setValueAndPost(true)
            }
            refreshLayout?.autoRefresh()

        }
        // A page that already has data selects its first item again, so the shared view model
        // shows this page's item. dataEmtpy starts as false, so its value is never null here.
        if (isVisibleToUser && viewIsCreated && adapter?.getmData().isNullOrEmpty().not()) {

            clickItem(adapter?.getmData()?.first() as ISettingBag, 0)
            if (this is GiftSettingFragment) {
                this.getViewModel().isShowFooterButton.setValueAndPost(false)
            } else {
                getViewModel().isShowFooterButton.setValueAndPost(!dataEmtpy.value!!)
            }

            getViewModel().isBagFooterVisible.setValueAndPost(!dataEmtpy.value!!)
        }
    }


    fun onUiResume() {
        // Only pages that already have data refresh on resume; empty pages load through
        // setUserVisibleHint.
        if (userVisibleHint && viewIsCreated && adapter?.getmData().isNullOrEmpty().not()) {
            autoRefresh()
        }
    }

    fun setCurrentViewPagerType(type: Int) {
        curViewPagerType = type
    }

    override fun clickItem(item: ISettingBag, position: Int) {
        // Keeps the last flagged index, or 0 if none is flagged, so the old row can be redrawn.
        var selectPosition = 0
        adapter?.getmData()?.forEachIndexed { index, any ->
            if ((any as ISettingBag).isSelected) {
                selectPosition = index
            }
        }
        adapter?.getmData()?.forEach { item ->
            item as ISettingBag

            item.isSelected = false
        }

        adapter?.getmData()?.get(position)?.run {
            this as ISettingBag
            this.isSelected = true
        }

        // Moving from row 2 to row 5 redraws rows 5 and 2; choosing the same row redraws nothing.
        if (selectPosition != position) {
            adapter?.notifyItemChanged(position)
            adapter?.notifyItemChanged(selectPosition)
        }
        viewmodel.selectButton.setValueAndPost(item.IButtonText())
        viewmodel.selectButtonEnable.setValueAndPost(item.IButtonState())
        viewmodel.selectTitle.setValueAndPost(item.ITitle())
        viewmodel.selectName.setValueAndPost(item.IName())

        viewmodel.selectDesc.setValueAndPost(item.IDesc())
        // Every item passed in must be a GiftBean, or this cast fails.
        viewmodel.itemSelectBean.setValueAndPost(item as GiftBean)
    }

    /**
     * Four columns unless a subclass overrides it.
     */
    override fun defaultSpanCount(): Int = 4

    private fun isShowBagFooterVisible(isShow: Boolean) {
        if (isShow) {
            viewmodel.isBagFooterVisible.setValueAndPost(true)
        } else {
            viewmodel.isBagFooterVisible.setValueAndPost(false)
        }
    }

}
