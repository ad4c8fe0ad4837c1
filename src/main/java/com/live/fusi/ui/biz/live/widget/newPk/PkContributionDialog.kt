/*
 * Shows a bottom dialog holding either a paged list of contributors for one PK match or a web page
 * with the rules, created only through the companion's two factory functions. showConDialog fills
 * roomId, matchId and isRed before initData runs, because initData fires the first request from
 * those fields. Each page comes from HttpPk.pkContribution in baseView's lifecycle scope and is
 * added to list. The whole list is then copied into the recycler adapter, and humanSize holds its
 * count. Tapping a row closes the dialog and asks the live presenter for that user's name card.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.databinding.ViewPkContributionBinding
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogDevoteList
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick
import kotlinx.coroutines.launch

class PkContributionDialog : IBackController, IContributListClick, IPkDialogImpl {
    override var mBigHeight = 550.toDp()

    /**
     * Back from the web page goes through goBackView, the same back path as the other views.
     */
    override fun goWebBackView() {
        goBackView()
    }

    /**
     * 显示贡献榜
     */
    companion object {
        /**
         * Returns null when baseView has no context. Otherwise it shows the dialog at the bottom
         * under DialogID.PK_CONTRIBUTION, the ID that closeDialog cancels.
         */
        fun showConDialog(
            baseView: BaseView,
            roomId: String,
            matchId: String,
            isRed: Boolean
        ): PkContributionDialog? {
            if (baseView.context == null) return null
            val dialog = PkContributionDialog(baseView.context!!)
            dialog.baseView = baseView
            dialog.roomId = roomId
            dialog.matchId = matchId
            dialog.isRed = isRed
            // Must come after roomId and matchId are assigned, since initData sends the page-1
            // request at once.
            dialog.initData()
            baseView.showDialog(
                dialog.toDialog(
                    Gravity.BOTTOM,
                    true,
                    false
                ), DialogID.PK_CONTRIBUTION
            )
            return dialog
        }

        /**
         * Web-only variant: roomId and matchId stay empty and no contribution request is made.
         */
        fun showConWebDialog(baseView: BaseView): PkContributionDialog? {
            if (baseView.context == null) return null
            val dialog = PkContributionDialog(baseView.context!!)
            dialog.baseView = baseView
            dialog.initWeb()
            baseView.showDialog(
                dialog.toDialog(
                    Gravity.BOTTOM,
                    true,
                    false
                ), DialogID.PK_CONTRIBUTION
            )
            return dialog
        }
    }

    /**
     * Inflated lazily on first access in initData, so baseView must already be set, and it must be
     * a LifecycleOwner or the cast throws.
     */
    private val binding: ViewPkContributionBinding by lazy {
        DataBindingUtil.inflate<ViewPkContributionBinding>(
            LayoutInflater.from(context), R.layout.view_pk_contribution,
            null, false
        )
            .also {
                it.view = this
                it.lifecycleOwner = baseView as LifecycleOwner
            }
    }

    /**
     * Inflated only when initWeb or quest first touches it, so list-only dialogs never build the
     * web layout.
     */
    private val webBinding: ViewPkContributeWebBinding by lazy {
        DataBindingUtil.inflate<ViewPkContributeWebBinding>(
            LayoutInflater.from(context), R.layout.view_pk_contribute_web,
            null, false
        )
            .also {
                it.view = this
                it.height = 500.toDp()
                it.isYingxin = PkTypeConfig.isLikePk()
                it.titleText = ResourceUtils.getString(R.string.pkshuoming)
                it.lifecycleOwner = baseView as LifecycleOwner
            }
    }

    override fun closeDialog() {
        baseView.cancelDialog(DialogID.PK_CONTRIBUTION)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override lateinit var baseView: BaseView

    /**
     * Sets each row's binding variables by numeric ID: the row item, its position, false, and this
     * dialog. It also gives the row baseView's lifecycle.
     */
    val viewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            binding.setVariable(16, item)
            binding.setVariable(123, position)
            binding.setVariable(80, false)
            binding.setVariable(186, this@PkContributionDialog)
            binding.lifecycleOwner = baseView as LifecycleOwner
        }
    }

    /**
     * Holds every loaded page in order. After each successful response the adapter's dataSource is
     * rebuilt from it.
     */
    val list = ArrayList<PkDataList>()

    override val isShowLeftBack = InitMutableLiveData<Boolean>(true)

    override val showBackView = InitMutableLiveData<Boolean>(false)


    /**
     * One-based page index. loadMore raises it before requesting, and a failed load-more lowers it
     * again so the next attempt asks for the same page.
     */
    var page = 1

    fun refresh() {
        page = 1
        requestContribution(true)
    }

    fun loadMore() {
        page++
        requestContribution(false)
    }

    var roomId = ""
    var matchId = ""
    var humanSize = InitMutableLiveData<String>("")
    var isRed = false

    /**
     * Turns on the left back control, shows the list layout, requests page 1, then sets the title
     * texts.
     */
    fun initData() {
        isShowLeftBack.setValueAndPost(true)
        goView(binding.root)
        requestContribution(true)
        binding.title.titleText = ""
        binding.title.rightView.setText(R.string.pkshuoming)
        binding.ivTitle.visibility = View.VISIBLE
        binding.tvTitle.text = PkTypeConfig.getGongxianText()
    }

    fun initWeb() {
        // Web-only mode hides the left back control.
        isShowLeftBack.setValueAndPost(false)
        stackView.push(webBinding.root)
        baseView.launch {
            PkTypeConfig.showQuestionWeb(webBinding.web, this@PkContributionDialog, webBinding.root, false)
        }
    }

    /**
     * Reloads the question page into the existing web view without pushing it onto stackView
     * again.
     */
    fun quest() {
        baseView.launch {
            PkTypeConfig.showQuestionWeb(webBinding.web, this@PkContributionDialog, webBinding.root, false)
        }
    }

    /**
     * Marks each returned item with from = 3. A refresh replaces list and a load-more appends to
     * it. For example, page 1 with 20 items and then page 2 with 15 gives humanSize "35". A null
     * response only ends the refresh or load-more spinner.
     */
    private fun requestContribution(refresh: Boolean) {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            val dataList: PkDialogDevoteList? =
                HttpPk.pkContribution(roomId, matchId, page = page).whenAllDone(context)
            if (dataList != null) {
                dataList.dataList.forEach {
                    it.from = 3
                }
                //判断刷新加载更多
                if (refresh) {
                    //移除数据
                    list.clear()
                    list.addAll(dataList.dataList)
                    humanSize.setValueAndPost(list.size.toString())
                    binding.reFreshLayout.finishRefresh()

                } else {
                    list.addAll(dataList.dataList)
                    humanSize.setValueAndPost(list.size.toString())
                    binding.reFreshLayout.finishLoadMore()
                }
                // The adapter is cleared, refilled with the full list and redrawn, but only when
                // it is a BaseBindingAdapter2. Any other adapter keeps its old rows while list and
                // humanSize still change.
                if (binding.recyclerview.adapter is BaseBindingAdapter2<*>) {
                    (binding.recyclerview.adapter as BaseBindingAdapter2<Any>).dataSource?.clear()
                }
                if (binding.recyclerview.adapter is BaseBindingAdapter2<*>) {
                    (binding.recyclerview.adapter as BaseBindingAdapter2<Any>).dataSource?.addAll(list)
                }
                if (binding.recyclerview.adapter is BaseBindingAdapter2<*>) {
                    (binding.recyclerview.adapter as BaseBindingAdapter2<Any>).notifyDataSetChanged()
                }

            } else if (refresh) {
                binding.reFreshLayout.finishRefresh()
            } else {
                page--
                binding.reFreshLayout.finishLoadMore()
            }
        }

    }

    /**
     * Closes this dialog first, then passes the tapped user's uid and inHide flag to the
     * presenter's name-card request.
     */
    override fun onClickContributeList(bean: PkDataList) {
        closeDialog()
        ((baseView as? BaseLiveContract.BaseLiveView)?.getPresenter() as BaseLiveContract.BaseLivePresent<*, *>)
            .requestRoomInfoAndShowNameCard(bean.uid, false, bean.inHide)
    }

    /**
     * True when roomId equals the current account's uid, that is, when the viewer owns this room.
     */
    override fun isAnchor() = roomId == AccountInfoUtils.getCurrentUid()
}
