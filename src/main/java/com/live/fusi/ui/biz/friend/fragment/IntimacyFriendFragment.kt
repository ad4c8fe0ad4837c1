/*
 * Shows a paged list of followed friends from the follow-list endpoint. Each page is merged with
 * the drafts and last-message previews of locally stored single recent chats, then sorted so the
 * most recent chat comes first. A PullToRefreshDataController fetches the pages. Loading starts
 * from the visibility hint, the isFromMyInfo argument, refreshData or a type 4 RecentEvent, and
 * other bus events patch single rows. Blocking goes from a long press or swipe button through a
 * confirm dialog to a request. On success that request updates the local blacklist and the
 * adapter.
 */
package com.live.fusi.ui.biz.friend.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.constants.DialogID
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.eventbus.RecentEvent
import com.caldalio.entity.zone.RespAllToBlack
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.caldalio.utils.TimerTaskHelper
import com.selvanor.apptheme.AppThemeHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.helper.MessageRefreshHelper
import com.live.common.helper.PullToRefreshDataController
import com.live.common.ui.widget.CommonEmptyView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentIntimacyFriendBinding
import com.live.fusi.db.manager.BlacklistManager
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.RecentChat
import com.live.fusi.entity.net.RespIntimacyList
import com.caldalio.zone.net.HttpUtils
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.friend.adapter.IntimacyFriendAdapter
import com.live.fusi.util.YzToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * <pre>
 *     desc   : 亲密好友
 * </pre>
 */
class IntimacyFriendFragment : YzBaseFragment<FragmentIntimacyFriendBinding,NullModel,NullPresenter>() {

    companion object{
        /**
         * Argument key read in onViewCreated. When true, the list loads at once and the 52 dp
         * bottom margin is not applied.
         */
        const val isFromMyInfoKey ="isFromMyInfo"
    }

    /**
     * Internal so the helpers that receive the fragment as a parameter can reach the adapter.
     */
    internal var intimacyAdapter: IntimacyFriendAdapter?=null

    private var controller : PullToRefreshDataController<RespIntimacyList>?=null
    /**
     * Set by setUserVisibleHint, which can run before the view exists. In that case controller is
     * still null, so onViewCreated checks this flag to start the first load.
     */
    private var isVisibleToUser=false //是否可见
    private var isFromMyInfo =false//是否跳转来自我的筛选说的数据


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        binding.recycleIntimacy.isSwipeRecyclerView =false
        binding.recycleIntimacy.setRightViewWidth(ResourceUtils.getDimensionPixelSize(R.dimen.zhaixin_item_height).toInt())
        binding.recycleIntimacy.setLayoutManager(LinearLayoutManager(context))
        intimacyAdapter = IntimacyFriendAdapter(context)
        binding.recycleIntimacy.adapter =intimacyAdapter
        context?.let {
            binding.frRoot.setBackgroundColor(AppThemeHelper.getColor(ResourceUtils.getString(R.string.theme_key_color_app_background)))
        }
        // Built only after the adapter is attached, because the controller is handed that same
        // adapter and fills it page by page.
        controller = onViewCreatedController(this, intimacyAdapter, binding.refreshIntimacy,CommonEmptyView(context))
        // Covers a visibility hint of true that arrived before the controller existed, when the
        // call in setUserVisibleHint did nothing.
        if (isVisibleToUser){
            controller?.initData()
        }

        // The position indexes the adapter's data list directly. The chat is opened with launch
        // flag 2.
        intimacyAdapter?.setOnItemClickListener { _, position ->
            val item = intimacyAdapter?.getmData()?.get(position)
            startFragment(SingleChatFragment.getFragmentIntent(
                ChatInfo.build(item?.uid.toString(),item?.nickname,item?.face,0)).apply {
                    setLaunchFlag(2)
                }
            )
        }

        intimacyAdapter?.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener{
            override fun onItemLongClick(view: View?, position: Int) {
                val item = intimacyAdapter?.getmData()?.get(position)
                // Runs in the fragment's lifecycleScope, so the blacklist lookup is cancelled if
                // the fragment is destroyed first.
                lifecycleScope.launch {
                    onItemLongClickSuspend(
                        this@IntimacyFriendFragment,
                        position,
                        item
                    )
                }
            }
        })

        intimacyAdapter?.setOnClickBlackCallBack { index, item ->
            showDialog(CustomDialogUtils.showTitleVisibleTwoBtnDialog(view.context,
                true,
                ResourceUtils.getString(R.string.black_mark)+item.nickname,
                ResourceUtils.getString(R.string.black_tips),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.confirm), {
                    // The dialog is dismissed by the same id it was shown with, before the block
                    // request starts.
                    cancelDialog(DialogID.BLACK_FRIEND)
                    doBlackMark(index,item)
                }
            ),DialogID.BLACK_FRIEND)
        }

        arguments?.apply {
            isFromMyInfo = getBoolean(isFromMyInfoKey,false)
            // Loads without waiting for a visibility hint, for when the fragment is shown directly
            // rather than as a page.
            if (isFromMyInfo){
                controller?.initData()
            }
        }

        setLayoutMarginBottom()

        // Every 10,000 ms it only redraws the rows already held. Nothing is fetched again.
        TimerTaskHelper.scheduleLooper(10 * 1000L, this) {
            intimacyAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * 如果是从我的进来,就是直接页面,不需要设置距离底部
     */
    private fun setLayoutMarginBottom() {
        if (!isFromMyInfo){
            // The cast requires the refresh layout's parent to be a ConstraintLayout; any other
            // parent throws ClassCastException. The 52 dp are converted to pixels for the current
            // density.
            val layoutParams: ConstraintLayout.LayoutParams = binding.refreshIntimacy.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtil.dip2px(context,52f)
        }
    }

    /**
     * 拉黑
     */
    private fun doBlackMark(index : Int, item: RespIntimacyList.IntimacyFriendBean) {
        HttpUtils.blackOperation(item.uid,true)
            .subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<RespAllToBlack>(){
                override fun onSuccess(bean: RespAllToBlack) {
                    bean.apply {
                        // A response can arrive in onSuccess yet still report failure. Only a
                        // successful one changes the local blacklist or the list.
                        if (httpRequestSuccess()) {
                            BlacklistManager.addBlackUser(bean.user)
                            // The local blacklist is updated first, then the open swipe area is
                            // closed before the adapter is told which index was blocked.
                            binding.recycleIntimacy.hideRight()
                            intimacyAdapter?.blackUser(index)
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    // The base handling runs first, then a network error toast is shown.
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            })
    }

    /** Pages the friends in; each page that comes back gets the drafts of the recent chats, newest chat first. */
    private fun onViewCreatedController(
        fragment: IntimacyFriendFragment,
        adapter: IntimacyFriendAdapter?,
        refreshLayout: TwinklingRefreshLayout,
        emptyView: View
    ) = object : PullToRefreshDataController<RespIntimacyList>(adapter, fragment, refreshLayout, emptyView = emptyView) {
        // The controller's page number is sent as the "page" parameter, and the result is cast to
        // the nullable response type the controller expects.
        override fun getObserver(page: Int): ObservableWrapper<RespIntimacyList?> = YzNetUtils.submitRequest(
            NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_FOLLOW_LIST).add("page", page),
            RespIntimacyList::class.java
        ) as ObservableWrapper<RespIntimacyList?>

        override fun onLoadDataSuccess(nextPage: Int, bean: RespIntimacyList?, initData: Boolean) {
            // A page without a follow list skips both merging and sorting.
            if (bean?.followList == null) return
            // All single recent chats are read again for every page that arrives.
            syncFollowDrafts(bean, fragment, RecentManger.getAllRecentByType(RecentManger.TYPE_SINGLE))
            oderData()
        }
    }

    /**
     * 将最近聊天里该好友的草稿/预览刷入关注列表 VO。
     */
    private fun syncFollowDrafts(
        intimacyList: RespIntimacyList,
        fragment: IntimacyFriendFragment,
        recentList: List<RecentChat>
    ) {
        // Only the first recent chat whose targetId equals the friend's uid is used. A blank draft
        // such as "  " leaves the friend's existing draft in place. Content is copied only when
        // non-blank, and lastChatTime is not touched here.
        intimacyList.followList!!.forEach { friend ->
            val recent = recentList.firstOrNull { friend.uid == it.targetId }
            recent?.draft?.takeIf { it.isNotBlank() }?.let { friend.draft = it }
            if (recent?.content?.isNotBlank() == true) {
                friend.recentContent = recent.content
            }
        }
        fragment.intimacyAdapter?.notifyDataSetChanged()
    }

    /** A long press on a friend offers to block them, unless the local blacklist holds them already. */
    private suspend fun onItemLongClickSuspend(
        fragment: IntimacyFriendFragment,
        position: Int,
        item: RespIntimacyList.IntimacyFriendBean?
    ) {
        item ?: return
        // The blacklist lookup runs on the IO dispatcher, and the coroutine resumes on the
        // lifecycleScope's dispatcher afterwards.
        val blocked = withContext(Dispatchers.IO) { BlacklistManager.isBlackUser(item.uid) }
        // isAdded is checked because the fragment can detach while the lookup runs, and the dialog
        // needs an attached fragment.
        if (!blocked && fragment.isAdded) {
            // Reuses the adapter's block callback, so a long press leads to the same confirm
            // dialog as the block button.
            fragment.intimacyAdapter?.onClickBlack?.invoke(position, item)
        }
    }

    override fun getLayoutId(): Int =R.layout.fragment_intimacy_friend

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Kept so that onViewCreated can start loading if the hint came before the controller was
        // built.
        this.isVisibleToUser =isVisibleToUser
        LogUtils.i("测试刷新--->isVisibleToUser:$isVisibleToUser--${javaClass.simpleName}--presenter==null${presenter == null}")
        if (isVisibleToUser) {
            // Same reload call as refreshData and event type 4. It does nothing while the
            // controller is null.
            controller?.initData(false, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in onViewCreated.
        unregisterEventBus()
    }

    @Subscribe
    fun onEvent(event: RecentEvent) {
        when (event.recentEventType) {
            // Types 1 and 3 update the matching friend's preview and time, re-sort and redraw. A
            // chat whose targetId matches no listed friend is ignored.
            1, 3 -> {
                // 更新最近聊天，刷新适配器
                (event.recentChat as? RecentChat)?.let { item ->
                    val intimacyFriendBean : RespIntimacyList.IntimacyFriendBean? =intimacyAdapter?.getmData()?.find { it.uid == item.targetId }
                    intimacyFriendBean?.apply {
                        recentContent =item.content
                        lastChatTime =item.time
                        oderData()
                        intimacyAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // Type 4 reloads the list through the controller.
            4 -> {
                controller?.initData(false, 0)
            }
            else -> {
            }
        }
        // Runs after every event, whatever its type, including types handled by neither branch.
        MessageRefreshHelper.refreshUnread()
    }

    /**
     * 刷新列表数据
     */
    fun refreshData(){
        controller?.initData(false, 0)
    }

    /**
     * 按最近聊天时间倒序排序
     */
    private fun oderData(){
        // Descending order, because the second element is compared with the first: times 200 and
        // 100 end up as 200, 100. A null element or null lastChatTime throws at the non-null
        // assertions.
        intimacyAdapter?.getmData()?.sortWith { bean, bean1 ->
            val time = bean?.lastChatTime!!
            val time1 = bean1?.lastChatTime!!
            time1.compareTo(time)
        }
    }
}
