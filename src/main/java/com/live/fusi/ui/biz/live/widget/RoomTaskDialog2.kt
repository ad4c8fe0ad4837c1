/*
 * Shows a full-screen dialog of room tasks grouped into tabbed pages. initView requests the task
 * list for the joined room, and the success handler tags and filters the tasks, fills the tab
 * strip, builds one RecyclerView page per group and keeps the ViewPager and tab strip in step.
 * Each row is a ViewTaskItem holding refreshCallBack, so a row action can rerun the same request
 * and rebuild every page. When showAnchorGuide is set, the first successful load also moves to the
 * type-4 page and overlays a newbie guide on its first row. intentType can pick a starting page
 * after a delay. Back and outside taps both close through exit.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.caldalio.entity.eventbus.TaskEvent
import com.caldalio.entity.task.TaskBean
import com.caldalio.ext.findIndex
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.rx.RxManage
import com.live.common.base.BaseApplication
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.BaseView
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.fusi.R
import com.live.fusi.databinding.DialogRoomTask2Binding
import com.live.fusi.entity.net.TasDataBean
import com.live.fusi.entity.net.TaskListBean
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.imanchor.IamAnchorFragment
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.widget.ViewTaskItem

/**
 * 直播间 任务弹窗2
 */
class RoomTaskDialog2(val baseView: BaseLiveContract.BaseLiveView,
                      private var showAnchorGuide: Boolean,
                      private val intentType: Int? = null
) :
    CustomDialog<DialogRoomTask2Binding>(R.layout.dialog_room_task2, baseView.context!!, R.style.style_dialog_fullscreen) {

    /**
     * Assigned only in showGuideView, and read by the highlight click to remove the overlay, so it
     * must not be touched before a guide has been shown.
     */
    private lateinit var showGuideViewController: Controller

    /**
     * Holds every task-list request this dialog starts; created on first use.
     */
    private val rxManage: RxManage by lazy {
        RxManage()
    }

    /**
     * Set once the guide has been scheduled, so a reload through refreshCallBack does not schedule
     * it a second time.
     */
    private var anchorGuideScheduled = false

    /**
     * Handed to every TaskAdapter and from there to each ViewTaskItem; calling it reloads the list
     * and replaces the whole pager adapter.
     */
    private val refreshCallBack: () -> Unit = {
        requestTaskData()
    }

    override fun initView() {
        super.initView()
        // The first load happens here; the tab strip and pages stay empty until it succeeds.
        requestTaskData()
        fitWidth()
        binding.anchorTask.setOnClickListener {
            IamAnchorFragment.start(baseView as BaseView)
        }
    }

    /**
     * 获取任务数据
     */
    private fun requestTaskData() {
        val roomId = baseView.respJoinRoom?.room?.roomId
        rxManage.add(
            HttpUtils.requestTaskList(roomId.toString())
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<TaskListBean>() {
                    override fun onSuccess(t: TaskListBean) {
                        if (t.httpRequestSuccess()) {
                            if (t.tasks.size > 0) {
                                // 打类型标签
                                t.tasks.forEach { task ->
                                    task.tasklist?.forEach {
                                        // Copies the group's type onto each of its tasks, so a
                                        // single TaskBean row can tell which group it came from.
                                        it.taskType = task.type
                                    }
                                }
                                // 屏蔽掉指定任务ID
                                t.tasks.forEach { task ->
                                    task.tasklist = task.tasklist.filter { t ->
                                        t.pid !in setOf(60004, 60007, 60002, 60003)
                                    }
                                }

                                // Only reached when at least one group exists. With nothing
                                // waiting to be claimed, it stores -1 under "task_complete_type"
                                // and posts a TaskEvent carrying 0 and type -1.
                                if (t.dailyWaitReceiveTotal==0){
                                    YzSharedPreferenceHelper
                                        .buildUserDefault(BaseApplication.appContext)
                                        .write("task_complete_type", -1)
                                    val taskEvent= TaskEvent()
                                    taskEvent.waitToReceived=t.dailyWaitReceiveTotal
                                    taskEvent.taskType=-1
                                    EventBus.get().post(taskEvent)
                                }
                            }
                            //设置滑动标题
                            initMagicIndicator(t.tasks)
                            // A new adapter is created on every successful load, which rebuilds
                            // all pages from the latest data.
                            binding.viewPager.adapter = object : PagerAdapter() {
                                override fun getCount(): Int = t.tasks.size

                                override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

                                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                                    val task = t.tasks[position]
                                    // Each page gets a fresh RecyclerView and adapter, so pages
                                    // share no state between loads.
                                    val page = createTaskPage(task)
                                    // 引导时按 tag 查找对应页面
                                    page.tag = task
                                    container.addView(page)
                                    return page
                                }

                                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                                    container.removeView(`object` as View)
                                }
                            }
                            // Keeps the tab that was selected before a reload, so refreshing does
                            // not jump back to the first page.
                            binding.viewPager.currentItem = binding.tabLayout.currentTab
                            // Listeners are cleared first because this block runs on every reload;
                            // otherwise each refresh would add one more listener.
                            binding.viewPager.clearOnPageChangeListeners()
                            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                                }

                                override fun onPageSelected(position: Int) {
                                    binding.tabLayout.currentTab = position
                                }

                                override fun onPageScrollStateChanged(state: Int) {

                                }
                            })
                            // Every group of type 4 schedules its own move and guide 200 ms later.
                            // If there are two such groups, the later one runs last and wins.
                            if (showAnchorGuide && !anchorGuideScheduled) {
                                anchorGuideScheduled = true
                                t.tasks.forEachIndexed { i, task ->
                                    if (task.type == 4) {
                                        binding.root.postDelayed({
                                            binding.viewPager.currentItem = i
                                            showGuideView()
                                        }, 200)
                                    }
                                }
                            }
                            // 打开指定页面
                            val index = when (intentType) {
                                // intentType 1, 2, 3 and 4 select the groups of type 2, 3, 4 and
                                // 0. A null or unlisted value gives -1, which the check below
                                // skips.
                                1 -> t.tasks.findIndex { task ->
                                    task.type == 2
                                }

                                2 -> t.tasks.findIndex { task ->
                                    task.type == 3
                                }

                                3 -> t.tasks.findIndex { task ->
                                    task.type == 4
                                }

                                4 -> t.tasks.findIndex { task ->
                                    task.type == 0
                                }
                                else -> -1
                            }
                            if (index>=0){
                                // The 1000 ms delay lands after the guide's 200 ms move. With
                                // showAnchorGuide set and intentType 1, the pager first goes to
                                // the type-4 page and then to the type-2 page.
                                binding.root.postDelayed({
                                    binding.tabLayout.currentTab = index
                                    binding.viewPager.currentItem = index
                                },1000)

                            }
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                }))
    }

    /**
     * 主播任务引导
     */
    private fun showGuideView() {
        // Waits a further 500 ms after the page switch, so the guide appears about 700 ms after
        // the data arrives.
        binding.viewPager.postDelayed({
            // Looks for the page whose tagged bean has index 3 among the views the ViewPager
            // currently holds, so the target page must already be instantiated.
            for (i in binding.viewPager.children) {
                val tag = i.tag as? TasDataBean
                val recyclerView = i as RecyclerView
                if (tag != null) {
                    val index = tag.index
                    if (index == 3) {
                        val adapter = recyclerView.adapter!!
                        if (adapter.itemCount > 0) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            // Row 0 is highlighted. If it is not laid out yet, this is null and
                            // the click handler's performClick does nothing.
                            val findViewByPosition = layoutManager.findViewByPosition(0)
                            // alwaysShow(true) shows the guide every time, not only on first use
                            // of the "guide1" label.
                            showGuideViewController = NewbieGuide.with(baseView.getFragment() as Fragment)
                                .anchor(binding.root)
                                .setLabel("guide1")
                                .alwaysShow(true)
                                .addGuidePage(
                                    GuidePage.newInstance()
                                        .addHighLightWithOptions(
                                            findViewByPosition,
                                            HighlightOptions.Builder().setOnClickListener {
                                                // Tapping the highlight both dismisses the overlay
                                                // and forwards the tap to the row's complete-task
                                                // button.
                                                showGuideViewController.remove()
                                                findViewByPosition?.findViewById<View>(R.id.tv_complete_task)?.performClick()
                                            }.build()
                                        )
                                )
                                .show()
                        }
                    }
                }
            }
        }, 500)
    }

    /**
     * 初始化顶部滑动导航条
     */
    private fun initMagicIndicator(bean: List<TasDataBean>) {
        val list = ArrayList<CustomTabEntity>()
        var index = 0
        bean.forEach {
            // realIndex records each group's position in the list, which matches its tab and page
            // position.
            it.realIndex = index++
            list.add(object : CustomTabEntity {
                override fun getTabTitle(): String = it.title ?: ""

                override fun getTabSelectedIcon(): Int = 0

                override fun getTabUnselectedIcon(): Int = 0
            })
        }

        // A tap on the dialog's root view closes the dialog through exit, just as back does.
        binding.dialogRoot.setOnClickListener { exit() }

        // Tabs have no icons (resource 0) and use the group title; a null title shows as an empty
        // tab.
        binding.tabLayout.setTabData(list)
        binding.tabLayout.setTabPadding(12.0F)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // This listener and onPageSelected keep the tab strip and pager on the same
                // position in both directions.
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun onBackPressed() {
        exit()
    }

    /**
     * 退出任务弹窗
     */
    private fun exit() {
        // When the dialog was opened with the anchor guide, the host's task guide is started
        // before the dialog is dismissed.
        if (showAnchorGuide) baseView.showTaskGuide()
        dismiss()
    }

    // 创建任务列表页面
    private fun createTaskPage(t: TasDataBean): View {
        // The adapter is created on first access, which is the adapter assignment just below; it
        // is never shared between pages.
        val taskAdapter: TaskAdapter by lazy { TaskAdapter(baseView as BaseView, context, refreshCallBack) }

        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adapter = taskAdapter

            //设置任务数据
            taskAdapter.setData(t.tasklist)
        }
    }

    class TaskAdapter(val baseView: BaseView, context: Context, private val refreshCallBack: () -> Unit) :
        BaseRecyclerAdapter<TaskBean>(context) {
        override fun onBindViewHolder(holder: ViewHolder, item: TaskBean?, position: Int) {
            val frameLayout = holder.get<FrameLayout>(R.id.ll_task_container)
            // A recycled holder still contains the previous row's ViewTaskItem, so it is cleared
            // before a new one is built for this item.
            frameLayout.removeAllViews()
            val taskView = ViewTaskItem(true, baseView, item, context,null)
            taskView.refreshCallBack = refreshCallBack
            frameLayout.addView(taskView)
        }

        override fun getItemViewType(position: Int): Int {
            // This returns the same layout resource for every position, so all rows share one view
            // type.
            return R.layout.item_recycle_room_daily_task
        }
    }
}
