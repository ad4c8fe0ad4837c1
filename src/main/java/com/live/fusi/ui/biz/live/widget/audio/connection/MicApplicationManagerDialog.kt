/*
 * A dialog for a voice room with a pager of up to two pages: page 0 lists users on mic from
 * MicConnectionHelper.currentUsersOnServer, and page 1 lists mic applications fetched over HTTP.
 * initView builds the dot indicator and the pager, loads page 0, and drops to one page in free
 * mode (getMicMode == 1). Page selection, pull-to-refresh, accept and cancel events all end in
 * requestData or in list edits followed by noData, which drives one empty view shared by both
 * pages. The row bindings receive the dialog itself, so the row layouts can call back into its
 * public methods.
 */
package com.live.fusi.ui.biz.live.widget.audio.connection

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.ext.removeIfLowVersion
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.kelin.mvvmlight.InitMutableLiveData
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.YzHeaderView
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.ui.widget.FireflyDefaultDotNavigator
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogAudioConnectionApplicationBinding
import com.live.fusi.entity.net.mic.RespMicUsers
import com.live.fusi.entity.net.room.MicUser
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.util.YzToastUtils

/**
 * 语音房-连麦申请管理弹窗
 */

class MicApplicationManagerDialog(private val presenter: BaseLiveContract.BaseLivePresent<*, *>, context: Context, private val chanelId: String, private val roomId: String, val micConnectionHelper: MicConnectionHelper) : CustomDialog<DialogAudioConnectionApplicationBinding>(R.layout.dialog_audio_connection_application, context, R.style.transparent_dialog) {

    /**
     * This holds the refresh layout of the page created most recently, because each
     * instantiateItem call overwrites it. It is therefore not always the page currently in view.
     */
    private var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * This keeps page 0's refresh layout separately, so finishing a page 0 refresh does not depend
     * on which page was created last.
     */
    private var refreshLayoutOnMic: TwinklingRefreshLayout? = null
    private val connectedAdapter = OnMicAdapter()//麦上用户
    private val applicationAdapter = MicApplicationAdapter()//申请管理
    private var isMic: InitMutableLiveData<Boolean> = InitMutableLiveData(true)
    /**
     * Index of the selected page, set in onPageSelected. It decides which list acceptGetMic edits,
     * which page a pull-to-refresh reloads, and whether updateOnMicList runs at all.
     */
    private var pagePosition = 0 // 当前显示页面位置
    /**
     * Computed in initView from applyTotal before initIndicator reads it to put a dot on the
     * application tab.
     */
    private var haveDot: Boolean = false
    /**
     * Returned by the pager adapter's getCount. It drops to 1 in free mode, so the application
     * page is never created.
     */
    private var pagerCount = 2
    private var indexOnMic = 0//在麦位上
    private val indexMicApplication = 1//申请上麦

    override fun initView() {
        super.initView()
        // This must run before initIndicator, because the application tab title is built with
        // haveDot.
        haveDot = micConnectionHelper.applyTotal > 0
        initIndicator(micConnectionHelper.getMicMode == 0)
        initViewPager()
        //默认加载
        requestData(indexOnMic)
        binding.viewPager.setCurrentItem(indexOnMic)
        binding.tvManagerGetMic.setOnClickListener(
                View.OnClickListener {
                    micConnectionHelper.applyGetMicOrCancel(false)
                }
        )
        if (presenter.isAnchor()) {
            binding.micSettings.visibility = View.VISIBLE
        } else {
            binding.micSettings.visibility = View.GONE
        }
        binding.micSettings.setOnClickListener {
            val micSettingDialog = MicSettingDialog(context, roomId, chanelId, micConnectionHelper)
            // The settings dialog is shown through the presenter's view, and this dialog then
            // closes itself.
            presenter.view.showDialog(micSettingDialog as YzDialogInterface, DialogID.MIC_SETTINGS_DIALOG)
            this@MicApplicationManagerDialog.dismiss()
        }
        if (micConnectionHelper.getMicMode == 1) {
            //自由模式-不需要申请列表
            this.pagerCount = 1
            // The adapter is notified so the pager re-reads getCount and drops page 1.
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
        // The button shows only when roomMangerLevel is 1 and the current user has no mic seat.
        // updateOnMicList applies the same rule again.
        binding.tvManagerGetMic.visibility = if (presenter.roomMangerLevel() == 1 && micConnectionHelper.getMyMicUserIfOnMic() == null) View.VISIBLE else View.GONE
    }

    /**
     * This is configured by initIndicator. It is read again in onPageSelected and noData to hide
     * the dot on the application tab.
     */
    var navigator: FireflyDefaultDotNavigator = FireflyDefaultDotNavigator(context)

    private fun initViewPager() {
        binding.viewPager.adapter = object : PagerAdapter() {

            // The page object returned by instantiateItem is the refresh layout itself, so view
            // identity decides the match.
            override fun isViewFromObject(view: View, any: Any): Boolean = view == any

            override fun getCount(): Int {
                return this@MicApplicationManagerDialog.pagerCount
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(this@MicApplicationManagerDialog.context).apply {
                    layoutManager = LinearLayoutManager(this@MicApplicationManagerDialog.context, LinearLayoutManager.VERTICAL, false)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    // Position 0 gets the on-mic adapter and every other position gets the
                    // application adapter. Both adapters live on the dialog, so a page built again
                    // shows the data it already had.
                    if (position == indexOnMic) {
                        adapter = connectedAdapter//麦上用户
                    } else {
                        adapter = applicationAdapter//申请管理
                    }
                }
                refreshLayout = TwinklingRefreshLayout(this@MicApplicationManagerDialog.context).apply {
                    setEnableLoadmore(false)
                    setLoadingMore(false)
                    setHeaderView(YzHeaderView(this@MicApplicationManagerDialog.context))
                    addView(recyclerView)
                }
                // Called after refreshLayout is reassigned, so the listener is attached to the
                // layout just built, and each page's layout gets its own listener.
                this@MicApplicationManagerDialog.initListener()
                //记录麦上用户页的刷新布局
                if (position == 0) refreshLayoutOnMic = refreshLayout
                container.addView(refreshLayout)
                return refreshLayout!!
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                // Only the view is removed. The adapters and their data outlive the page.
                container.removeView(any as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Opening the application page counts the applications as seen: applyTotal is
                // reset to 0 and the tab dot is hidden.
                if (position == indexMicApplication) {
                    this@MicApplicationManagerDialog.micConnectionHelper.updateApplyTotal(0)
                    this@MicApplicationManagerDialog.navigator.setTabDotVisibility(View.GONE)
                }
                binding.magicIndicator.navigator.onPageSelected(position)
                this@MicApplicationManagerDialog.pagePosition = position
                // Each page selection reloads that page: page 1 over HTTP, page 0 from the helper.
                this@MicApplicationManagerDialog.requestData(position)
            }
        })

    }

    private fun initListener() {
        refreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // This reloads the page at pagePosition, not necessarily the page that owns the
                // layout which fired. The two are the same when the user pulls the page in view.
                this@MicApplicationManagerDialog.requestData(this@MicApplicationManagerDialog.pagePosition)
            }

            override fun onFinishRefresh() {
                super.onFinishRefresh()
            }
        })
    }

    /**
     * For page 1 the list is fetched and replaced. Any other position rebuilds the on-mic list
     * locally, with no request.
     */
    private fun requestData(position: Int) {
        if (position == indexMicApplication) {
            HttpUtils.getMicApplyUsers(roomId, chanelId).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMicUsers>() {
                override fun onSuccess(bean: RespMicUsers) {
                    // refreshLayout is the most recently created page's layout, so this stops that
                    // spinner whether the request succeeds or fails.
                    this@MicApplicationManagerDialog.refreshLayout?.finishRefreshing()
                    if (bean.httpRequestSuccess()) {
                        this@MicApplicationManagerDialog.applicationAdapter.apply {
                            // The empty state is set from the fetched size before the data is
                            // swapped in. An empty list shows the no-application tip.
                            this@MicApplicationManagerDialog.noData(position, bean.list.size)
                            setData(bean.list)
                            notifyDataSetChanged2()
                        }
                    } else {
                        bean.toastDetail(this@MicApplicationManagerDialog.context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    this@MicApplicationManagerDialog.refreshLayout?.finishRefreshing()
                    YzToastUtils.showNetWorkError(e)
                }
            })
        } else {
            // Page 0 has no request to wait for, so both spinners are stopped at once.
            this@MicApplicationManagerDialog.refreshLayout?.finishRefreshing()
            this@MicApplicationManagerDialog.refreshLayoutOnMic?.finishRefreshing()
            updateOnMicList()
        }

    }

    /**
     * The empty view is shared, so its icon and tip are chosen by position. For example, page 1
     * with 0 items hides the tab dot, asks the helper to re-check the mic icon and shows the
     * no-application tip. Any size above 0 hides the view.
     */
    private fun noData(position: Int, dataSize: Int) {
        if (dataSize <= 0) {
            binding.commonEmptyView.setEmptyIcon(R.mipmap.icon_no_mic)
            binding.commonEmptyView.visibility = View.VISIBLE
            if (position == indexOnMic) {
                binding.commonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_mic_on))
            } else {
                // 判断是否需要在小麦位上显示‘有人申请上麦’的提示小点
                this@MicApplicationManagerDialog.navigator.setTabDotVisibility(View.GONE)
                micConnectionHelper.checkApplicationMicIconVisibility()
                binding.commonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_mic_apply))
            }
        } else {
            binding.commonEmptyView.visibility = View.GONE
        }
    }

    /**
     * 申请管理
     */
    inner class MicApplicationAdapter : BaseRecyclerAdapter<MicUser>(this@MicApplicationManagerDialog.context) {

        override fun onBindView(binding: ViewDataBinding, position: Int) {
            super.onBindView(binding, position)
            // The row's MicUser and the dialog itself are set into the generated binding by
            // variable id.
            binding.setVariable(185, mData[position] as MicUser)
            binding.setVariable(43, this@MicApplicationManagerDialog)
        }


        override fun getItemViewType(position: Int): Int {
            // Every row uses one layout, and the layout id serves as the view type.
            return R.layout.recycler_item_audio_application
        }

        override fun isBindingAdapter(): Boolean {
            return true
        }
    }

    fun acceptGetMic(user: MicUser, accept: Boolean) {
        // The user is removed from the list of the page in view only after the server reports
        // success. On a failed result or a network error the list is left as it was, and a toast
        // is shown.
        HttpUtils.ruqestAcceptGetMic(roomId, chanelId, user.uid, accept).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    if (pagePosition == indexOnMic) {
                        connectedAdapter.getmData().remove(user)
                        // The size after removal drives the empty state. For example, accepting
                        // the only user in a one-item list leaves size 0, so the empty tip
                        // appears.
                        this@MicApplicationManagerDialog.noData(pagePosition, if (!connectedAdapter.getmData().isNullOrEmpty()) connectedAdapter.getmData().size else 0)
                        connectedAdapter.notifyDataSetChanged2()
                    } else {
                        applicationAdapter.getmData().remove(user)
                        noData(pagePosition, if (!applicationAdapter.getmData().isNullOrEmpty()) applicationAdapter.getmData().size else 0)
                        applicationAdapter.notifyDataSetChanged2()
                    }
                } else {
                    bean.toastDetail(this@MicApplicationManagerDialog.context)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
            }
        })
    }

    /**
     * 麦上用户
     */
    inner class OnMicAdapter : BaseRecyclerAdapter<MicUser>(this@MicApplicationManagerDialog.context) {

        override fun onBindView(binding: ViewDataBinding, position: Int) {
            super.onBindView(binding, position)
            val user = mData[position]
            // The on-mic rows bind the dialog and the user under different variable ids from the
            // application rows.
            binding.setVariable(43, this@MicApplicationManagerDialog)
            binding.setVariable(16, user)
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.recycler_item_audio_connected
        }

        override fun isBindingAdapter(): Boolean {
            return true
        }
    }


    override fun fullWidth(): Boolean = true

    // 有人取消排麦申请时，从申请列表中移除该用户
    fun someoneCancelApplyGetMic(uid: Int) {
        val list = applicationAdapter.getmData()
        // Each application whose uid, converted to Int, equals the given uid is removed.
        list.removeIfLowVersion { uid == it.uid.toInt() }
        applicationAdapter.notifyDataSetChanged()
        // The empty view is shared, so the empty state is shown only while page 1 is the page in
        // view.
        if (applicationAdapter.getmData().isEmpty() && pagePosition == indexMicApplication) {
            noData(indexMicApplication, 0)
        }
    }

    fun updateOnMicList() {
        // While page 1 is showing, updates are skipped. Page 0 is rebuilt from the helper the next
        // time it is selected, through onPageSelected and requestData.
        if (pagePosition != indexOnMic) return
        connectedAdapter.apply {
            // After the early return pagePosition is 0, so the count passed here is the size of
            // currentUsersOnServer.
            this@MicApplicationManagerDialog.noData(indexOnMic, if (pagePosition == 0) micConnectionHelper.currentUsersOnServer.size else micConnectionHelper.applyTotal)

            setData(micConnectionHelper.currentUsersOnServer)
            notifyDataSetChanged2()

            // The button is visible only when the user has no mic seat and roomMangerLevel is 1,
            // the same rule initView applies.
            binding.tvManagerGetMic.visibility =
                    if (micConnectionHelper.getMyMicUserIfOnMic() == null) {
                        if (presenter.roomMangerLevel() == 1 && micConnectionHelper.getMyMicUserIfOnMic() == null) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
        }
    }

    fun updateOnMicTheme() {
        // Rebinds every on-mic row with the data it already holds.
        connectedAdapter.notifyDataSetChanged2()
    }

    fun showRoomInformationCard(uid: String) {
        // The presenter loads the room info for the uid and shows the name card.
        presenter.requestRoomInfoAndShowNameCard(uid, false, 0)
    }


    /**
     * 创建指示器
     */
    private fun initIndicator(hasApplication: Boolean) {
        navigator.adjustMode = false
        navigator.isEnablePivotScroll = true
        navigator.setFollowTouch(false)
        // A tab tap updates the indicator and switches the pager. The pager then fires
        // onPageSelected, which loads that page's data.
        navigator.pageIntentCallback = { position ->
            binding.magicIndicator.navigator.onPageSelected(position)
            binding.magicIndicator.onPageSelected(position)
            binding.viewPager.currentItem = position
        }
        // Queue mode gets two titles, with a dot on the application title when haveDot is true.
        // Free mode gets only the on-mic title, which matches the single page set in initView.
        if (hasApplication) {
            // 排麦模式，显示麦位上和申请上麦两个指示器
            navigator.titles = arrayListOf(FireflyDefaultDotNavigator.Title(false, ResourceUtils.getString(R.string.on_mic)), FireflyDefaultDotNavigator.Title(haveDot, ResourceUtils.getString(R.string.mic_application)))
        } else {
            // 自由模式，只显示在麦位上这个指示器
            navigator.titles = arrayListOf(FireflyDefaultDotNavigator.Title(false, ResourceUtils.getString(R.string.on_mic)))
        }
        binding.magicIndicator.navigator = navigator
    }
}
