/*
 * Points HostManager at a local backend and writes user 9's uid and token into the "account"
 * preferences, so each MainActivity starts signed in. The first test closes stranger messages
 * through a confirm dialog and reopens them without one, following the backend's strangerState
 * from 1 back to 0. The second turns off the live push switch in notification settings, checking
 * that push.live becomes 0. The third confirms "clear all unread" and waits for the backend to see
 * the clear request. The switch's state is read from the resource its drawable was made from and
 * compared with the first state seen, not with a named drawable.
 */
package com.live.fusi.ui.biz.settings

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.main.homepage.widget.ZhaiRelatedSettingDialog
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment
import com.live.fusi.ui.biz.settings.fragment.NotificationSettingsFragment
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2
import com.live.fusi.waitFor
import localbackend.LocalBackend
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings' message settings stop and let in messages from strangers, and its push switches change; the server keeps the switches. */
@RunWith(RobolectricTestRunner::class)
class MessageSettingsTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(9, "t9", "Ann")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // commit() writes the preferences synchronously, so loadAccount on the next line already
        // finds user 9's account.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", """{"uid":"9","token":"t9"}""").commit()
        AccountInfoUtils.loadAccount()
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun closingStrangerMessagesAsksFirstAndTheServerKeepsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        YzRouter.get(IProviderApp::class.java)!!.goSetting(main)
        // Waits for the settings screen to be on top, then opens its message settings.
        waitFor { main.topFragment as? SettingsFragment2 }.clickMessageSettings()
        val page = waitFor { (main.topFragment as? MessageSettingsFragment)?.view }
        // The stranger row: its title, and the switch beside it.
        val row = find(page, main.getString(R.string.stranger_message_switch)).parent.parent as ViewGroup
        val switch = row.getChildAt(1) as ImageView
        // The switch is tapped once the page has the server's settings: their answer, taken after the switch's, would undo it.
        waitFor { (main.topFragment as MessageSettingsFragment).messageSettings.value?.takeIf { it.httpRequestHasData() } }
        // Records the drawable the switch shows while strangers are let in. Later checks compare
        // against it.
        val receiving = waitFor { shown(switch) }

        switch.performClick()
        val ask = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // find throws when the text is missing, so this checks that the dialog is the one about
        // closing stranger messages.
        find(ask.window!!.decorView, main.getString(R.string.close_stranger))
        // The second button confirms. The backend then stores strangerState 1, and the switch's
        // drawable changes.
        ask.findViewById<View>(R.id.custom_dialog_button2).performClick()
        waitFor { backend.users[9L]!!.settings["strangerState"]?.takeIf { it == 1 } }
        waitFor { switch.takeIf { shown(it) != receiving } }

        // Letting them in again asks nothing.
        switch.performClick()
        // Reopening sends strangerState 0 straight away, and the switch goes back to its first
        // drawable.
        waitFor { backend.users[9L]!!.settings["strangerState"]?.takeIf { it == 0 } }
        waitFor { switch.takeIf { shown(it) == receiving } }
    }

    /** The settings' notifications row lists the push switches the server keeps; a tap turns one off there. */
    @Test
    fun aPushSwitchListedInTheNotificationSettingsIsTurnedOff() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        YzRouter.get(IProviderApp::class.java)!!.goSetting(main)
        find(waitFor { (main.topFragment as? SettingsFragment2)?.view }, main.getString(R.string.settings_row_notifications)).performClick()
        val list = waitFor { (main.topFragment as? NotificationSettingsFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val live = main.getString(R.string.push_switch_live)
        // The switch shows as on, with its title and a tick. Tapping it sends the change.
        waitFor { runCatching { find(laidOut(list), "$live  ✓") }.getOrNull() }.performClick()
        // The backend's push.live setting becomes 0 once the tap reaches it.
        waitFor { backend.users[9L]!!.settings["push.live"]?.takeIf { it == 0 } }
        // After the switch goes off, waits until a view with the plain title is found in the list,
        // laid out again.
        waitFor { runCatching { find(laidOut(list), live) }.getOrNull() }
    }

    /** The message settings dialog's "clear all unread", once confirmed, asks the server to clear the counts. */
    @Test
    fun clearingAllUnreadAsksTheServer() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()
        // The dialog is built over the top fragment, taken as a BaseView, and shown directly
        // rather than reached through menus.
        ZhaiRelatedSettingDialog(waitFor { main.topFragment as? BaseView }, main).apply { show() }
            .findViewById<View>(R.id.view_clear_unread).performClick()
        // The confirm dialog's second button is the one that goes ahead with clearing.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.custom_dialog_button2) }.performClick()
        // Passes once the backend has seen a request to the clear path.
        waitFor { backend.requests.takeIf { "/user/trade/remind/read" in it } }
    }

    /**
     * A RecyclerView binds no rows before measure and layout. Each call runs a fresh 720×1280
     * pass, so rows bound since the last pass become visible.
     */
    private fun laidOut(view: View) = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    /**
     * Null while the switch has no drawable, which keeps a wait going. Otherwise it is the
     * resource id the drawable came from, which tells the two states apart.
     */
    private fun shown(image: ImageView) = image.drawable?.let { shadowOf(it).createdFromResId }
}
