/*
 * Runs the gift side of a call screen: opening the gift panel, offering a recharge dialog when
 * diamonds run short, and playing gift banners and animations. showGiftDialog configures the panel
 * from the current call info. It also registers a success callback that shows the gift locally,
 * stores the send details in CallGiftSenderHelper, sends a command message to the call partner and
 * reports the pay-check flag to CallHelper2. showGiftBar turns a gift plus sender and receiver
 * into a UserGiftBean and hands it to a lazily created animation helper bound to the fragment's
 * views.
 */
package com.live.fusi.helper.vchat

import android.content.Context
import android.view.View
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.entity.Privilege
import com.caldalio.resource.entity.GiftBean
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.databinding.FragmentCallBinding
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.entity.im.room.PushSendGiftAdapter
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.CallGiftSenderHelper
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import com.live.fusi.ui.biz.live.widget.gift.helper.GiftAnimationHelper2
import com.live.fusi.util.CallSendGiftCalculateTimeUtils

class CallGiftHelper(private val callFragment: CallFragment, private val binding: FragmentCallBinding) {
    /**
     * Read from the fragment on every use; requireContext throws when the fragment is not
     * attached.
     */
    private val context: Context get() { return callFragment.requireContext() }

    fun showGiftDialog() {
        // 显示礼物面板
        binding.callGiftPanelview.binding.callPanelView.baseView = callFragment
        // Both getCallKitInfo() and its value are force-unwrapped, so opening the panel with no
        // call info throws.
        val data = CallHelper2.getCallKitInfo()!!.value!!
        // Order id, partner uid and caller flag are set on the panel before show().
        binding.callGiftPanelview.binding.callPanelView.preId = data.callUser.orderId
        binding.callGiftPanelview.binding.callPanelView.setData(data.callUser.uid)
        CallHelper2.log("isSendCall:${data.isCaller}")
        binding.callGiftPanelview.binding.callPanelView.isSendCall = data.isCaller
        binding.callGiftPanelview.show()
        // On each successful send, the gift is first shown as sent by the current user, with the
        // combo count taken from CallSendGiftCalculateTimeUtils. Then privilege, rich power, gid,
        // profit, total bonds and the md5 string s are stored, command 8 is sent with uid and
        // orderId defaulting to "", and checkPay == 1 is passed on as a boolean. The third
        // callback argument is not used.
        binding.callGiftPanelview.binding.callPanelView.onSendGiftSuccessCallback = { respSendGift, giftBean, integer, s ->
            showGiftBar(giftBean, true, CallSendGiftCalculateTimeUtils.instance().getContinueSendNum(giftBean), respSendGift.privilege, AccountInfoUtils.getCurrentUser().level)
            binding.callGiftPanelview.combo()
            CallGiftSenderHelper.instance().setPrivilege(respSendGift.privilege)
            CallGiftSenderHelper.instance().setRichPower(respSendGift.privilege.richPower)
            CallGiftSenderHelper.instance().setGid("" + giftBean.gid)
            CallGiftSenderHelper.instance().setIncome("" + respSendGift.gift.profit)
            CallGiftSenderHelper.instance().setTotalIncome("" + respSendGift.totalbonds)
            CallGiftSenderHelper.instance().setMd5(s)
            VChatEmMessageUtils.sendCmdMessage(
                8,
                uid = CallHelper2.getCallKitInfo()?.value?.callUser?.uid ?: "",
                orderId = CallHelper2.getCallKitInfo()?.value?.callUser?.orderId ?: ""
            )
            CallHelper2.onSendGiftCannotPayNextMin(respSendGift.checkPay == 1)
        }
    }

    /**
     * Created on the first gift shown, after the binding's views exist. It drives the user bar,
     * the three popup slots and the lottie, fresco and player views.
     */
    private val giftAnimationHelper2 by lazy {
        GiftAnimationHelper2(
            binding.userBar,
            arrayOf(
                binding.giftPopupView1,
                binding.giftPopupView2,
                binding.giftPopupView3
            ),
            binding.lottieView,
            binding.frescoView,
            binding.giftPlayerView,
            null,
            3
        )
    }

    //显示余钻不足弹框
    fun showOrangeDiamondNotEnoughDialog() {
        // The top-up page event is logged with source "others" before the dialog appears.
        FALogEvenHelper.logTopuppageEvent(context,"others", AccountInfoUtils.getCurrentUid())
        // The dialog is registered under DIAMOND_NOT_ENOUGH_DIALOG, and both buttons cancel it by
        // that id. The second button also opens recharge through the IProviderApp singleton, which
        // is force-unwrapped and throws if none is registered.
        callFragment.showDialog(
            CustomDialogUtils.showDiamondNotEnoughDialog(
                callFragment, "", { _: View? ->
                    callFragment.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                },
                { _: View? ->
                    callFragment.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                    SingletonServiceHelper.getInstance().getSingleton(
                        IProviderApp::class.java
                    )!!
                        .appIntent(callFragment, IntentConstants.INTENT_TYPE_RECHARGE, null)
                    //谷歌渠道统计
                    if (BuildConfigUtil.isGooglePlay()) {
                        // Sent only on Google Play builds: a TalkingData "officialrecharge" event
                        // with user id, package and source.
                        val map: MutableMap<String, Any?> = HashMap()
                        map["userid"] = AccountInfoUtils.getCurrentUid()
                        map["pkg"] = "android.footseen"
                        map["source"] = "GEMslack"
                        TalkingDataHelper.getINSTANCE().onEvent(context, "officialrecharge", map)
                    }
                },
                ResourceUtils.getString(R.string.you_zhai_bi_insufficient_to_call),
                ResourceUtils.getString(R.string.not_money),
                ResourceUtils.getString(R.string.recharge)
            ), DialogID.DIAMOND_NOT_ENOUGH_DIALOG
        )
    }

    /**
     * isFromMe swaps the roles. When true, the sender is the current user at their own level and
     * the listed receiver is the call partner. When false, the sender is the partner at
     * fromRichLevel and the receiver is the current user. Nothing is shown when the call user or
     * the current user is missing.
     */
    fun showGiftBar(giftBean: GiftBean?, isFromMe: Boolean, giftNum: Int, privilege: Privilege?, fromRichLevel: Int) {
        // The download check runs first, even when showGiftBar then returns early.
        giftBean?.checkGiftIsDownloadSuccess()
        val callKitInfo = CallHelper2.getCallKitInfo()?.value?.callUser?:return
        val user = AccountInfoUtils.getCurrentUser()?:return
        val userEntities = ArrayList<PushSendGiftAdapter.UserEntity>().apply {
            add(PushSendGiftAdapter.UserEntity().apply {
                this.face = UiTool.getSrcPic(if (isFromMe) callKitInfo.avatar else user.face)
                this.uid = if (isFromMe) callKitInfo.uid else AccountInfoUtils.getCurrentUid()
                this.nickname = if (isFromMe) callKitInfo.nickname else user.nickname
            })
        }

        val build = UserGiftBean.GiftBeanBuilder()
            .fromNickname(if (isFromMe) user.nickname else callKitInfo.nickname)
            .giftNum(giftNum).isNewer(false).userEntities(userEntities, false)
            .fromUid(if (isFromMe) AccountInfoUtils.getCurrentUid() else callKitInfo.uid)
            .vipLevel(if (isFromMe) user.level else fromRichLevel)
            .giftBean(giftBean)
            .vipRealLevel(if (isFromMe) user.level else fromRichLevel)
            .fromNickname(if (isFromMe) AccountInfoUtils.getCurrentUser().nickname else callKitInfo.nickname)
            .fromUserFace(if (isFromMe) AccountInfoUtils.getCurrentUser().face else callKitInfo.avatar)
            .fromPrivilege(privilege)
            .build()

        // The built bean goes to the shared helper, which owns the popup slots and the full-screen
        // effect views.
        giftAnimationHelper2.show(build)
    }
}
