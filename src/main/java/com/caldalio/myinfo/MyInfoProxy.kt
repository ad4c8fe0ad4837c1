/*
 * Drives the "my info" page by wiring four lazily inflated sub-layouts (header, top tip popup,
 * counters, reward background) to this proxy and its view model. It asks the presenter for page
 * data when the UI is created and again each time the page becomes visible. Click handlers open
 * other screens through provider singletons looked up at click time, and most of them also log an
 * analytics event. Event-bus subscribers are registered in onUiCreated and unregistered in
 * onUiDestroy; they update view-model values such as the unread count, the invite-code entry, the
 * task dot and followme, or they reload data. Two preferences persist state: whether the top tip
 * was dismissed and whether the invite entry was clicked.
 */
package com.caldalio.myinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.biz_qrcode.ui.QtCameraFragment
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.WebUrl
import com.caldalio.entity.eventbus.EditInfoEvent
import com.caldalio.entity.eventbus.MineItemRedPointEvent
import com.caldalio.entity.eventbus.ShizheSuccessEvent
import com.caldalio.entity.eventbus.SycnAccountEvent
import com.caldalio.entity.eventbus.TaskEvent
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.invitation.InvitationFragment
import com.caldalio.utils.LogUtils
import com.caldalio.webview.helper.WebUrlHelper
import com.selvanor.main.BR
import com.selvanor.main.databinding.FragmentMyinfoBinding
import com.selvanor.main.databinding.LayoutMyinfoCountBinding
import com.selvanor.main.databinding.LayoutMyinfoHeaderBinding
import com.selvanor.main.databinding.LayoutMyinfoRwbgBinding
import com.selvanor.main.databinding.PopMypageTopTipsBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.kelin.mvvmlight.utils.bindingLazy
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.InviteCodeDownCountHelper
import com.live.common.helper.MainBottomHelper
import com.live.common.helper.MineRedDot
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzRouter
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.manager.FansFollowManager
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView
import com.live.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.live.common.util.ex.runSuspend
import com.live.fusi.lib_event_bus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the view for MyInfoContract and as the click and header handler for the layouts, so one
 * instance is bound as both "view" and "viewHeader" in the data-binding variables.
 */
class MyInfoProxy : BaseMyInfoProxy<FragmentMyinfoBinding, MyInfoPresenter, MyInfoModel, MyInfoViewModel>(),
        IMyInfoImpl, IMyInfoHeader, MyInfoContract.View {

    companion object {
        /**
         * Key in the common preferences; the read defaults to true, so the top tip shows until
         * hidePop stores false.
         */
        const val SHOW_TOP_POP_KEY = "SHOW_TOP_POP_KEY"
    }

    /**
     * When the header stub inflates, the listener binds the new binding to this proxy and the view
     * model. It also makes the proxy the lifecycle owner so LiveData-backed expressions keep
     * updating. The listener is set inside the lazy initializer, so it only takes effect if this
     * delegate is reached before the stub inflates.
     */
    private val headerBindingDelegate = bindingLazy<LayoutMyinfoHeaderBinding> {
        (viewBinding.header).apply {
            setOnInflateListener { _, _ -> binding?.let { binding ->
                binding.setVariable(BR.view, this@MyInfoProxy)
                binding.setVariable(BR.viewmodel, viewModel)
                binding.lifecycleOwner = this@MyInfoProxy
            }}
        }
    }

    /**
     * Same wiring as the header, applied to the top tip popup stub.
     */
    private val postPopDelegate = bindingLazy<PopMypageTopTipsBinding> {
        (viewBinding.postPop).apply {
            setOnInflateListener { _, _ -> binding?.let { binding ->
                binding.setVariable(BR.view, this@MyInfoProxy)
                binding.setVariable(BR.viewmodel, viewModel)
                binding.lifecycleOwner = this@MyInfoProxy
            }}
        }
    }

    /**
     * Same wiring, applied to the follower and count stub.
     */
    private val countBindingDelegate = bindingLazy<LayoutMyinfoCountBinding> {
        (viewBinding.myinfoCount).apply {
            setOnInflateListener { _, _ -> binding?.let { binding ->
                binding.setVariable(BR.view, this@MyInfoProxy)
                binding.setVariable(BR.viewmodel, viewModel)
                binding.lifecycleOwner = this@MyInfoProxy
            }}
        }
    }

    /**
     * Same wiring, applied to the reward background stub.
     */
    private val rewardBindingDelegate = bindingLazy<LayoutMyinfoRwbgBinding> {
        (viewBinding.myinfoRwbg).apply {
            setOnInflateListener { _, _ -> binding?.let { binding ->
                binding.setVariable(BR.view, this@MyInfoProxy)
                binding.setVariable(BR.viewmodel, viewModel)
                binding.lifecycleOwner = this@MyInfoProxy
            }}
        }
    }

    /**
     * Reading these properties is what reaches the delegates. onDataSuccess reads three of them
     * and checkTopAdvicePop reads the popup.
     */
    val headerBinding: LayoutMyinfoHeaderBinding by headerBindingDelegate
    val postPop: PopMypageTopTipsBinding by postPopDelegate
    val countBinding: LayoutMyinfoCountBinding by countBindingDelegate
    val rewardBinding: LayoutMyinfoRwbgBinding by rewardBindingDelegate
    /**
     * Holds local read state for the invite item; writeInviteCode marks it read.
     */
    var redDot: MineRedDot = MineRedDot()

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        viewBinding.setVariable(BR.viewHeader, this@MyInfoProxy)
        // Pairs with the unregister in onUiDestroy; the @Subscribe handlers below receive events
        // only between the two calls.
        EventBus.get().register(this)
        checkTopAdvicePop()
        presenterP.getMyInfoData()
        // The condition returns the count itself whenever it is nonzero, so unReadNum always
        // equals fansFollowUnReadNum. For example, 3 gives text "+3" and shows the badge, while 0
        // gives "+0" with the badge hidden.
        val unReadNum = if (FansFollowManager.getInstance().fansFollowUnReadNum != 0) FansFollowManager.getInstance().fansFollowUnReadNum else 0
        viewModel.unreadNum.setValueAndPost("+$unReadNum")
        viewModel.showUnReadNum.setValueAndPost(unReadNum > 0)
    }

    /**
     * Runs after the presenter's data load. It forces the three layouts to apply pending
     * view-model changes immediately instead of on the next frame.
     */
    override fun onDataSuccess() {
        headerBinding.executePendingBindings()
        countBinding.executePendingBindings()
        rewardBinding.executePendingBindings()

        // When the after-login settings are null or the flag is anything other than 1, the QR
        // entrance stays hidden.
        viewModel.showQrCodeEntrance.setValueAndPost(SettingManager2.getInstance().afterLogin?.showQrCodeEntrance == 1)
    }

    /**
     * Called on every visible transition. It re-attaches the countdown listener and then decides
     * whether the invite-code entry shows, based on the helper's flag, the remaining time and the
     * stored click flag.
     */
    private fun startInviteCode() {
        viewBinding.tianxieyaoqingma.shareCountDown.countDownEventListener = (object : StrategyCountDownTextView.CountDownEventListener {
            // Each tick copies the formatted time into the view model, and the end of the
            // countdown hides the entry.
            override fun onTikTok(timeStr: String?) {
                viewModel.countDownTime.setValueAndPost(timeStr.toString())
            }

            override fun onCountEnd() {
                viewModel.showInviteCode.setValueAndPost(false)
            }
        })

        val showDownCountView = InviteCodeDownCountHelper.instance().isShowDownCountView()
        if (showDownCountView){
            viewModel.showInviteCode.setValueAndPost(true)
            val showDownCountTime = InviteCodeDownCountHelper.instance().showDownCountTime()
            // A positive remaining time starts the countdown. Zero or less hides the entry even
            // though the helper asked to show it.
            if (showDownCountTime > 0L) {
                viewBinding.tianxieyaoqingma.shareCountDown.setTimes(showDownCountTime)
                LogUtils.debug("yaoshi ----->showDownCountView:" + showDownCountTime)
                val yzSharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                val myInfoItemData = yzSharedPreferenceHelper.getInt("my_info_item_click_data")
                // 0 means writeInviteCode has not stored its click flag yet, so the countdown view
                // is forced visible. After a click the value is 1, so showInviteCode stays true
                // from above but the view's visibility is not touched here.
                if (myInfoItemData == 0){
                    viewModel.showInviteCode.setValueAndPost(true)
                    viewBinding.tianxieyaoqingma.shareCountDown.visibility = View.VISIBLE
                }
            } else {
                viewModel.showInviteCode.setValueAndPost(false)
            }
        }else {
            viewModel.showInviteCode.setValueAndPost(false)
        }
    }

    @Subscribe
    fun onEvent(event: ShizheSuccessEvent?) {
        if (event != null) {
            // A success event zeroes the helper's countdown time and hides the entry right away.
            InviteCodeDownCountHelper.instance().setDownCountTime(0)
            viewModel.showInviteCode.setValueAndPost(false)
        }
    }

    /**
     * Each time the page becomes visible, the countdown setup runs again and the page data is
     * reloaded.
     */
    override fun setUserVisibleHintShow() {
        super.setUserVisibleHintShow()
        startInviteCode()
        presenterP.getMyInfoData()
    }

    override fun onUiDestroy() {
        super.onUiDestroy()
        EventBus.get().unregister(this)
    }

    /**
     * Popup bindings are executed only while the stored flag is still true, which means the tip
     * has not been dismissed.
     */
    private fun checkTopAdvicePop() {
        if (YzSharedPreferenceHelper.buildCommonDefault(baseView.context).getBoolean(SHOW_TOP_POP_KEY, true)) {
            postPop.executePendingBindings()
        }
    }

    /**
     * Navigation to the zone also dismisses the top tip, after the base behaviour runs.
     */
    override fun goZone() {
        super.goZone()
        hidePop()
    }

    override fun sendPost() {
        super.sendPost()
        hidePop()
    }

    /**
     * Persists the dismissal so later checkTopAdvicePop calls skip the popup, and hides it in the
     * current view.
     */
    override fun hidePop() {
        YzSharedPreferenceHelper.buildCommonDefault(baseView.context).write(SHOW_TOP_POP_KEY, false)
        postPop.root.visibility = View.GONE
    }

    override fun goAnchorSetting() {
        baseView.startFragment(MyInfoAnchorFragment::class.java)
    }

    override fun writeInviteCode() {
        val yzSharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
        // Stores the click flag that startInviteCode reads, so the countdown view is no longer
        // forced visible afterwards.
        yzSharedPreferenceHelper.write("my_info_item_click_data",1)
        redDot.isInviteItemRead = true
        viewModel.showInviteDot.setValueAndPost(false)

        // Opens the QR camera screen with mode 1 and the SHOW_WIRTE_CODE flag set.
        baseView.startFragment(QtCameraFragment.getQtCameraFragmentIntent(1).apply {
            putBoolean("SHOW_WIRTE_CODE", true)
        })

        TalkingDataHelper.getINSTANCE().onEvent(context, "me_fillinginvitingcode")
    }

    override fun goShare() {
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_invitationbonus")

        baseView.startFragment(InvitationFragment::class.java)
        // Hides the invite dot locally and tells the presenter through upgradeInvitePoint.
        viewModel.showInviteDot.setValueAndPost(false)
        presenterP.upgradeInvitePoint()
    }

    /**
     * If the app provider is missing, no screen opens, but the analytics event and the red-point
     * event are still sent.
     */
    override fun goTask() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        iProviderApp?.startTaskFragment(baseView)
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_taskcenter")
        EventBus.get().post(MineItemRedPointEvent())
    }

    override fun goSendGem() {
        val iProviderApp = YzRouter.get(IProviderApp::class.java)
        // Appending "" turns the current uid into the string argument.
        iProviderApp?.goZoneDefendRankFragment(baseView, AccountInfoUtils.getCurrentUid().toString() + "")
    }

    override fun goGemRank() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.fALogEvenHelperLog(context, "Mygem")
        // Google Play builds open the gem purchase fragment with argument 4 and log the source as
        // "me_recharge". Other builds open a web page whose address WebUrlHelper builds from the
        // given path.
        if (BuildConfigUtil.isGooglePlay()) {
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.let {
                it.BuyGemStoneFragmentStart(baseView, 4)
            }

            val mHashMap = HashMap<String, String>()
            mHashMap["My_Go_Gem"] = "me_recharge"
            TalkingDataHelper.getINSTANCE().onEvent(context, "recharge_source", mHashMap)
        } else {
            run {
                SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.let {
                    it.goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/phonepay/applepay.html"), false, true)
                }
            }
        }
    }

    override fun goDewRank() {
        // Loads the init data in a suspend block. When it comes back null, nothing opens and no
        // event is logged.
        baseView.runSuspend(true) {
            val data = SingletonDataHelper.getInitDataKt(true)
            if (data != null) {
                val webViewProvider = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                webViewProvider?.goWebDefault(baseView, data.fusiConfig.dewFullfAddress, true)
                TalkingDataHelper.getINSTANCE().onEvent(context, "me_dew")
            }
        }
    }

    override fun goBag() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)

        iProviderApp?.goBag(baseView)
    }

    override fun goHelp() {
        val iWebView = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
        iWebView?.goWebDefault(baseView, WebUrl.URL_USER_AGGREMENT, false)
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_help")
    }

    override fun goSetting() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        iProviderApp?.goSetting(baseView)
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_setting")
    }

    override fun goFriend() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        // Unlike the sibling handlers, this one passes the proxy itself, cast to BaseView, instead
        // of baseView.
        iProviderApp?.startIntimacyFragment(this as BaseView)
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_friends")
    }

    override fun goCare() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        iProviderApp?.startFollowedFragment(baseView, "${AccountInfoUtils.getCurrentUid()}")
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_follow")
    }

    override fun goFans() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        iProviderApp?.startFansFragment(baseView, "${AccountInfoUtils.getCurrentUid()}")
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_fans")
    }

    override fun goIamAnchor() {
        val iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        iProviderApp?.goIamAnchorFragment(baseView)
    }

    @Subscribe
    fun onEvent(event: SycnAccountEvent?) {
        if (event != null) {
            // An account sync event only refreshes the settings red point through the presenter.
            presenterP?.updateSettingItemRedPoint()
        }
    }

    @Subscribe
    fun onEvent(event: EditInfoEvent) {
        // EditInfoEvent type codes
        when (event.type) {
            // Codes 14 and 16 reload inside the base view's lifecycle scope on the main
            // dispatcher. The reload is cancelled if that lifecycle ends first, and the cast
            // requires baseView to be a LifecycleOwner.
            14, 16 -> {
                (baseView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                    presenterP.getMyInfoData()
                }
            }
            19 -> {
                // Code 19 reloads directly on the thread that delivers the event.
                presenterP.getMyInfoData()
            }
            // The event's integerValue replaces the page data's followme; nothing happens if the
            // page data is still null.
            47 -> {
                val info = viewModel.myInfoPageData.value
                info?.data?.let {
                    it.followme = event.integerValue
                }

            }
            30 -> {
                // Unlike onUiCreated, a zero here clears the text instead of writing "+0". For
                // example, 5 gives "+5" with the badge shown, and 0 gives "" with the badge
                // hidden.
                if (event.integerValue == 0) {
                    viewModel.unreadNum.setValueAndPost("")
                } else {
                    viewModel.unreadNum.setValueAndPost("+${event.integerValue}")
                }
                viewModel.showUnReadNum.setValueAndPost(event.integerValue > 0)
            }
        }
    }

    @Subscribe
    fun onEvent(event: TaskEvent) {
        // Writes the pending-reward count into the shared bottom-bar red dot bean so other users
        // of MainBottomHelper see it. The task dot shows only for counts above zero.
        MainBottomHelper.redDot.bean.waitReceiveTotal = event.waitToReceived
        viewModel.showTaskDot.setValueAndPost(event.waitToReceived > 0)
    }

}
