/*
 * Shows the punishments selected for one side of a PK, together with whose punishment it is.
 * showPunishDetailDialog wraps the view in a full-width dialog, sets baseView, isOtherSide,
 * pkHelper and clickLeft, then calls initData. initData reads the list from pkHelper, sets
 * spanCount and the display name, and attaches the lazily inflated content. Each list item is
 * bound through punishBinder, and clicking an item opens pkHelper's punish panel. quest loads an
 * explanation page into a separate web binding.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.entity.pk.PunishBean
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.ItemPkSelectPunishDialogBinding
import com.live.fusi.databinding.ViewPkContributeWebBinding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

class PunishDetailDialog : IBackController,IPkDialogImpl, IPkPunishDialog {

    override lateinit var baseView: BaseView

    override fun goWebBackView() {
        goBackView()
    }

      constructor(context: Context) : super(context)
      constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val isShowLeftBack=InitMutableLiveData(true)
    override val showBackView=InitMutableLiveData(false)
    /**
     * This height goes to the web binding that quest uses.
     */
    override var mBigHeight = 250.toDp()

    var list: List<PunishBean>?=null

        lateinit var pkHelper: PkHelper


    fun initData(){
       // isOtherSide must be set before this runs, because it chooses which side's selection is
       // read.
       list= pkHelper.selectPunishHelper.getSelectPunish(isOtherSide)
        // The value is the item count, for example 3 punishments give 3, and it falls back to 0
        // when the list is null.
        spanCount.setValueAndPost(list?.size?:0)

        if(!isOtherSide){
            // If the current uid equals the local room id as a string, the localized string is
            // shown instead of a nickname. A missing room or nickname gives an empty name.
            if(AccountInfoUtils.getCurrentUid()==(pkHelper.localRoom.value as EnterRoomResult?)?.roomId.toString()){
                currentPunishNickName.setValueAndPost(ResourceUtils.getString(R.string.ni)?:"")
            }else{
                currentPunishNickName.setValueAndPost((pkHelper.localRoom.value as EnterRoomResult?)?.nickName?:"")
            }
        }else{
            // For the other side, remoteUser must hold a PK2User. A null value fails the non-null
            // cast.
            currentPunishNickName.setValueAndPost((pkHelper.remoteUser.value as PK2User).decodeName)
        }



        // The content binding is inflated without a parent, so it is attached only here. A second
        // initData would add a root that already has a parent.
        addView(binding.root)
    }

    fun quest(){
        baseView.launch {

            // webBinding is inflated detached here, and its root is handed to showQuestionWeb
            // along with the web view.
            PkTypeConfig.showQuestionWeb(webBinding.web,this@PunishDetailDialog,webBinding.root,false,"2")

        }
    }

    override fun closeDialog(){
        baseView.cancelDialog(DialogID.PUNISH_DETAIL_DIALOG)
    }

    var spanCount=InitMutableLiveData(1)
    var currentPunishNickName=InitMutableLiveData("")
    /**
     * Set to !isOtherSide by the show method and passed to every item binding when the item binds.
     */
    var clickLeft=false


    override fun clickDetail(bean: PunishBean, isSelectedDetail: Boolean) {
           // Only the punishment id is used; isSelectedDetail is ignored.
           pkHelper.pkDialogHelper.pkPunishPanel(bean.pid)
    }

    var isOtherSide= false


    private val webBinding by lazy {
        DataBindingUtil.inflate<ViewPkContributeWebBinding>(

            LayoutInflater.from(context),R.layout.view_pk_contribute_web,null,false).apply {
            this.view=this@PunishDetailDialog
            this.height=mBigHeight
           titleText=ResourceUtils.getString(R.string.xuanzebenchangpk)
            lifecycleOwner=baseView as LifecycleOwner
        }

    }


    private val binding by lazy {
        DataBindingUtil.inflate<ItemPkSelectPunishDialogBinding>(

            LayoutInflater.from(context),R.layout.item_pk_select_punish_dialog,null,false).apply {
            this.view=this@PunishDetailDialog
            titleText= ResourceUtils.getString(R.string.benchangpkchengfa)
            title.rightView.setText(R.string.pkshuoming)
            lifecycleOwner=baseView as LifecycleOwner
        }

    }


    /**
     * It runs for each bound item, so it reads clickLeft and pkHelper at bind time, after they
     * have been set.
     */
    val punishBinder=object : RecyclerViewBindingAdapter.ViewBinder2{
        override fun onBindingView(
                binding: ViewDataBinding,
                position: Int,
                item: Any,
                viewParent: ViewGroup?,
        ) {

            // raw data-binding variable ids of the punish item layout
            binding.setVariable(25, clickLeft)
            binding.setVariable(71,true)
            binding.setVariable(16, item)
            binding.setVariable(57, pkHelper)
            binding.setVariable(186, this@PunishDetailDialog)

        }

    }


  companion object{
      fun showPunishDetailDialog(
              baseView:  BaseLiveContract.BaseLiveView,
              pkHelper: PkHelper,
              isOtherSide:Boolean
      ){

          // The !! throws if baseView has no context.
          val dialog = PunishDetailDialog(baseView.context!!)
          // The dialog wraps the view before any fields are set. The content appears once initData
          // calls addView.
          val viewDialog: ViewDialog = dialog.toDialog(fullWidth = true)
          dialog.apply {
              this@apply.baseView=baseView
              this@apply.isOtherSide =isOtherSide
              this@apply.pkHelper=pkHelper
              this@apply.clickLeft=!isOtherSide
              this@apply.initData()

          }
          baseView.showDialog(viewDialog, DialogID.PUNISH_DETAIL_DIALOG)

      }
  }
}
