/*
 * Fragment that shows the user's tasks as a list with a tab strip kept in step with it, one tab
 * per item. Data is requested in initView, onResume, when the fragment becomes visible, and from
 * refreshData. getDataSuc either fills the adapter or shows the empty layout. For a non-empty
 * list, initMagicIndicator rebuilds the tabs, schedules a delayed tab choice from intentType, and
 * replaces the scroll listener. smoothMoveToPosition scrolls in two phases when the target is
 * off-screen, sharing mToPosition and mShouldScroll with that listener.
 */
package com.live.fusi.ui.biz.myinfo.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.FragmentIntent
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.caldalio.ext.findIndex
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.YzBaseFragment
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentTaskBinding
import com.live.fusi.entity.net.TasDataBean
import com.live.fusi.ui.biz.myinfo.adapter.TaskAdapter
import com.live.fusi.ui.biz.myinfo.contract.TaskContract
import com.live.fusi.ui.biz.myinfo.model.TaskModel
import com.live.fusi.ui.biz.myinfo.presenter.TaskPresenter

/****
 *@注释:任务
 */

class TaskFragment : YzBaseFragment<FragmentTaskBinding, TaskModel, TaskPresenter>(),
    TaskContract.View {
    override fun getLayoutId(): Int =
        R.layout.fragment_task

    /**
     * The adapter and layout manager are created on the first non-empty load and reused
     * afterwards; initMagicIndicator reads the layout manager, and it runs only after that setup.
     */
    private var mAdapter: TaskAdapter? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Target of a scroll that still has to be aligned once the first scroll stops; mShouldScroll
     * marks it as pending.
     */
    private var mToPosition = 0
    private var mShouldScroll = false
    /**
     * Kept so the previous listener can be removed, because initMagicIndicator runs again on every
     * non-empty load.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Set to -1 when the launch intent has no INTENT_TYPE.
     */
    private var intentType: Int? = null
    private var isReceiveTask = false
    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Reads the flags written by getTaskIntent.
        isReceiveTask = intent.getBoolean(RECEIVE_TASK, false)
        intentType = intent.getInt(INTENT_TYPE, -1)
        // initView and the following onResume both request data, so the first display issues two
        // requests.
        presenter.requestTaskData()
        binding.loadingView.startLoading()
    }

    override fun getDataSuc(bean: List<TasDataBean>, total: Int) {
        binding.loadingView.stopLoading()
        if (bean.isNotEmpty()) {
            // A total of 0 stores -1 under "task_complete_type".
            if (total == 0) {
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
                    .write("task_complete_type", -1)
            }
            if (mAdapter == null) {
                mAdapter = TaskAdapter(binding, this)
                mLinearLayoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.layoutManager = mLinearLayoutManager
                binding.recyclerView.adapter = mAdapter
            }
            if (binding.recyclerView.visibility != View.VISIBLE) {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            // The whole list is rebound on every load.
            mAdapter?.run {
                setData(bean)
                notifyDataSetChanged()
            }
            initMagicIndicator(bean, mLinearLayoutManager)
        } else {
            binding.emptyLayout.let {
                it.setEmptyTip(ResourceUtils.getString(R.string.task_is_null))
                it.setEmptyImage(R.mipmap.icon_empty_task_bg)
                it.visibility = View.VISIBLE
            }
            binding.recyclerView.visibility = View.GONE
        }
        // realIndex was just set by initMagicIndicator. With several type-0 items, each one is
        // scrolled to in turn, and the last one sets the tab.
        if (isReceiveTask) {
            bean.forEach {
                if (it.type == 0) {
                    smoothMoveToPosition(it.realIndex!!)
                }
            }
        }
    }

    private fun initMagicIndicator(
        bean: List<TasDataBean>,
        linearLayoutManager: LinearLayoutManager
    ) {
        // realIndex equals list position, so tab i always matches item i.
        var position = 0
        val tabData = ArrayList<CustomTabEntity>()
        bean.forEach {
            it.realIndex = position++
            tabData.add(object : CustomTabEntity {
                override fun getTabTitle(): String = it.title ?: ""

                override fun getTabSelectedIcon(): Int = 0

                override fun getTabUnselectedIcon(): Int = 0
            })
        }
        var layout = binding.tabLayout
        layout.setTabData(tabData)
        layout.setTabPadding(12f)
        // Picking a tab scrolls its item to the top; reselecting does nothing.
        layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                smoothMoveToPosition(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        //延时后按intentType选中对应类型的任务
        binding.root.postDelayed({
            // intentType maps to item type as 1→2, 2→3, 3→4 and 4→0. Any other value, including
            // the default -1, leaves index at -1 and selects nothing. The mapping runs again after
            // every non-empty reload.
            var index = -1
            when (intentType) {
                1 -> {
                    index = bean.findIndex {
                        it.type == 2
                    }
                }

                2 -> {
                    index = bean.findIndex {
                        it.type == 3
                    }
                }

                3 -> {
                    index = bean.findIndex {
                        it.type == 4
                    }
                }

                4 -> {
                    index = bean.findIndex {
                        it.type == 0
                    }
                }
            }
            if (index >= 0) {
                binding.tabLayout.currentTab = index
                smoothMoveToPosition(index)
            }
        }, 1000)
        // Removing the old listener first stops listeners from stacking across reloads.
        mScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        val scrollListener = object :
            RecyclerView.OnScrollListener() {
            private var direction = 0//默认为0，到顶为1，到底为2，上滑为3，下滑为4
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //在这里进行第二次滚动（最后的100米）
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false
                    smoothMoveToPosition(mToPosition)
                }
                linearLayoutManager.also {
                    // The tab follows the first visible item whenever that position has a tab.
                    val i = it.findFirstVisibleItemPosition()
                    if (i in 0..<binding.tabLayout.tabCount) {
                        binding.tabLayout.currentTab = i
                    }
                }
            }

            //在这里记录滚动的方向
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                direction = if (!recyclerView.canScrollVertically(-1)) {
                    //到顶
                    1
                } else if (!recyclerView.canScrollVertically(1)) {
                    //到底
                    2
                } else if (dy < 0) {
                    //上滑
                    3
                } else if (dy > 0) {
                    //下滑
                    4
                } else {
                    0
                }
            }
        }
        mScrollListener = scrollListener
        binding.recyclerView.addOnScrollListener(scrollListener)

    }

    override fun onResume() {
        super.onResume()
        presenter.requestTaskData()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Open dialogs are cancelled on every visibility change; becoming visible also reloads
        // data.
        cancelAllDialogs()

        if (!hidden) {
            presenter.requestTaskData()
        }
    }

    /****
     * 滑动到指定行
     */
    private fun smoothMoveToPosition(n: Int) {
        // Layout positions of the first and last attached rows bound what can be aligned directly.
        val firstItem = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0))
        val lastItem = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.childCount - 1))
        // Example with rows 3..7 visible: n=1 scrolls straight to it; n=5 gives top=2 and scrolls
        // by that row's top so item 5 reaches the top; n=10 scrolls it into view and leaves the
        // final alignment to the scroll listener.
        if (n < firstItem) {
            binding.recyclerView.smoothScrollToPosition(n)
        } else if (n <= lastItem) {
            val top = n - firstItem
            if (top in 0..<binding.recyclerView.childCount) {
                val childAt = binding.recyclerView.getChildAt(top)
                val scrollY = childAt.top
                binding.recyclerView.smoothScrollBy(0, scrollY)
            }
        } else {
            binding.recyclerView.smoothScrollToPosition(n)
            mToPosition = n
            mShouldScroll = true
        }

        // The tab is set at once because tab indexes equal item positions.
        binding.tabLayout.currentTab = n

    }

    override fun refreshData() {
        presenter.requestTaskData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val INTENT_TYPE = "INTENT_TYPE"
        const val RECEIVE_TASK = "receive_task"//为true时在列表中找到type=0的item并跳转
        fun launch(view: BaseView, isReceiveTask: Boolean, intentType: Int? = null) {
            view.startFragment(getTaskIntent(isReceiveTask, intentType))
        }
        /**
         * INTENT_TYPE is written only when non-null, so initView falls back to -1.
         */
        fun getTaskIntent(isReceiveTask: Boolean, intentType: Int? = null): FragmentIntent {
            return FragmentIntent(TaskFragment::class.java).apply {
                putBoolean(TaskFragment.RECEIVE_TASK, isReceiveTask)
                if (null != intentType){
                    putInt(TaskFragment.INTENT_TYPE, intentType)
                }
            }
        }
    }
}
