/*
 * Turns data into a string once, then a single when picks the screen for the code. A branch that
 * needs an argument returns false when the argument is missing or unusable. Each other handled
 * branch falls through to return true. The companion keeps one instance.
 */
package com.live.fusi.helper

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.IntentConstants
import com.caldalio.entity.main.RoomEntity
import com.live.common.base.BaseView
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment
import com.live.fusi.ui.biz.pay.fragment.BuyGemStoneFragment
import com.live.fusi.ui.biz.settings.fragment.PhoneNumberBindFragment
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.util.BusinessHelper
import com.taltarex.bag.SettingBagFragment

/**
 * Opens the screen that a jump type of IntentConstants names (from web pages, banners, pushes and
 * dialogs); data is the type's argument (a url, a uid or a room id). Returns false for a type
 * that has no screen here.
 */
class AppIntentHelper private constructor() {

    fun intent(baseView: BaseView, code: Int, data: Any?): Boolean {
        // A null data gives a null arg. Only the url, uid and room branches need arg, and they
        // reject it with return false.
        val arg = data?.toString()
        when (code) {
            // The elvis return leaves the method before any screen opens.
            IntentConstants.INTENT_TYPE_H5 -> GoWebHelper.getInstance().goWebDefault(baseView, arg ?: return false, true)
            // If no installed app handles the Uri, startActivity throws ActivityNotFoundException,
            // and the method returns false.
            IntentConstants.INTENT_TYPE_OTHER_APP -> try {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // activity.
                baseView.context?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(arg ?: return false)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                return false
            }
            IntentConstants.INTENT_TYPE_RECHARGE -> BuyGemStoneFragment.start(baseView, 4)
            IntentConstants.INTENT_TYPE_RECHARGE_HALF_DIALOG -> BuyGemStoneFragment.start(baseView, true)
            IntentConstants.INTENT_TYPE_VIP_CENTER -> NewVipFragment.start(baseView, 0, AccountInfoUtils.getCurrentUid())
            IntentConstants.INTENT_TYPE_MISSION_CENTER, IntentConstants.WEB_GO_TASK_FULL_SCREEN ->
                baseView.startFragment(TaskFragment::class.java)
            IntentConstants.INTENT_TYPE_PHONE_BIND -> baseView.startFragment(PhoneNumberBindFragment::class.java)
            IntentConstants.INTENT_TYPE_MOTORING -> SettingBagFragment.newInstance(baseView, 2)
            IntentConstants.INTENT_TYPE_KEFU -> KeFuFragment.startDefault(baseView, null)
            IntentConstants.INTENT_TYPE_SETTINGS -> baseView.startFragment(VChatSettingsFragment.getSettingIntent(null))
            IntentConstants.INTENT_TYPE_MY_ZONE, IntentConstants.INTENT_TYPE_MINE ->
                BusinessHelper.goZonePage(baseView, AccountInfoUtils.getCurrentUid())
            IntentConstants.INTENT_TYPE_OTHER_ZONE, IntentConstants.GO_USERINFO ->
                BusinessHelper.goZonePage(baseView, arg ?: return false)
            // arg must parse as an Int. For example, "123" opens room 123, and "abc" or null makes
            // toIntOrNull give null, so the method returns false.
            IntentConstants.INTENT_TYPE_ROOM -> BusinessHelper.goNormalRoom(
                baseView, RoomEntity.buildSimpleEntity(arg?.toIntOrNull() ?: return false), null, null, null, 0, false
            )
            else -> return false
        }
        // Only handled branches get here, because the else branch has already returned false.
        return true
    }

    companion object {
        /**
         * Created once, when the companion loads, so each getInstance call returns this same
         * object.
         */
        private val INSTANCE = AppIntentHelper()

        @JvmStatic
        fun getInstance(): AppIntentHelper? = INSTANCE
    }
}
