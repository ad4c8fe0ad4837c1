/*
 * Shows price packages in a horizontal list whose rows bind to this view and forward picks to a
 * presenter. setOnPriceList replaces mPriceList and refreshes the lazily built adapter.
 * setOnbindAdapter must be called before the adapter is attached. chooseSuccess marks the chosen
 * package selected by pid, clears the others and reloads the adapter. scrollToCurrentPosition
 * scrolls to a selected entry.
 */
package com.live.fusi.ui.biz.settings.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.live.fusi.R
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.ui.biz.settings.contract.ChatSettingContract

class SettingPriceRecyclerView : RecyclerView {
    private var presenter: ChatSettingContract.Presenter? = null
    private var mPriceList: ArrayList<RespPrivateLivePricesEntity.BasePriceliseBean>? = null

    /**
     * Both constructors set a horizontal layout manager and an empty list, and neither attaches
     * the adapter.
     */
    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        mPriceList = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        mPriceList = ArrayList()
    }

    private val priceAdapter: BaseBindingAdapter2<Any> by lazy {
        object : BaseBindingAdapter2<Any>() {
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
                // binding variable ids: 186 = this view, 16 = price item
                binding.setVariable(186, this@SettingPriceRecyclerView)
                binding.setVariable(16, item)
            }

            override fun getItemTypeLayout(position: Int): Int {
                return R.layout.item_setting_price
            }
        }
    }

    fun setOnPriceList(list: List<Any>) {
        //加载套餐的数据
        mPriceList?.clear()
        // The list is cleared first, so each call replaces the packages rather than appending. The
        // elements are treated as BasePriceliseBean.
        mPriceList?.addAll(list as MutableList<RespPrivateLivePricesEntity.BasePriceliseBean>)
        // The adapter copies mPriceList; chooseSuccess edits its elements in place and refreshes the copy.
        priceAdapter.refresh(mPriceList as MutableList<Any>)
    }

    fun selectPrice(bean: RespPrivateLivePricesEntity.BasePriceliseBean) {
        // Does nothing until setPresenter has been called.
        presenter?.setMomentPrcie(bean)
    }


    fun setOnbindAdapter() {
        adapter = priceAdapter
    }


    fun setPresenter(presenter: ChatSettingContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * If several entries are selected, the view scrolls once per match and the last selected index
     * wins. With none selected, it does not scroll.
     */
    fun scrollToCurrentPosition() {
        if (!mPriceList.isNullOrEmpty() && mPriceList!!.size > 0) {
            for (index in 0 until mPriceList!!.size) {
                if (mPriceList!![index].select) {
                    //说明当前位置是选中状态
                    this.scrollToPosition(index)
                }
            }
        }
    }


    fun chooseSuccess(bean: RespPrivateLivePricesEntity.BasePriceliseBean?) {
        //选择成功以后
        mPriceList?.forEach {
            // A null bean leaves every select flag unchanged.
            if (null!=bean){
                if (it.pid() == bean.pid()) {
                    it.select = true
                    // This acts as continue: the match keeps select = true and the loop goes on to
                    // the next element. For example, pids 1, 2, 3 with a bean of pid 2 give false,
                    // true, false.
                    return@forEach
                }
                //当前不等于，需要置位false
                it.select = false
            }
        }
        // The adapter is cleared, refilled from mPriceList and then notified, so every row redraws
        // with its new flag.
        priceAdapter.clear()
        mPriceList?.let { priceAdapter.refresh(it as MutableList<Any>) }
        priceAdapter.notifyDataSetChanged()
    }
}
