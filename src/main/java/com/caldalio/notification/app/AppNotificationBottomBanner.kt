package com.caldalio.notification.app

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.live.fusi.R

/**
 * The banner that asks the user to turn on the app's notifications, with a line saying why (a
 * followed anchor goes live, a call comes in) and a button that opens the notification settings.
 */
class AppNotificationBottomBanner(context: Context) : LinearLayout(context) {
    private val message = TextView(context).apply { setText(R.string.app_notification_banner_default) }

    /** Taps on the turn-on button; the dialog that shows the banner closes itself there too. */
    var onTurnOn: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(message)
        addView(Button(context).apply {
            setText(R.string.app_notification_turn_on)
            setOnClickListener {
                AppNotificationHelper.openNotificationSettings(context)
                onTurnOn?.invoke()
            }
        })
    }

    /** The wording for the call-answering switch: calls ring only with notifications on. */
    fun showSetVChatSettingsStyle() {
        message.setText(R.string.app_notification_banner_vchat)
    }

    fun showLeaveLiveStyle() {
        message.setText(R.string.app_notification_banner_leave_live)
    }

    fun showFollowedAnchorStyle(nickname: String) {
        message.text = context.getString(R.string.app_notification_banner_followed, nickname)
    }
}
