/*
 * Runs the logic behind a PK dialog view. Coroutines on baseView's lifecycleScope call HttpPk
 * endpoints and push the results into live data on a PkDialogViewModel. The view model comes from
 * baseView's fragment when there is one; otherwise a fresh, unshared instance is made. Search
 * results are filtered and copied into the view model's lists, and subclasses then redraw them
 * through refreshSearchRecyclerView and getSearchHeaderEdit. Ending, muting and random matching go
 * through pkHelper, which must be assigned before those calls, and countState drives a dot
 * animation that stops once the view detaches.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.DialogUtilsKt2.showSingleButtonDialog
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.common.util.ex.whenAllDoneWithErrorToast
import com.live.fusi.R
import com.live.fusi.databinding.ViewPkMutiDialogBinding
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity
import com.live.fusi.ui.biz.live.widget.newPk.entity.RandomPkBean
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkCountDownTimeHelper
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick
import com.live.fusi.util.BusinessHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BasePkDialogView : IBackController, IContributListClick {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Cycles 0→1→2→0 for loadDot. -1 ends the loop, and nothing resets it afterwards.
     */
    private var countState = 0

    /**
     * Must be assigned before startRandomPk, startEndPk or muteOtherSide run, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pkHelper : PkHelper

    override var showBackView = InitMutableLiveData(true)

    override var mBigHeight = 560.toDp()
    /**
     * Resolved on first access. With a fragment, ViewModelProvider returns that fragment's single
     * instance; without one, each view gets its own instance.
     */
    val pkViewModel: PkDialogViewModel by lazy {
        baseView.fragment?.run {
            ViewModelProvider(this).get(PkDialogViewModel::class.java)
        } ?: PkDialogViewModel()
    }

    /**
     * 加载pk结果界面
     */
    fun loadPkMain(roomId: String) {
        baseView.lifecycleScope.launch {
            // Continues only when the request helper yields a non-null result. from is forced to 0
            // before the UI update.
            requestSuccessWithErrorToast(HttpPk.loadPkMain(roomId))?.let { result ->
                result.info.from = 0
                updatePkMainUi(result)
            }
        }
    }

    /**
     * 显示最终结果数据
     */
    fun updatePkMainUi(it: PkDialogMainEntity) {
        // When the view model's state is 1, stageStatus is overwritten with 1 whatever the server
        // sent.
        if (pkViewModel.state.value == 1) {
            it.stageStatus = 1
        }
        pkViewModel.pkMainLiveData setValueAndPost it
    }

    /**
     * pk玩法列表
     */
    suspend fun getPkMode(roomId: String) {
        // first() requires a non-empty dataList; an empty one throws NoSuchElementException.
        requestSuccessWithErrorToast(HttpPk.getPkMode(roomId))?.let { result ->
            result.dataList.first().isSelect = true
            pkViewModel.pkModeEntity setValueAndPost result.dataList
            // startSearch and startRandomPk read curPkModeId with !!, so this must have posted
            // first.
            pkViewModel.curPkModeId setValueAndPost result.dataList.first().type
        }
    }

    /**
     * 获取游戏玩法
     */
    suspend fun getPkGame(roomId: String) {
        HttpPk.getGamePlay(roomId).whenAllDoneWithErrorToast()?.apply {
            // Stored in the global PKInstanceConfig, so the list outlives this view and is shared
            // with anything else reading it.
            PKInstanceConfig.pkModeBean = this.dataList
            refreshPkBean()
        }
    }

    /**
     * Clears every isSelect flag, then selects the first entry and posts its type as a string. For
     * example, types [3, 5] give curGameId "3". pkModeBean must be non-null and non-empty.
     */
    private fun refreshPkBean() {
        PKInstanceConfig.pkModeBean?.forEach {
            it.isSelect = false
        }
        PKInstanceConfig.pkModeBean!!.first().isSelect = true
        pkViewModel.curGameId setValueAndPost PKInstanceConfig.pkModeBean!!.first().type.toString()
        pkViewModel.pkGameEntity setValueAndPost PKInstanceConfig.pkModeBean!!
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Makes loadDot's loop exit at its next check, which is at most one 500 ms delay later.
        countState = -1
    }

    /**
     * 加载动态点
     */
    fun loadDot() {
        // Posts ".", "..", "..." in turn every 500 ms. At countState 2 it posts "...", the counter
        // becomes 3 and is reset to 0.
        baseView.lifecycleScope.launch {
            while (countState != -1) {
                when (countState) {
                    0 -> {
                        pkViewModel.dotIng setValueAndPost "."
                    }

                    1 -> {
                        pkViewModel.dotIng setValueAndPost ".."
                    }

                    2 -> {
                        pkViewModel.dotIng setValueAndPost "..."
                    }
                }
                countState++
                if (countState > 2) {
                    countState = 0
                }
                delay(500)
            }

        }
    }

    abstract fun refreshSearchRecyclerView()

    abstract fun getSearchHeaderEdit() : AppCompatEditText?

    /**
     * 刷新搜索PK列表数据
     */
    fun refreshSearchList() {
        baseView.lifecycleScope.launch {
            // Passing true makes startSearch also clear curSearchUid and the header text.
            startSearch(true)
        }
    }

    /**
     * roomId, curPkModeId and curGameId must all hold values, or the !! reads throw before the
     * request is sent.
     */
    suspend fun startSearch(refresh: Boolean) {
        val searchList = requestSuccessWithErrorToast(
            HttpPk.searchPk(pkViewModel.roomId.value!!, pkViewModel.curPkModeId.value!!, pkViewModel.curGameId.value!!)
        )
        // Drops the current user's own entry from the results.
        val curList = searchList?.dataList?.filter {
            it.uid != AccountInfoUtils.getCurrentUid()
        }
        // apply exposes compUid. The first result with that uid gets status 1, and later
        // duplicates are left unchanged.
        PkCountDownTimeHelper.getInstance().apply {
            curList?.firstOrNull {
                it.uid == compUid
            }?.status = 1
        }
        // True both when the request failed (null) and when the filtered list is empty.
        pkViewModel.searchListIsEmpty setValueAndPost (curList.isNullOrEmpty())
        // Both lists are replaced only on success. On failure the old entries stay, even though
        // searchListIsEmpty is true.
        curList?.run {
            pkViewModel.curSearchList.clear()
            pkViewModel.selectSearchList.clear()
            pkViewModel.curSearchList.addAll(this)
            pkViewModel.selectSearchList.addAll(this)
        }
        refreshSearchRecyclerView()
        // The reset runs after the recycler refresh.
        if (refresh) {
            pkViewModel.curSearchUid.value = ""
            getSearchHeaderEdit()?.setText("")
        }
    }

    /**
     * pk配置
     */
    suspend fun getPkConfig() {
        requestSuccessWithErrorToast(HttpPk.getPkConfig())?.apply {
            pkViewModel.curPkConfig setValueAndPost this.status
            // The stored setting is consulted only when fcmcData is false and this is a like PK.
            // Otherwise the server cms is used directly.
            if (!SettingManager.getInstance().fcmcData && PkTypeConfig.isLikePk()) {
                setFcmcData(this.cms)
            } else {
                pkViewModel.curSameTipsState setValueAndPost this.cms
            }
        }
    }

    /**
     * 已经保存过数据，判断是否不在弹窗
     */
    private fun setFcmcData(cms: Int) {
        // -1 keeps the server's cms, while a stored 0 or 1 overrides it (stored 0 with cms 1 posts
        // 0). Any other stored value posts nothing.
        when (SettingManager.getInstance().cmcDataState) {
            -1 -> {
                pkViewModel.curSameTipsState setValueAndPost cms
            }

            0 -> {
                pkViewModel.curSameTipsState setValueAndPost 0
            }

            1 -> {
                pkViewModel.curSameTipsState setValueAndPost 1
            }
        }
    }

    /**
     * 配置pk配置
     */
    fun setPkConfig(state: Int) {
        baseView.lifecycleScope.launch {
            requestSuccessWithErrorToast(HttpPk.setPkConfig(state))?.apply {
                // Posts the status the server returns, not the requested state. On failure nothing
                // changes.
                pkViewModel.curPkConfig setValueAndPost this.status
            }
        }
    }

    /**
     * 开始随机匹配
     */
    suspend fun startRandomPk(isStart: Int): RandomPkBean? {
        // Takes the room id from pkHelper.livePresent, not from pkViewModel.roomId as startSearch
        // does. Returns null when the request fails.
        return requestSuccessWithErrorToast(
            HttpPk.randomPk(
                pkHelper.livePresent.roomId().toString(),
                pkViewModel.curPkModeId.value!!,
                pkViewModel.curGameId.value!!,
                isStart
            )
        )
    }

    /**
     * 提前结束PK
     */
    fun startEndPk() {
        // In the punishment phase without a local win, only an information dialog is shown. Every
        // other case gets the end-PK confirmation.
        if (pkHelper.currentPkPhase.value == PkHelper.PK_PHASE_PUNISHMENT && pkHelper.pkResult.value != PkHelper.PK_RESULT_LOCAL_WIN) {
            baseView.lifecycleScope.launch {
                showSingleButtonDialog(
                    baseView,
                    content = ResourceUtils.getString(R.string.nishishibaifang)
                )
            }
        } else {
            val endBinding = ViewPkMutiDialogBinding.inflate(LayoutInflater.from(baseView.context))
            // The wording depends on whether the phase is PK_PHASE_ON_GO.
            if (pkHelper.currentPkPhase.value == PkHelper.PK_PHASE_ON_GO) {
                endBinding.content = ResourceUtils.getString(R.string.tiqianjieshupkjiangbei)
            } else {
                endBinding.content = ResourceUtils.getString(R.string.shifoutiqianjieshupk)
            }
            endBinding.confirm = ResourceUtils.getString(R.string.confirm)
            endBinding.style = 2
            endBinding.isHtml = false
            endBinding.nickname = ""
            endBinding.cancelText = ResourceUtils.getString(R.string.cancel)
            // btnStart only dismisses the confirmation. singleButton is the one that stops the PK.
            endBinding.btnStart.setOnClickListener {
                baseView.cancelDialog(DialogID.PK_CONNECTING_DIALOG)
            }
            endBinding.singleButton.setOnClickListener {
                launch(baseView) {
                    val bodyMatchId = pkViewModel.pkConnectBean.value!!.vsData.matchId.toString()
                    val bodyStorageType = pkViewModel.pkConnectBean.value!!.vsData.type
                    val bodyStatus = pkViewModel.pkConnectBean.value!!.vsData.status
                    // The confirmation closes only after stop returns inside this coroutine.
                    pkHelper.stop(false, true, -5, "我方主动提前结束PK")
                    baseView.cancelDialog(DialogID.PK_CONNECTING_DIALOG)
                }
            }
            baseView.showDialog(
                endBinding.root.toDialog(Gravity.CENTER),
                DialogID.PK_CONNECTING_DIALOG
            )
        }
    }

    fun goZone(uid: String) {
        BusinessHelper.goOtherZone(baseView, "" + uid)
    }

    override fun closeDialog() {
        // Closes PK_DIALOG, a different id from PK_CONNECTING_DIALOG, which the end-PK
        // confirmation uses.
        baseView.cancelDialog(DialogID.PK_DIALOG)
    }

    /**
     * 静音对方
     */
    fun muteOtherSide() {
        baseView.lifecycleScope.launch {
            // Toggles the mute based on pkHelper's current remoteMute value, which must be
            // non-null.
            if (pkHelper.remoteMute.value!!) {
                pkHelper.cancelMuteRemote()
            } else {
                pkHelper.muteRemote()
            }
        }
    }

    fun refreshRecyclerView(recyclerView: RecyclerView, list: List<Any>) {
        // Unchecked cast. Any other adapter type is left untouched. A null dataSource skips the
        // replace, but notifyDataSetChanged still rebinds every row.
        val rv = recyclerView.adapter as? BaseBindingAdapter2<Any>
        if (rv != null) {
            rv.dataSource?.clear()
            rv.dataSource?.addAll(list)
            rv.notifyDataSetChanged()
        }
    }

    /**
     * 是否是主播
     */
    override fun isAnchor(): Boolean {
        // True only when the view model's roomId equals the current account uid.
        return pkViewModel.roomId.value == AccountInfoUtils.getCurrentUid()
    }

    override fun onClickContributeList(bean: PkDataList) {
        // from 0 ignores the click. from 1 opens an information card, when baseView is a
        // BaseLiveView, and then closes the dialog. Any other value opens that user's zone.
        if (bean.from == 0) {
            return
        } else if (bean.from == 1) {
            (baseView as? BaseLiveContract.BaseLiveView)?.openInformationCard(bean.uid, bean.inHide)
            this.closeDialog()
        } else {
            goZone(bean.uid)
        }
    }

}
