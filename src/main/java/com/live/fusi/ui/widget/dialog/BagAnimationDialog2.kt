/*
 * Shows a full-screen dialog with one ItemBagReceiveBinding view per entry of the reward list,
 * each bound to its entry and to this dialog. initView calls setData. setData plays a sound, adds
 * the item views to container, and once the queued layout has run, starts every collected light
 * and then the container's own move. endCallBack is cleared after its first call, so it fires
 * once, whether the container's end callback or onDetachedFromWindow comes first.
 */
package com.live.fusi.ui.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.RewardAnimation
import com.caldalio.entity.eventbus.RewardAnimation2
import com.caldalio.ext.toDp
import com.caldalio.lib.ui.dialog.CustomDialog
import com.live.common.base.BaseView
import com.live.common.helper.SoundPoolManager
import com.live.common.ui.widget.ClipLightImageView
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.AnimationBagView2Binding
import com.live.fusi.databinding.ItemBagReceiveBinding

class BagAnimationDialog2(
    val baseView: BaseView, val rewardAnimation: RewardAnimation?
    ) : CustomDialog<AnimationBagView2Binding>(
    R.layout.animation_bag_view2,
    baseView.context,
    R.style.transparent_dialog
) {
    var endCallBack: (() -> Unit)? = null
    var bagViewClick: (() -> Unit)? = null
    override fun initView() {
        super.initView()
        fullScreen()
        setData()
    }
    fun setData(){
        SoundPoolManager.play(7)
        val lights = ArrayList<ClipLightImageView>()
        // A null list counts as size 0. Lists of 0, 1 or 2 entries use 1.5x sizes; 3 or more use
        // the base 100dp by 120dp.
        val isLarge = (rewardAnimation?.list?.size?:0) <= 2
        rewardAnimation?.list?.forEach {
            val bindingInner = ItemBagReceiveBinding.inflate(LayoutInflater.from(context))
            bindingInner.bean = it
            bindingInner.dialog = this

            if (isLarge){
                // For example, if 100.toDp() is 300, the item width becomes 450. The icon light is
                // scaled from 122dp and the small light from 64dp in the same way.
                bindingInner.root.layoutParams = ViewGroup.LayoutParams((100.toDp() * 1.5).toInt(),(120.toDp() * 1.5).toInt())
                with(bindingInner.iconBagLight){
                    val l = this.layoutParams
                    l.width = (122.toDp() * 1.5).toInt()
                    l.height = (122.toDp() * 1.5).toInt()
                    this.layoutParams = l
                }
                bindingInner.light.layoutParams.width = (64.toDp() * 1.5).toInt()
                bindingInner.light.layoutParams.height = (64.toDp() * 1.5).toInt()
            }else{
                bindingInner.root.layoutParams = ViewGroup.LayoutParams(100.toDp(),120.toDp())
            }
            binding.container.addView(bindingInner.root)
            // Only lights of list entries are collected here, so the fallback view added below
            // never gets startMove.
            lights.add(bindingInner.light)
        }

        // An empty list gets one large fallback item built from realUrl and resrouceName, with ""
        // used when either is null. A null list matches neither path, so the container stays
        // empty.
        if (rewardAnimation?.list?.isEmpty() == true){
            val bindingInner = ItemBagReceiveBinding.inflate(LayoutInflater.from(context))
            bindingInner.root.layoutParams = ViewGroup.LayoutParams((100.toDp() * 1.5).toInt(),(120.toDp() * 1.5).toInt())
            with(bindingInner.iconBagLight){
                val l = this.layoutParams
                l.width = (122.toDp() * 1.5).toInt()
                l.height = (122.toDp() * 1.5).toInt()
                this.layoutParams = l
            }
            bindingInner.light.layoutParams.width = (64.toDp() * 1.5).toInt()
            bindingInner.light.layoutParams.height = (64.toDp() * 1.5).toInt()

            val rewardAnimation2 = RewardAnimation2()
            rewardAnimation2.resourceUrl = rewardAnimation?.realUrl ?: ""
            rewardAnimation2.resrouceName = rewardAnimation?.resrouceName ?: ""
            bindingInner.bean = rewardAnimation2
            bindingInner.dialog = this
            binding.container.addView(bindingInner.root)
        }
        binding.container.requestLayout()
        // Deferred with post so that the animations start only after the requestLayout pass queued
        // above has run.
        binding.container.post {
            lights.forEach {
                it.startMove()
            }
            startAnimation()
        }
    }

    /**
     * Runs endCallBack if the dialog leaves the window before the container finishes, then nulls
     * it so the container's later callback does nothing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endCallBack?.invoke()
        endCallBack = null
    }
    /**
     * The end handler is registered before startMove so that the container's end callback can
     * reach endCallBack.
     */
    fun startAnimation(){
        baseView.launch {
            binding.container.setEndCallBack {
                endCallBack?.invoke()
                endCallBack = null
            }
            binding.container.startMove()
        }
    }

    companion object {
        /**
         * Creates the dialog and shows it through the BaseView under BAG_ANIMATION_DIALOG;
         * initView then starts the sequence.
         */
        fun showBagAnimationDialog2(
            baseView: BaseView,
            rewardAnimation: RewardAnimation?
        ): BagAnimationDialog2 {
            val bagAnimationDialog2 = BagAnimationDialog2(baseView,rewardAnimation)
            baseView.showDialog(bagAnimationDialog2, DialogID.BAG_ANIMATION_DIALOG)
            return bagAnimationDialog2
        }
    }
}
