package com.live.fusi.ui.biz.chat.fragment

import android.os.Bundle
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.DialogID
import com.hwangjr.rxbus.annotation.Subscribe
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.BaseFragment
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.FragmentCallBinding
import com.live.fusi.entity.eventbus.CallGiftRecevieEvent
import com.live.fusi.helper.vchat.CallBottomHelper
import com.live.fusi.helper.vchat.CallGiftHelper
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.widget.CallBottomMenuDialog

/**
 * The screen of a 1v1 call. The call itself lives in [CallHelper2]; this screen shows its views,
 * follows its state and closes once the call is being torn down.
 */
class CallFragment : BaseFragment<FragmentCallBinding, NullModel, NullPresenter>() {

    /** The line the caller sees while the other side has not answered yet. */
    val jietongzhongText = InitMutableLiveData(ResourceUtils.getString(R.string.call_connecting))

    private val callGiftHelper by lazy { CallGiftHelper(this, binding) }

    /** The states of the call's switches; they start from the call's camera and light. */
    private val callBottomHelper by lazy { CallBottomHelper().apply { defaultIconSelect() } }

    override fun getLayoutId(): Int = R.layout.fragment_call

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.baseView = this
        // Coming back from the floating window: the call views move back to this screen.
        CallHelper2.dismissFloatWindow()
        CallHelper2.setToastView(binding.opConnected.toastTips)
        // While connected, this is the hang-up (the connecting layouts that have one are gone then).
        binding.opConnected.root.findViewById<View>(R.id.call_hang_up).setOnClickListener { CallHelper2.hangUpClick() }
        CallHelper2.bindLocalView(binding.smallTextureView)
        CallHelper2.bindRemoteView(binding.bigTextureView)
        CallHelper2.getCallKitInfo()?.observe(viewLifecycleOwner) { info ->
            if (info == null || info.isDestroying) finish()
        }
        EventBus.get().register(this)
        CallHelper2.onCallFragmentShow()
        if (intent?.getBoolean(SHOW_PAY_DIALOG, false) == true) {
            CallHelper2.showPayDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        CallHelper2.showNotEnoughPayNextMinDialogIfNeed()
    }

    override fun onDestroyView() {
        CallHelper2.setToastView(null)
        EventBus.get().unregister(this)
        super.onDestroyView()
    }

    fun switchSmallView() {
        CallHelper2.switchBigAndSmallView()
    }

    /** Leaving the screen keeps a running call in the floating window. */
    fun close() {
        if (CallHelper2.isCalling()) switchToFloatWindow(true) else finish()
    }

    fun switchToFloatWindow(showPermissionDialog: Boolean) {
        launch {
            if (CallHelper2.switchToFloatView(this@CallFragment, showPermissionDialog)) finish()
        }
    }

    fun showGiftDialog() {
        callGiftHelper.showGiftDialog()
    }

    /** A gift the other side sent: its bar and animation, and the income of the call so far. */
    @Subscribe
    fun onGiftReceived(event: CallGiftRecevieEvent) {
        callGiftHelper.showGiftBar(event.gift, false, 1, event.privilege, event.richLevel)
        CallHelper2.onGiftTotalIncomeUpdate(event.totalIncome)
    }

    /** The call's switches (CallBottomMenuDialog), each handled by callBottomHelper. */
    fun showBottomMenu() {
        val dialog = CallBottomMenuDialog(requireContext())
        callBottomHelper.defaultSelectMenu(dialog)
        dialog.itemClick = { callBottomHelper.selectMenu(this, it, dialog) }
        showDialog(dialog, DialogID.SHOW_BOTTOM_CALL_DIALOG)
    }

    companion object {
        private const val SHOW_PAY_DIALOG = "showPayDialog"

        /** Opens the call screen, or brings it to the front; showPayDialog asks to pay on it. */
        @JvmStatic
        @JvmOverloads
        fun start(baseView: BaseView, showPayDialog: Boolean = false) {
            val top = BaseApplication.topBaseView
            if (top is CallFragment) {
                if (showPayDialog) CallHelper2.showPayDialog(top)
                return
            }
            val intent = FragmentIntent(CallFragment::class.java)
            intent.setLaunchFlag(FragmentIntent.FLAG_SINGLE_TOP)
            intent.putBoolean(SHOW_PAY_DIALOG, showPayDialog)
            baseView.startFragment(intent)
        }

        /** From the floating window: back to the call screen. */
        @JvmStatic
        fun goCallFragment(baseView: BaseView, from: String) {
            CallHelper2.log("goCallFragment from $from")
            start(baseView)
        }

        @JvmStatic
        fun finish(baseView: BaseView?) {
            (baseView as? CallFragment)?.finish()
        }
    }
}
