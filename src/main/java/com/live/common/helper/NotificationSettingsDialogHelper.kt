/*
 * Decides whether to prompt the user to turn on app notifications and, if so, shows a one-button
 * dialog that opens the system notification settings. showNotificationSettingDialogIfNeed is the
 * entry point. It first asks NotificationManagerCompat whether notifications are on, and if they
 * are it wipes every stored counter so the prompts start fresh should the user turn them off
 * again. Otherwise it branches on MomentNotificationDialogType. showNoticeSettingDialog records
 * each showing in shared preferences before building the dialog, and later calls read those stored
 * values back.
 */
package com.live.common.helper

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.format.DateUtils
import androidx.core.app.NotificationManagerCompat
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.DialogTheme
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.util.DialogUtils2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils

class NotificationSettingsDialogHelper(private val baseView: BaseView){
    /**
     * Preference store used by every method here; all the keys it reads and writes are the
     * constants in the companion object.
     */
    private val sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(baseView.context)

    /**
     * todayShowCount is the count already stored for today; the stored value becomes that plus
     * one, so the call with 0 from showNotificationSettingDialogIfNeed always leaves 1.
     */
    private fun showNoticeSettingDialog(type: MomentNotificationDialogType,todayShowCount:Int = 0) {
        when(type){
            MomentNotificationDialogType.LIVE -> {
                // Writing 1 marks the LIVE prompt as shown; showNotificationSettingDialogIfNeed
                // compares against exactly 1 and skips the prompt from then on, until clearAll
                // removes the key.
                sharedPreferenceHelper.write(type.shareKey, 1)
            }
            else -> {
                sharedPreferenceHelper.write(
                    SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY,
                    todayShowCount+1
                )
                // Stored as epoch milliseconds and read back through getLong and
                // DateUtils.isToday.
                sharedPreferenceHelper.write(SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME,System.currentTimeMillis())
            }
        }
        val title = ResourceUtils.getString(R.string.notification_settings_dialog_title)
        val msg = ResourceUtils.getString(if (type == MomentNotificationDialogType.LIVE) com.live.common.R.string.live_notification_settings_tips else com.live.common.R.string.moment_notification_settings_tips )

        val positiveText = ResourceUtils.getString(R.string.turn_on_notification)
        // Uses context!!, so calling this when the view has no context throws
        // NullPointerException.
        val singleButtonDialog = DialogUtils2.getSingleButtonDialog(
            DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
            baseView.context!!,
            title,
            msg ,
            positiveText
        ) {
            // The button opens settings first, then closes the dialog under the same
            // DialogID.COMMON it was shown with.
            goNotificationSettings()
            baseView.cancelDialog(DialogID.COMMON)
        }
        baseView.showDialog(singleButtonDialog, DialogID.COMMON)
    }

    private fun log(msg:String){
        LogUtils.i("NotificationSettingsDialogHelper->$msg")
    }

    private fun goNotificationSettings() {
        val intent = Intent()
        // From API 26 the app's own notification page is opened by package extra; older versions
        // fall back to the app details screen addressed by a package: URI, with
        // FLAG_ACTIVITY_NEW_TASK added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, baseView.context?.packageName)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", baseView.context!!.packageName, null)
        }
        baseView.startActivity(intent)
    }

    private fun isTurnOnNotification():Boolean{
        return NotificationManagerCompat.from(baseView.context!!).areNotificationsEnabled()
    }

    fun showNotificationSettingDialogIfNeed(type: MomentNotificationDialogType){
        // Notifications are already on, so clearing every key here lets the LIVE prompt appear
        // again if the user later turns them off.
        if(isTurnOnNotification()){
            log("用户已经开启了通知权限，移除所有的标志位重新计算")
            clearAll()
            return
        }
        when(type){
            MomentNotificationDialogType.LIVE -> {
                // The default of 0 means a LIVE prompt that has never been shown reads as 0 and is
                // shown.
                val showTimes = sharedPreferenceHelper.getInt(type.shareKey, 0)
                if(showTimes != 1){
                    log("用户关注，展示未开启通知权限的dialog")
                    showNoticeSettingDialog(type)
                }
            }
            else -> {
                val triggers = triggerMap[type]
                // For the moment types the stored values are read and the trigger count is logged
                // (1 when nothing is stored), but the dialog below is shown on every call whatever
                // those values are.
                val time = sharedPreferenceHelper.getInt(type.shareKey,1)
                val todayShowCount = sharedPreferenceHelper.getInt(
                    SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY)
                val today = DateUtils.isToday(sharedPreferenceHelper.getLong(SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME))
                log("已经第$time 次触发")
                showNoticeSettingDialog(type,0)
            }
        }
    }

    /**
     * Removes all six keys: each type's own key plus the shared daily count and last-shown time.
     */
    private fun clearAll(){
        sharedPreferenceHelper.remove(SHARE_KEY_INT_LIVE_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_DETAIL_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_NEW_MESSAGE_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_MOMENT_LIST_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY)
        sharedPreferenceHelper.remove(SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME)
    }

    /**
     * Each type carries the preference key under which its prompt state is stored.
     */
    enum class MomentNotificationDialogType(val shareKey:String){
        LIVE(SHARE_KEY_INT_LIVE_NOTIFICATION_SETTING),
        MOMENT_LIST(SHARE_KEY_INT_MOMENT_MOMENT_LIST_NOTIFICATION_SETTING),
        MOMENT_DETAIL(SHARE_KEY_INT_MOMENT_DETAIL_NOTIFICATION_SETTING),
        MOMENT_NEW_MESSAGE(SHARE_KEY_INT_MOMENT_NEW_MESSAGE_NOTIFICATION_SETTING),
    }

    companion object{
        /**
         * Holds three values per moment type; LIVE has no entry, so a lookup for it returns null.
         */
        val triggerMap = mapOf(
            MomentNotificationDialogType.MOMENT_DETAIL to arrayOf(7,16,30),
            MomentNotificationDialogType.MOMENT_NEW_MESSAGE to arrayOf(3,8,15),
            MomentNotificationDialogType.MOMENT_LIST to arrayOf(10,20,30)
        )

        const val SHOW_TIME_ONE_DAY = 3

        const val SHARE_KEY_INT_LIVE_NOTIFICATION_SETTING = "live_notification_settings"
        const val SHARE_KEY_INT_MOMENT_DETAIL_NOTIFICATION_SETTING = "moment_detail_notification_settings"
        const val SHARE_KEY_INT_MOMENT_NEW_MESSAGE_NOTIFICATION_SETTING = "moment_new_message_notification_settings"
        const val SHARE_KEY_INT_MOMENT_MOMENT_LIST_NOTIFICATION_SETTING = "moment_moment_list_notification_settings"
        const val SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY = "moment_moment_tips_time_today_notification_settings"
        const val SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME = "moment_notification_show_last_time"
    }
}
