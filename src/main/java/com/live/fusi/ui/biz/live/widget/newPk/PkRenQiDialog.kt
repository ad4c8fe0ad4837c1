/*
 * Shows one side's PK contribution record as a bottom dialog: a progress bar plus a paged,
 * refreshable list of contributors. showRenQiDialog builds it, sets baseView, pkHelper, clickLeft
 * and isLeft, runs initData, then shows it under DialogID.PK_RENQI_DIALOG_RECORD. That ID is also
 * what closeDialog and closeRenQiDialog cancel. Both lazy bindings cast baseView to
 * LifecycleOwner, so baseView must be assigned before either binding is touched. refresh and
 * loadMore go through loadPkRenQi, which keeps the page counter. Live pushes update the progress
 * and prepend rows only when they come from the side being shown.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccess
import com.live.fusi.R
import com.live.fusi.databinding.LayoutPkRenqiBinding
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.helper.live.adapter.QiAdapter
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkRenQiTag
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick
import com.live.fusi.util.RoomMulticontentHelper
import kotlinx.coroutines.launch

class PkRenQiDialog : IBackController, IPkDialogImpl, IPkPunishDialog, IContributListClick {
    override lateinit var baseView: BaseLiveContract.BaseLiveView
    lateinit var pkHelper: PkHelper
    /**
     * Picks the side whose list is shown. true queries by the local room id and accepts pushes
     * from the user's own room; false queries by the remote user's uid and accepts the other
     * room's pushes.
     */
    var clickLeft = false
    /**
     * Only passed to initPkProgress; the list and the push filtering use clickLeft instead.
     */
    var isLeft: Boolean = false
    /**
     * Built during construction with this dialog as the click listener, so tapping a row ends up
     * in onClickContributeList.
     */
    val adapter = QiAdapter(context, this)

    override val isShowLeftBack: InitMutableLiveData<Boolean> = InitMutableLiveData(true)

    override val showBackView: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs)

    override fun goWebBackView(){
        goBackView()
    }

    override fun closeDialog() {
        baseView.cancelDialog(DialogID.PK_RENQI_DIALOG_RECORD)
    }

    /**
     * 500 dp converted to pixels; it becomes the height of the explanation web view.
     */
    override var mBigHeight: Int = 500.toDp()

    /**
     * Inflated only when quest first reads it, so the web layout costs nothing until the
     * explanation is opened.
     */
    private val webBinding by lazy {
        DataBindingUtil.inflate<ViewPkContributeWebBinding>(
            LayoutInflater.from(
                context
            ), R.layout.view_pk_contribute_web, null, false
        ).apply {
            view = this@PkRenQiDialog
            this.height = mBigHeight
            this.isYingxin=PkTypeConfig.isLikePk()
            titleText = ResourceUtils.getString(R.string.shuoming)
            lifecycleOwner = baseView as LifecycleOwner
        }
    }

    /**
     * First read inside initData; it is not attached to this view until initData calls addView.
     */
    internal val binding: LayoutPkRenqiBinding by lazy {
        DataBindingUtil.inflate<LayoutPkRenqiBinding>(
            LayoutInflater.from(
                context
            ), R.layout.layout_pk_renqi, null, false
        ).apply {
            titleText = ResourceUtils.getString(R.string.renqizhijilu)
            title.rightView.setText(R.string.pkshuoming)
            view = this@PkRenQiDialog
            lifecycleOwner = baseView as LifecycleOwner
        }
    }

    /**
     * Runs in baseView's lifecycle scope, so the setup is tied to that owner's lifecycle rather
     * than to this view.
     */
    fun initData() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            addView(binding.root)
            binding.smartRefreshLayout.setEnableRefresh(true)
            binding.smartRefreshLayout.setEnableLoadMore(true)
            binding.recyclerview.adapter = adapter
            binding.recyclerview.layoutManager = LinearLayoutManager(
                binding.recyclerview.context,
                RecyclerView.VERTICAL,
                false
            )
            // The progress bar must be initialised before setQiNum fills in the current values
            // from pkHelper.
            binding.progress.initPkProgress(isLeft, clickLeft, baseView as BaseView)
            binding.progress.setQiNum(pkHelper, clickLeft)
            // Loads page 1 straight away, so the list fills without a pull-to-refresh.
            loadPkRenQi(true)
            binding.pkRenqiTitle.visibility = View.VISIBLE
            binding.title.setTitleText("")
            binding.tvTitle.text = PkTypeConfig.getPkRecordText()
        }
    }

    companion object {
        fun showRenQiDialog(
            baseView: BaseLiveContract.BaseLiveView,
            pkHelper: PkHelper,
            clickLeft: Boolean,
            isLeft: Boolean
        ): PkRenQiDialog? {
            // Stays null, and nothing is shown, when baseView has no context.
            var dialog: PkRenQiDialog? = null
            baseView.context?.let {
                dialog = PkRenQiDialog(it)
                dialog?.baseView = baseView
                dialog?.pkHelper = pkHelper
                dialog?.clickLeft = clickLeft
                dialog?.isLeft = isLeft
                // Content and the first request are set up before showDialog, so the dialog opens
                // already populated.
                dialog?.initData()
                baseView.showDialog(
                    dialog!!.toDialog(
                        Gravity.BOTTOM,
                        true,
                        false,
                        animationStyle = R.style.translucent_dialog,
                        isFullScreen = false
                    ), DialogID.PK_RENQI_DIALOG_RECORD
                )
            }
            return dialog
        }

        fun closeRenQiDialog(baseView: BaseLiveContract.BaseLiveView) {
            baseView.cancelDialog(DialogID.PK_RENQI_DIALOG_RECORD)
        }
    }

    /**
     * Opens the name card for the tapped contributor, passing the inHide flag along, then cancels
     * this dialog by its ID.
     */
    override fun onClickContributeList(bean: PkDataList) {
        (baseView.presenter as? BaseLiveContract.BaseLivePresent)?.requestRoomInfoAndShowNameCard(bean.uid, true, bean.inHide)
        closeDialog()
    }

    /**
     * Passes true as the second flag to the progress bar's move animation.
     */
    fun updatePkProgress(isBaoji: Boolean) {
        binding.progress.updatePkProgressMove(isBaoji, true)
    }

    override fun isAnchor(): Boolean {
        return pkHelper.isAnchor()
    }

    fun getRecyclerView(): RecyclerView = binding.recyclerview

    /**
     * The accept condition is the same as isPushFromMyRoom == clickLeft. For example, a push from
     * the user's own room while the remote side is shown (clickLeft false) is ignored. The empty
     * view is hidden here even though the list itself is not changed.
     */
    fun refreshRenQi(pkHelper: PkHelper, isPushFromMyRoom: Boolean) {
        // only react to pushes for the side currently shown
        if ((isPushFromMyRoom && clickLeft) || (!isPushFromMyRoom && !clickLeft)) {
            binding.progress.setQiNum(pkHelper, clickLeft)
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Turns a push into a PkDataList row and puts it at the front through reAddItemFirst, using
     * the same side filter as refreshRenQi.
     */
    fun reAddItem(bean: PushPk2QiChange?, isPushFromMyRoom: Boolean) {
        if ((isPushFromMyRoom && clickLeft) || (!isPushFromMyRoom && !clickLeft)) {
            bean?.let {
                val data = PkDataList().apply {
                    uid = it.vsPoint.uid
                    from = 1
                    total = it.incrvalue
                    nickname = it.vsPoint.nickname
                    // VIP and level are copied only for users who are not hidden; hidden users
                    // keep PkDataList's default values.
                    if (it.vsPoint.inHide == 0 ){
                        privilege.vip = it.vsPoint.vip == 1
                        vip = it.vsPoint.vip
                        level = it.vsPoint.realLevel
                    }
                    firstblood = it.incrfirstblood
                    face = it.vsPoint.face
                    inHide = it.vsPoint.inHide
                    if (it.incrmulti.isNotEmpty()) {
                        // The name falls back in order: the content matching the current language,
                        // then the first entry's content, then "". If the result is still "", the
                        // entry with lang 1 is used.
                        favorName = RoomMulticontentHelper.getContentByLanguage(it.incrmulti) ?: it.incrmulti[0].content ?: ""
                        if (favorName == ""){
                            favorName = it.incrmulti.firstOrNull { it.lang == 1 }?.content ?: ""
                        }
                    }
                    addtime = it.incrtime
                }
                adapter.reAddItemFirst(data, baseView as BaseView)
            }
        }
    }

    /**
     * 1 after a refresh; raised by one before each load-more request.
     */
    var page = 1
    fun refresh() {
        loadPkRenQi(true)
    }

    fun loadMore() {
        loadPkRenQi(false)
    }

    private fun loadPkRenQi(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }
        // Which ID is sent follows clickLeft: the local room's roomId as a string, or the remote
        // PK user's uid.
        val roomId = if (clickLeft) {
            (pkHelper.localRoom.value as EnterRoomResult?)?.roomId.toString()
        } else {
            (pkHelper.remoteUser.value as PK2User).uid
        }
        // The request runs in the live presenter's room scope, not in this view's lifecycle.
        pkHelper.livePresent.launchRoomScope{
            val joinRoomResult = HttpPk.rewardPkRenQiTag(
                roomId,
                pkHelper.pkData.matchId,
                page
            ).requestSuccess(context) as PkRenQiTag?
            joinRoomResult.let {
                if (it?.httpRequestSuccess() == true) {
                    // Server rows get from = 1, the same marker reAddItem sets on pushed rows.
                    it.dataList.forEach {
                        it.from = 1
                    }
                    // Page 1 replaces the list and later pages append to it; reOder runs after
                    // each merge.
                    if (page == 1) {
                        adapter.dataSource.clear()
                    }
                    adapter.dataSource.addAll(it.dataList)
                    adapter.reOder(baseView as BaseView)
                    // Empty-view visibility changes only after a successful response; a failed
                    // request leaves it as it was.
                    if (adapter.dataSource.size == 0){
                        binding.emptyView.visibility = View.VISIBLE
                    }else{
                        binding.emptyView.visibility = View.GONE
                    }
                }
                // The refresh or load-more indicator is finished with true whether or not the
                // request succeeded, and only while that indicator is active.
                if (isRefresh) {
                    if (binding.smartRefreshLayout.isRefreshing)
                        binding.smartRefreshLayout.finishRefresh(true)
                } else {
                    // A failed page is asked for again by the next load-more.
                    if (it == null) --page
                    if (binding.smartRefreshLayout.isLoading)
                        binding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        }
    }

    /**
     * Loads the explanation page into the web binding, inflating it on first use, inside
     * baseView's launch scope.
     */
    fun quest(){
        (baseView as BaseView).launch {
            PkTypeConfig.showQuestionWeb(
                webBinding.web,
                this@PkRenQiDialog,
                webBinding.root,
                justLoad = false
            )
        }
    }
}
