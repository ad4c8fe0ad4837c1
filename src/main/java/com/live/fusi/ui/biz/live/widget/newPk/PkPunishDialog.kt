/*
 * Shows the details of one PK punishment in a bottom dialog, with a web page for the question
 * link. The companion showPunishDialog creates the view, sets baseView, calls initData and then
 * shows it under PK_PUNISH_DETAIL_DIALOG, and closeDialog cancels that same ID. baseView must be
 * assigned before either lazy binding is first read, because each binding casts it to
 * LifecycleOwner. initData fills bean from cached punishment data, which the bound layout can
 * reach through its view variable.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.entity.pk.PunishBean
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.databinding.ViewPkPunishBinding
import com.live.fusi.helper.live.PkTypeConfig

class PkPunishDialog : IBackController, IPkDialogImpl {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated on first use and reads baseView at that moment, so touching it before baseView is
     * set throws, and a baseView that is not a LifecycleOwner fails the cast.
     */
    private val binding: ViewPkPunishBinding by lazy {
        val binding = DataBindingUtil.inflate<ViewPkPunishBinding>(
            LayoutInflater.from(context), R.layout.view_pk_punish, null, false
        )
            .also {
                it.view = this
                it.title.rightView.setText(R.string.pkshuoming)
                it.lifecycleOwner = baseView as LifecycleOwner
            }
        binding
    }
    private val webBinding: ViewPkContributeWebBinding by lazy {
        val binding = DataBindingUtil.inflate<ViewPkContributeWebBinding>(
            LayoutInflater.from(context), R.layout.view_pk_contribute_web, null, false
        )
            .also {
                it.view = this
                it.lifecycleOwner = baseView as LifecycleOwner
            }
        binding
    }

    override lateinit var baseView: BaseView
    override fun goWebBackView() {
        goBackView()
    }
    override fun closeDialog() {
        baseView.cancelDialog(DialogID.PK_PUNISH_DETAIL_DIALOG)
    }
    /**
     * Loads the question page into the lazily created web binding, inside baseView's launch scope.
     */
    fun quest(){
        baseView.launch{
            PkTypeConfig.showQuestionWeb(
                webBinding.web,
                this@PkPunishDialog, webBinding.root, false,"2"
            )
        }
    }
    /**
     * An entry matches when its pid, turned into a string, equals pid, so a numeric pid of 3
     * matches "3". If the cache is null or nothing matches, bean keeps its default PunishBean. The
     * view is added right away, without waiting on the lookup.
     */
    fun initData(pid: String) {
        baseView.launch {
            val localPunishData = SingletonDataHelper.getPkPunish(true)
            val firstOrNull = localPunishData?.dataList?.firstOrNull { it.pid.toString() == pid }
            if (firstOrNull != null) {
                bean.setValueAndPost(firstOrNull)
            }
        }
        addView(binding.root)
    }


    fun returnPreDialog(){
        closeDialog()
    }
    /** PK惩罚详情 */
    val bean: InitMutableLiveData<PunishBean> = InitMutableLiveData(PunishBean())
    override val isShowLeftBack: InitMutableLiveData<Boolean> = InitMutableLiveData(true)

    override val showBackView: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    companion object {
        // Returns null and shows nothing when baseView has no context. Otherwise the returned
        // dialog has already been passed to showDialog.
        fun showPunishDialog(baseView: BaseView, pid: String): PkPunishDialog? {
            val context = baseView.context
            return if (context != null) {
                PkPunishDialog(context).apply {
                    this.baseView = baseView
                    this.initData(pid)
                    baseView.showDialog(this.toDialog(Gravity.BOTTOM, true, true, style = R.style.translucent_dialog), DialogID.PK_PUNISH_DETAIL_DIALOG)
                }
            } else {
                null
            }
        }
    }
    override var mBigHeight = 550.toDp()
}
