/*
 * A bottom-anchored dialog view lets an anchor pick punishments for the current PK match.
 * showPunishDialog sets baseView and pkHelper, then initData loads the punishment beans in
 * baseView's lifecycle scope, fills the title, attaches the layout and marks beans already chosen
 * by the other side. Row taps go to clickPunishItem, which checks the local rules, sends the
 * choice through HttpPk.pkPunishSelect and, on success, flips the bean and updates the
 * CalcularSelectCountHelper singleton before refresh rebuilds the adapter from list. baseView and
 * pkHelper are lateinit and must be set before initData, any click or the first use of either lazy
 * binding.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.entity.pk.PunishBean
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.LayoutPunishBinding
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import kotlinx.coroutines.launch

class PunishDialog : IBackController, IPkDialogImpl, IPkPunishDialog {

    override lateinit var baseView: BaseLiveContract.BaseLiveView

    /**
     * Null until initData gets a non-null dataList; refresh and anchorSideSelect do nothing while
     * it is null.
     */
    var list: List<PunishBean>? = null

    lateinit var pkHelper: PkHelper

    /**
     * The instance returned by getInstance, which this class also calls directly for matchId,
     * maxSelectCount, punishList and user.
     */
    var selectHelper = CalcularSelectCountHelper.getInstance()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val isShowLeftBack = InitMutableLiveData(true)

    override val showBackView = InitMutableLiveData(false)

    /**
     * Leaving the web page goes through the same goBackView path as the regular back action.
     */
    override fun goWebBackView() {
        goBackView()
    }

    override fun closeDialog() {
        baseView.cancelDialog(DialogID.PK_PUNISH_DETAIL_DIALOG)
    }

    /**
     * Only shows a toast, chosen by isOtherSideSelect; no selection state changes.
     */
    override fun clickSelectedItem(bean: PunishBean) {
        if (!bean.isOtherSideSelect) {
            ToastUtils.show(ResourceUtils.getString(R.string.niyixuanzelegaichengfa))
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.gaichengfayibeiqitazhubo))
        }
    }

    /**
     * isClick is true for a row tap and false when called from delete, so a removal skips the
     * already-selected and limit checks below.
     */
    override fun clickPunishItem(bean: PunishBean, isClick: Boolean) {
        if (bean.isOtherSideSelect) {
            return
        }
        // A tap on a bean that is already selected only shows a toast, so deselection happens only
        // through delete.
        if (bean.isSelect && isClick) {
            ToastUtils.show(ResourceUtils.getString(R.string.niyixuanzelegaichengfa))
            return
        }
        // Example: with maxSelectCount 3 and selectCount 3, tapping a fourth unselected bean stops
        // here with a toast.
        if (selectHelper.selectCount.value >= selectHelper.maxSelectCount.value && isClick) {
            ToastUtils.show(ResourceUtils.getString(R.string.chaochukexuanzechegnfa))
            return
        }
        val dailogAsync = baseView as LifecycleOwner
        // Sends the bean's state before the toggle: 1 if it is currently selected, 0 if not.
        val select: Int = if (bean.isSelect) 1 else 0
        dailogAsync.lifecycleScope.launch {
            val rsp = HttpPk.pkPunishSelect(
                pkHelper.localRoom.value?.roomId.toString(),
                pkHelper.pkData.matchId,
                bean.pid,
                select
            ).requestSuccessWithErrorToast()
            // When rsp is null nothing else happens.
            rsp?.apply {
                if (httpRequestSuccess()) {
                    // The helper records which match the selection belongs to before the selection
                    // changes.
                    CalcularSelectCountHelper.getInstance().matchId = pkHelper.pkData.matchId
                    if (bean.isSelect) {
                        bean.isSelect = false
                        selectHelper.delete(bean.pid)
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.nyixuanzechegnfa))
                        bean.isSelect = true
                        // The helper is given the type's large, small and small-dark images along
                        // with the pid and the bean itself.
                        selectHelper.select(
                            bean.type,
                            selectHelper.getImage(bean.type),
                            bean.pid,
                            selectHelper.getImageSmall(bean.type),
                            selectHelper.getImageSmallDark(bean.type),
                            bean
                        )
                    }
                    // Rebinds every row so the changed isSelect shows.
                    refresh()
                } else ToastUtils.show(msg)
            }
        }

    }

    /**
     * index addresses the helper's selected-punishment stack; an out-of-range index throws, and
     * entries without a punishBean are ignored.
     */
    fun delete(index: Int) {
        val bean = selectHelper.icStackLiveData.value[index].punishBean
        bean?.let {
            clickPunishItem(bean, false)
        }
    }

    /**
     * Gives each row pkHelper, the bean and this dialog as binding variables, with isDetail fixed
     * to false.
     */
    val punishBinder: RecyclerViewBindingAdapter.ViewBinder2 = object : RecyclerViewBindingAdapter.ViewBinder2 {
        override fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any,
            viewParent: ViewGroup?
        ) {
            binding.setVariable(BR.helper, pkHelper)
            binding.setVariable(BR.isDetail, false)
            binding.setVariable(BR.bean, item)
            binding.setVariable(BR.view, this@PunishDialog)
        }
    }

    fun initData() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            // If the result or its dataList is null, list keeps its previous value.
            val punishSelect = SingletonDataHelper.getPkPunish(true)
            if (punishSelect != null && punishSelect.dataList != null) {
                list = punishSelect.dataList
            }
            try {
                // Example: 9 loaded beans and maxSelectCount 3 format the string with 9 and 3; any
                // exception from formatting is swallowed, so the layout is still attached.
                titleDesc.setValueAndPost(
                    ResourceUtils.getString(R.string.zaixiafangjiugechengfazhong,
                        punishSelect?.dataList?.size ?: 0,
                        CalcularSelectCountHelper.getInstance().maxSelectCount.value)
                )
            } catch (e: Exception) {
            }

            // First access of binding, so baseView must already be set. refresh runs only through
            // anchorSideSelect, which needs both a stored punishList and user.
            addView(binding.root)
            val punishList = CalcularSelectCountHelper.getInstance().punishList
            if (punishList != null) {
                val user = CalcularSelectCountHelper.getInstance().user
                if (user != null) {
                    anchorSideSelect(punishList, user)
                }
            }
        }
    }

    fun refresh() {
        list?.apply {
            (binding.recyclerview.adapter as BaseBindingAdapter2<*>).dataSource.clear()
            (binding.recyclerview.adapter as BaseBindingAdapter2<Any>).addAllData(this)
            (binding.recyclerview.adapter as BaseBindingAdapter2<*>).notifyDataSetChanged()
        }
    }

    /**
     * Example: list pids {1, 2, 3} and punishIds {2, 5} mark only bean 2, copying the user's face
     * and nickname; 5 has no bean and is skipped.
     */
    fun anchorSideSelect(punishList: List<VsPunish>, user: PK2User) {
        // 将list中每条中的$isOtherSideSelect 变为false
        list?.forEach {
            it.isOtherSideSelect = false
        }
        list?.map {
            it.pid
        }?.intersect(punishList.map { it.punishId }.toSet())?.toSet()?.let {
            list?.filter { punishBean ->
                it.contains(punishBean.pid)
            }?.forEach {
                it.isOtherSideSelect = true
                it.face = user.face
                it.nickname = user.nickname
            }
        }
        refresh()
    }


    /**
     * Opens the question page in the web layout, passing false and "2" to
     * PkTypeConfig.showQuestionWeb.
     */
    fun quest() {
        (baseView as BaseView).launch {
            PkTypeConfig.showQuestionWeb(webBinding.web, this@PunishDialog, webBinding.root, false, "2")
        }
    }

    /**
     * Inflated on first use in quest, after construction, so mBigHeight is already set even though
     * it is declared below.
     */
    private val webBinding by lazy {
        DataBindingUtil.inflate<ViewPkContributeWebBinding>(
            LayoutInflater.from(context),
            R.layout.view_pk_contribute_web,
            null, false
        ).apply {
            view = this@PunishDialog
            height = mBigHeight
            titleText = ResourceUtils.getString(R.string.xuanzebenchangpk)
            lifecycleOwner = baseView as LifecycleOwner?
        }
    }

    /**
     * Inflated on first use; setting lifecycleOwner reads baseView, which must be assigned by
     * then.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<LayoutPunishBinding>(
            LayoutInflater.from(context),
            R.layout.layout_punish,
            null, false
        ).apply {
            view = this@PunishDialog
            titleText = ResourceUtils.getString(R.string.xuanzebenchangpk)
            title.rightView.setText(R.string.pkshuoming)
            lifecycleOwner = baseView as LifecycleOwner?
        }
    }

    /**
     * Posted from initData once the beans have been loaded.
     */
    var titleDesc = InitMutableLiveData("")
    override var mBigHeight = 500.toDp()

    companion object {

        // Returns null when baseView has no context. Fields are set before initData, whose
        // coroutine runs asynchronously, so the dialog may be shown before its content is
        // attached.
        fun showPunishDialog(baseView: BaseLiveContract.BaseLiveView, pkHelper: PkHelper): PunishDialog? {
            baseView.context?.let {
                return PunishDialog(it).apply {
                    this.baseView = baseView
                    this.pkHelper = pkHelper
                    initData()
                    baseView.showDialog(
                        this.toDialog(
                            Gravity.BOTTOM, true,
                            style = R.style.translucent_dialog,
                            isFullScreen = false
                        ), DialogID.PK_PUNISH_DETAIL_DIALOG
                    )
                }
            }
            return null
        }

        // Cancels by the same dialog ID as closeDialog, for callers that hold no instance.
        fun closePunishDialog(baseView: BaseLiveContract.BaseLiveView) {
            baseView.cancelDialog(DialogID.PK_PUNISH_DETAIL_DIALOG)
        }
    }
}
