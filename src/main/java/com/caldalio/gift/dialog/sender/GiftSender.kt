/*
 * Checks whether the current user may send a chosen gift and, if so, sends it through a request
 * that a subclass supplies, while the combo helper tracks the send. sendGift runs its checks in
 * order: the gift's version against the app version, then the diamond or chip balance, then the
 * exclusive-gift rules. The first check that fails shows a dialog or toast, releases the combo
 * helper and returns false. When every check passes, the request runs inside
 * giftComboHelper.doSend and its result goes to the success or fail callback that a caller has
 * set. The version dialog refreshes the init data and then the gift list through the subclass
 * requestor, and the refresh ends with onUpdateFinishCallback.
 */
package com.caldalio.gift.dialog.sender

import android.view.View
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.resource.entity.BaseResourceList2
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.IResource
import com.caldalio.resource.list.requestor.BaseListRequestor
import com.caldalio.rx.NetRxCallback
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

/**
 * 礼物发送者—通用逻辑—子类做适合自己的功能操作
 */
abstract class GiftSender<RESOURCE : IResource, RESOURCE_LIST : BaseResourceList2<RESOURCE>>(val giftComboHelper: GiftComboHelper, private val baseView: BaseView, private val friendUidOrRoomId: Int) {

    /**
     * Called only when the response is non-null and httpRequestSuccess() is true, and receives the
     * button type and gift that started the send.
     */
    var onSendGiftSuccessCallback: ((RespSendGift, SendFromButtonType, GiftBean)->Unit)? = null

    /**
     * Called for a non-null response that is not a success, after the combo helper is released; a
     * null response reaches neither callback.
     */
    var onSendGiftFail: ((respSendGift: RespSendGift)->Unit)? = null

    /**
     * Invoked through onUpdateFinish after every gift-list sync, whether the sync succeeded or
     * not.
     */
    var onUpdateFinishCallback: (()->Unit)? = null

    /**
     * Invoked right after the recharge page is requested in showNotEnoughDiamondDialog.
     */
    var goGemStoneBuyPageCallback: (()->Unit)? = null

    var openGuardianCallback:(()->Unit)? = null

    /**
     * Any refusal from the checks also releases the combo helper; true only means the send was
     * handed to the combo helper, not that the server accepted it.
     */
    protected open fun sendGift(giftBean: GiftBean, sendFromButtonType: SendFromButtonType, giftCount: Int = 1): Boolean {
        val sendResult = sendGiftInternal(giftBean, sendFromButtonType, giftCount)
        if (!sendResult) {
            giftComboHelper.release()
        }
        return sendResult
    }

    private fun sendGiftInternal(giftBean: GiftBean, sendFromButtonType: SendFromButtonType, giftCount: Int): Boolean {
        val currentUser = AccountInfoUtils.getCurrentUser()
        // A gift whose version number is above the installed app's version code cannot be sent,
        // and the user is offered a data refresh instead.
        if (giftBean.version > SystemTool.getAppVersionCode(BaseApplication.getAppContext())) {
            showUpdateVersionCanSendGift()
            return false
        }

        // The diamond balance is checked only when a current user exists; for example, 50 diamonds
        // against a price of 100 starts the diamond-shortage flow.
        if (giftBean.currency == GiftBean.CURRENCY_DIAMOND && currentUser != null) {
            if (currentUser.diamond < giftBean.price) {
                showNotEnoughCurrencyDialog(-100)
                return false
            }
        }


        // Code -116 is not -100, so showNotEnoughCurrencyDialog sends it to the dew dialog rather
        // than the diamond flow.
        if (giftBean.currency == GiftBean.CURRENCY_CHIP && currentUser.chip < giftBean.price) {
            showNotEnoughCurrencyDialog(-116)
            return false
        }

        // The exclusive rules apply only when the gift has an exclusive face, and they run in
        // order: hidden status, then level, then owner, with the first failure showing its toast.
        if (giftBean.exclusive?.face!=null) {
            if ( AccountInfoUtils.getCurrentUser().hideStatus==2 ) {
                ToastUtils.show(ResourceUtils.getString(R.string.取消神秘人))
                return false
            }
            // A missing stint counts as 0, so a gift without one sets no level limit.
            if ( AccountInfoUtils.getCurrentUser().level< (giftBean.exclusive?.stint?:0) ) {
                ToastUtils.show(ResourceUtils.getString(R.string.ciweidingzhiliwu))
                return false
            }
            // The numeric uid is turned into a string before it is compared with exclusive.userId.
            if ( AccountInfoUtils.getCurrentUser().uid.toString() != giftBean.exclusive?.userId) {
                ToastUtils.show(ResourceUtils.getString(R.string.此人专属礼物, giftBean.exclusive.nickname))
                return false
            }

        }

        // The request is issued only from the block handed to doSend, so when it runs is up to the
        // combo helper and the button type.
        giftComboHelper.doSend(sendFromButtonType) {
            giftComboHelper.startSend()
            requestSendGift(friendUidOrRoomId, giftBean)
                    .subscribeUiHttpRequest(object : NetRxCallback<RespSendGift>() {
                        override fun onSuccess(resp: RespSendGift?) {
                            if (resp != null && resp.httpRequestSuccess()) {
                                onSendGiftSuccessCallback?.invoke(resp, sendFromButtonType, giftBean)
                            } else {
                                giftComboHelper.release()
                                resp?.let { onSendGiftFail?.invoke(it) }
                            }
                        }
                    })
        }
        // Returned as soon as the send is handed over, before any response arrives.
        return true
    }

    /**
     * The confirm button closes this dialog and asks the web-view provider for an intent to the
     * dew exchange page; that intent is null when no provider is registered.
     */
    protected open fun showNotEnoughDews() {
        val dialog = CustomDialogUtils.showTitleVisibleTwoBtnDialog(baseView.context, true,
                ResourceUtils.getString(R.string.chip_no_enough), ResourceUtils.getString(R.string.chip_not_enough_tips), null,
                ResourceUtils.getString(R.string.go_to_exchange),
                View.OnClickListener {
                    baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                    val providerWebView = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                    val intent = providerWebView?.let { providerWebView.getDefaultWebViewIntent(providerWebView.getWebUrl("/Nesting/dew/exchangeDew.html"), true) }
                    baseView.startFragment(intent)
                }
        )
        // It uses the same dialog id that showNotEnoughCurrencyDialog cancels first, so a second
        // shortage replaces the open dialog.
        baseView.showDialog(dialog, DialogID.DIAMOND_NOT_ENOUGH_DIALOG)

    }

    /**
     * 父类提供获取钻石不足弹窗的功能
     *
     * 子类提供自己钻石不足的情况下自己独自跳钻石充值的充值
     */

    private fun showNotEnoughDiamonds() {
        // The top-up event label follows senderType(): "live", "privatemessage", or "others" for
        // any other type, including SENDER_TYPE_CALL.
        when (senderType()) {
            SENDER_TYPE_LIVE -> {
                val live = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                live?.logTopUpEvent(baseView.context, "live", AccountInfoUtils.getCurrentUid())
            }
            SENDER_TYPE_SIGNLE_CHAT -> {
                val single = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                single?.logTopUpEvent(baseView.context, "privatemessage", AccountInfoUtils.getCurrentUid())
            }
            else -> {// 其余
                val other = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                other?.logTopUpEvent(baseView.context, "others", AccountInfoUtils.getCurrentUid())
            }
        }
        ToastUtils.show(ResourceUtils.getString(R.string.diamond_no_enough))

        // This runs between the toast and the analytics, so an override changes where the user is
        // sent but not which events are logged.
        showNotEnoughDiamondDialog()

        val hashMap = HashMap<String, Any>()
        // 房间id
        hashMap.put("roomid", friendUidOrRoomId.toString())
        // 用户id
        hashMap.put("userid", AccountInfoUtils.getCurrentUid())
        // One map is reused, so in this branch the second event carries roomid, userid and
        // gotopage as well as pkg and source.
        if (BuildConfigUtil.isGooglePlay()) {
            hashMap.put("gotopage", "officialrecharge")
            TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "room_gift_send_lackgem", hashMap)
            hashMap.put("pkg", "android.footseen")
            hashMap.put("source", "others")
            TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "officialrecharge", hashMap)
        } else {
            hashMap.put("gotopage", "otherrecharge")
            TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "room_gift_send_lackgem", hashMap)
        }

    }

    /**
     * Opens the recharge page through the app provider with type INTENT_TYPE_RECHARGE, then
     * notifies goGemStoneBuyPageCallback.
     */
    protected open fun showNotEnoughDiamondDialog() {
        val live = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
        live!!.appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, 1)
        goGemStoneBuyPageCallback?.invoke()
    }

    /**
     * Code -100 selects the diamond flow, and every other code goes to the dew dialog.
     */
    internal fun showNotEnoughCurrencyDialog(code: Int) {
        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
        when (code) {
            -100 -> showNotEnoughDiamonds()
            else -> showNotEnoughDews()
        }
    }

    /**
     * Its button refreshes the init data and updates the gift list only if that refresh succeeds;
     * a failed refresh does nothing.
     */
    private fun showUpdateVersionCanSendGift() {
        val updateDialog = DialogUtils2.getMultiButtonDialog(baseView.context!!,
                ResourceUtils.getString(R.string.zengsongliwushibai),
                ResourceUtils.getString(R.string.gengxindaozuixinbanbenkezengsonggailiwu),
                null,
                null,
                null,
                View.OnClickListener {
                    // 更新数据操作
                    SingletonDataHelper.getInitData(object : HotDataGetterCallback<Any?> {
                        override fun success(data: Any?) {
                            updateGiftList()
                        }

                        override fun fail(msg: String) {}
                    })
                },
                false
        )
        baseView.showDialog(updateDialog, DialogID.CONFIRM_DIALOG)
    }


    /**
     * 通用的获取礼物列表的方式
     */
    protected open fun updateGiftList() {
        // The subclass requestor syncs from the network; onListUpdateSuccess runs only for a
        // successful response, but onUpdateFinish runs every time.
        getGiftListRequestor().startSyncFromNet(
                { bean, tag ->
                    if (bean?.httpRequestSuccess() == true) {
                        onListUpdateSuccess(bean)
                    }
                    onUpdateFinish()
                })
    }

    protected open fun onUpdateFinish() {
        onUpdateFinishCallback?.invoke()
    }

    /**
     * Empty by default; subclasses override it to use a refreshed list.
     */
    protected open fun onListUpdateSuccess(bean: RESOURCE_LIST) {

    }


    /**
     * Reads the requestor's locally held list without a network call, and may return null.
     */
    protected fun getResourceListEntity(): RESOURCE_LIST? {
        return getGiftListRequestor().getLocalGiftList()
    }

    /**
     * sendGiftInternal subscribes to the returned request with subscribeUiHttpRequest.
     */
    protected abstract fun requestSendGift(friendIdOrRoomId: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift>


    /**
     * Must return one of the SENDER_TYPE constants; here it only picks the top-up event label.
     */
    protected abstract fun senderType(): Int

    protected abstract fun getGiftListRequestor(): BaseListRequestor<RESOURCE, RESOURCE_LIST>

    companion object {
        const val SENDER_TYPE_LIVE = 1
        const val SENDER_TYPE_SIGNLE_CHAT = 2
        const val SENDER_TYPE_CALL = 3
    }
}
