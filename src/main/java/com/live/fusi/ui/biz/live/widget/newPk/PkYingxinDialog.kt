/*
 * Shows a bottom panel with an explanatory web page during a PK, registered under
 * DialogID.PK_RENQI_DIALOG_RECORD. showYingXinDialog builds the view, sets baseView, runs
 * initData, then wraps the view in a dialog and shows it. The order matters: initData first
 * touches the lazy webBinding, which reads baseView and needs it to be a LifecycleOwner.
 * closeDialog and closeRenQiDialog cancel the same ID, so either one closes the panel.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

class PkYingxinDialog : IBackController,IPkDialogImpl, IPkPunishDialog {

    override lateinit var baseView: BaseLiveContract.BaseLiveView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val isShowLeftBack= InitMutableLiveData(false)

    override val showBackView=InitMutableLiveData(false)


    override fun closeDialog(){
        baseView.cancelDialog(DialogID.PK_RENQI_DIALOG_RECORD)
    }

    /**
     * Read once, when webBinding is first inflated, so changing it later does not resize the
     * panel.
     */
    override var mBigHeight = 500.toDp()



    override fun goWebBackView() {
        goBackView()
    }

    /**
     * Inflated with this view as parent and attachToRoot true, so the first access adds the layout
     * to this view. The cast throws if baseView is unset or is not a LifecycleOwner.
     */
    private val webBinding by lazy {
        DataBindingUtil.inflate<ViewPkContributeWebBinding>(

            LayoutInflater.from(context),R.layout.view_pk_contribute_web,this,true).apply {
            this.view=this@PkYingxinDialog
            this.height=mBigHeight
            titleText=ResourceUtils.getString(R.string.pkshuoming)
            lifecycleOwner=baseView as LifecycleOwner
        }

    }



    /**
     * Hides the normal title and shows the special one. The web load runs in baseView's launch
     * scope, not on the caller's stack.
     */
    fun initData() {
        webBinding.title.visibility = View.INVISIBLE
        webBinding.yingxinTitle.visibility = View.VISIBLE
        baseView.launch {

            PkTypeConfig.showQuestionWeb(webBinding.web,this@PkYingxinDialog,webBinding.root,true)

        }
    }




    companion object{
       fun showYingXinDialog(
           baseView:  BaseLiveContract.BaseLiveView,
       ):PkYingxinDialog?{
           // When baseView has no context, nothing is created or shown and the method returns
           // null.
           baseView.context?.let {
               val view=PkYingxinDialog(it)
                   .apply {
                       // Must come before initData, because the lazy binding reads baseView as
                       // soon as it inflates.
                       this.baseView=baseView
                       this.initData()
                   }

               baseView.showDialog(view.toDialog(Gravity.BOTTOM, true, false, styleRes = R.style.translucent_dialog, showDim = false), DialogID.PK_RENQI_DIALOG_RECORD)

               return  view
           }

           return null
       }

        fun closeRenQiDialog(baseView: BaseLiveContract.BaseLiveView){
            baseView.cancelDialog(DialogID.PK_RENQI_DIALOG_RECORD)
        }
    }
}
