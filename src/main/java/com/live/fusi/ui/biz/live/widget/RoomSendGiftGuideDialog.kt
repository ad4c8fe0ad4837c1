/*
 * Shows a full-screen, centered guide that pushes the user toward recharging, with a message and
 * an avatar, and closes itself after ten seconds unless the user acts first. initView fills the
 * views, wires the two click paths and posts dismissRunnable on BaseApplication.commonHandler.
 * Every user path that ends the flow removes that same runnable, so it cannot fire later. Dialogs
 * are opened and closed through baseView by DialogID, so this one and its give-up confirmation are
 * found by those IDs, not by reference.
 */
package com.live.fusi.ui.biz.live.widget

import android.os.Bundle
import android.view.Gravity
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.constants.IntentConstants
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.utils.ScreenUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogRoomSendGiftGuideBinding

class RoomSendGiftGuideDialog(
    var baseView: BaseView?,
    var content: String?,
    var avatarUrl: String?,
    var roomId: String? = ""
) : CustomDialog<DialogRoomSendGiftGuideBinding>(R.layout.dialog_room_send_gift_guide, baseView?.context) {

    /**
     * Closes both the guide and any open give-up confirmation, so a timeout also clears a
     * confirmation still on screen.
     */
    var dismissRunnable: Runnable = Runnable {
        this.baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
        this.baseView?.cancelDialog(DialogID.GIVE_UP_RECHARGE_DIALOG)
    }

    override fun initView() {
        super.initView()

        binding.tvRechargeDescribe.text = content
        FrescoImageLoader.showImageWithAttribute(binding.ivRechargeAvatar, ResourceUrlGetter.getResourceUrl(avatarUrl))

        // The recharge button closes the guide and asks the app provider to open recharge; nothing
        // opens if no provider is registered. It then cancels the timeout and reports analytics.
        binding.tvGoRecharge.setOnClickListener {
            baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)

            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.appIntent(
                baseView,
                IntentConstants.INTENT_TYPE_RECHARGE,
                1
            )

            BaseApplication.commonHandler.removeCallbacks(dismissRunnable)

            val map = HashMap<String, Any?>()
            // A null roomId is written as the text "null" by the string template.
            map["roomid"] = "$roomId"
            map["userid"] = AccountInfoUtils.getCurrentUid()
            // Both branches send room_lackgem_officialrecharge and differ only in gotopage. Google
            // Play builds then also send officialrecharge, with the same map plus pkg and source.
            if (BuildConfigUtil.isGooglePlay()) {
                map["gotopage"] = "officialrecharge"
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_lackgem_officialrecharge", map);

                map["pkg"] = "android.footseen"
                map["source"] = "flirt"
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "officialrecharge", map)
            } else {
                map["gotopage"] = "otherrecharge"
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_lackgem_officialrecharge", map);
            }

        }

        // Tapping the backdrop does not close the guide directly. It opens a confirmation whose
        // first button closes both dialogs and whose second closes only the confirmation; both
        // buttons cancel the timeout.
        binding.flRechargeGuideRoot.setOnClickListener {
            baseView?.showDialog(
                DialogUtils2.getMultiButtonDialog(
                    baseView?.context!!,
                    ResourceUtils.getString(R.string.give_up_recharge_hint), "",
                    ResourceUtils.getString(R.string.give_up),
                    ResourceUtils.getString(R.string.continue_first_recharge), { v ->
                        //放弃按钮
                        baseView?.cancelDialog(DialogID.GIVE_UP_RECHARGE_DIALOG)
                        baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)

                        BaseApplication.commonHandler.removeCallbacks(dismissRunnable)
                    }, { v ->
                        //取消按钮
                        baseView?.cancelDialog(DialogID.GIVE_UP_RECHARGE_DIALOG)

                        BaseApplication.commonHandler.removeCallbacks(dismissRunnable)
                    }
                ), DialogID.GIVE_UP_RECHARGE_DIALOG
            )
        }

        // Starts the 10000 ms auto-close. If the confirmation's second button is used, the
        // countdown is removed, so the guide then stays until it is closed by a tap.
        BaseApplication.commonHandler.postDelayed(dismissRunnable, 10000)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER

            // Taking width and height from the screen makes the window cover the whole display, so
            // taps around the content land on the root view.
            attributes.width = ScreenUtils.getScreenWidth(window.context)
            attributes.height = ScreenUtils.getScreenHeight(window.context)
        }
    }
}
