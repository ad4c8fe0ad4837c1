/*
 * A dialog that lists punishments and, while it is open, shows a countdown on the first row when
 * that row is the presenter's current punishment. respPunishList must be set before the dialog is
 * shown, because onCreate reads it to choose the list height. updateCurrentPunish later replaces
 * the list and rebinds, or closes the dialog when the new list is empty. A Timer started in
 * onCreate ticks every 100 ms and hands each tick to the main handler, and dismiss stops it.
 * goRescue closes the dialog and opens the gift dialog for the chosen punishment.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.entity.live.PunishBean
import com.caldalio.entity.live.RespPunishList
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.R
import com.live.fusi.databinding.DialogPunishListBinding
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import java.util.Timer
import java.util.TimerTask

/**
 * Needs a non-null context from baseView; the !! throws otherwise.
 */
class DialogPunishList(private val baseView: BaseView) : BaseFireflyDialog(baseView.context!!,R.style.transparent_dialog) {
    private val binding: DialogPunishListBinding
    lateinit var respPunishList: RespPunishList
    private lateinit var timer: Timer
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_punish_list, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // baseView must also be a LifecycleOwner, or this cast throws.
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.dialog = this

        setDialogSize()
        timer = Timer()
        // Throws unless the presenter exists and is a BaseLivePresent; the presenter is captured
        // once and read on every tick to get the current punishment.
        val livePresenter= baseView.getPresenter()!! as BaseLiveContract.BaseLivePresent<*,*>

       // Two or more results get 400 dp; one result or none gets 300 dp.
       if (respPunishList.resultList.size>=2){
           binding.punishList.layoutParams.height=400.toDp()
       } else{
           binding.punishList.layoutParams.height=300.toDp()

       }

        // 每 100ms 刷新首项的剩余时间
        timer.scheduleAtFixedRate(object : TimerTask() {
            // Runs on the Timer thread. All view reads and changes are posted to the main handler.
            override fun run() {
                BaseApplication.commonHandler.post {

                val recyclerView=  binding.punishList
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    if (respPunishList.resultList.isNotEmpty()){
                        // Only a row that is laid out has a view; when the first row is scrolled
                        // off, findViewByPosition returns null and the tick does nothing.
                        val firstItemView: View? = recyclerView.layoutManager?.findViewByPosition(0)
                        if (firstItemView != null){
                            val currentPunish= livePresenter.punishHelper?.currentPunish
                            if (currentPunish!=null){
                                // The countdown shows only when the first result is a PunishBean
                                // carrying the presenter's current punishId; any other first item
                                // is left alone.
                                if((respPunishList.resultList[0] as? PunishBean)?.punishId==currentPunish.punishId){
                                    BaseApplication.commonHandler.post{
                                        val currentPunish= livePresenter.punishHelper?.currentPunish
                                        // The current punishment is read again inside the inner
                                        // post. A missing punishment or progress counts as 0
                                        // seconds, which hides tvTime.
                                        val remainTime=currentPunish?.progress?.remainTime?.toInt() ?: 0
                                        val timeView= firstItemView.findViewById<TextView>(R.id.tvTime)
                                        if (remainTime>0){
                                            val timeString = formatTimeFromSeconds(remainTime)
                                            timeView?.text = timeString
                                            timeView?.visibility = View.VISIBLE

                                        }else{
                                            timeView?.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                }

            }
        }, 100, 100)
    }

    /**
     * Gives every row both its item and this dialog.
     */
    val recyclerBinder= object :RecyclerViewBindingAdapter.ViewBinder2{
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any, viewParent: ViewGroup?) {
            binding.setVariable(16,item)
            binding.setVariable(186,this@DialogPunishList)
        }
    }

    fun getItemSmallPunish(type:Int):Int{
       return  CalcularSelectCountHelper.getInstance().getImageSmallDark(type)
    }




    // 秒数格式化为 mm:ss
    private fun formatTimeFromSeconds(seconds: Int): String {
        // For example, 125 s gives 2 and 5, shown as 02:05; minutes are not capped at 59, so 6000
        // s shows 100:00.
        val minutes = seconds / 60
        val secs = seconds % 60
        return "${if (minutes < 10) "0$minutes" else minutes}:${if (secs < 10) "0$secs" else secs}"
    }

    /**
     * Stops the timer after the dialog closes; Dialog.cancel() also ends up here, so goRescue and
     * updateCurrentPunish stop the timer too.
     */
    override fun dismiss() {
        super.dismiss()
        timer.cancel()
    }

    fun goRescue(punishBean: PunishBean) {
        // Closes the dialog first; the gift dialog opens only if baseView is a BaseLiveView, and
        // it gets the punishment's gift id.
        cancel()
        (baseView as? BaseLiveContract.BaseLiveView)?.showGiftDialog(punishBean.progress.giftId,null)
    }


    fun updateCurrentPunish(respPunishList: RespPunishList) {
        if (respPunishList.resultList.isEmpty()) {
             cancel()
            return
        }else{
            this.respPunishList = respPunishList
            // Setting the dialog variable again marks the bindings that read this dialog for a
            // refresh, so the new list is shown.
            binding.dialog=this

        }
    }




}
