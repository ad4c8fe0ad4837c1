/*
 * Concrete anchor live page. Each instance sets a global isStartingLive flag while it lives,
 * chooses the AnchorPresentImpl constructor from the revert flag and the live state, and starts an
 * animator. It listens on the event bus between initView and onDestroy and passes mute events to
 * the presenter's RTC engine.
 */
package com.live.fusi.ui.biz.live.fragment

import android.os.Bundle

import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.fusi.entity.eventbus.MuteSetEvent
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.presenter.AnchorPresentImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.view.AnchorViewImpl
import com.live.fusi.ui.biz.live.view.BaseLiveViewImpl

class AnchorFragment : AnchorBaseFragment(){

    companion object {
        /**
         * Set to true in each instance's init and to false in onDestroy; the private setter means
         * only this class can change it.
         */
        var isStartingLive = false
            private set
    }

    init {
        isStartingLive = true
    }

    override fun instanceView(baseView: BaseView): BaseLiveViewImpl<*> = AnchorViewImpl(baseView, this)

    override fun instancePresent(): BaseLivePresentImpl<*, *>? =
        if (!isRevertToRoomChat && liveData!!.livedata.livestate != 1) {
            AnchorPresentImpl(liveData!!)
        } else {
            AnchorPresentImpl(liveData!!, isRevertToRoomChat)
        }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Paired with unregisterEventBus in onDestroy, so onEvent receives events only between the
        // two calls.
        registerEventBus()
        binding.chuanglianAnimator.initPlayerController(requireContext(),this)
        binding.chuanglianAnimator.attachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        isStartingLive = false
        unregisterEventBus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes hidden changes on to the view only when it implements AnchorView.
        if(view is AnchorContract.AnchorView<*>){
            (view as AnchorContract.AnchorView<*>).onHiddenChange(hidden)
        }
    }

    override fun onNewIntent(args: Bundle) {
        super.onNewIntent(args)
    }


    /**
     * Assumes the presenter is an AnchorPresentImpl, and passes muteValue to its RTC engine's
     * muteAll.
     */
    @Subscribe
    fun onEvent(muteSetEvent: MuteSetEvent) {
        (presenter as AnchorPresentImpl).iRTCEngine.muteAll(muteSetEvent.muteValue)
    }
}
