/*
 * Signs in user 9 with no diamonds, opens the "me" tab's task centre through openMeEntries, and
 * finds the nickname task's row by its full text. It then taps the row's button. Whether user 9's
 * taskProgress entry is set decides the row's label. With an entry of 1 the row reads 1/1 with
 * click_get, and tapping pays 50 diamonds. With no entry it reads 0/1 with task_go, and tapping
 * opens EditInfoFragment while the balance stays at 0.
 */
package com.live.fusi.ui.biz.myinfo

import android.view.View
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.myinfo.laidOut
import com.caldalio.myinfo.openMeEntries
import com.caldalio.zone.fragment.EditInfoFragment
import com.live.fusi.R
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "me" tab's task centre shows the server's tasks; a finished task's reward is received, an unfinished one leads to where it is done. */
@RunWith(RobolectricTestRunner::class)
class TaskCentreTest {
    private lateinit var backend: LocalBackend
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        // Starting from 0 makes the reward the whole balance: 0 + 50 gives the 50 asserted later.
        backend.addUser(9, "t9", "Ann").diamond = 0
    }

    @After
    fun tearDown() {
        // Clears the host property so the next test does not start with this backend's url.
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    @Test
    fun aFinishedTaskPaysItsReward() {
        // User 9's progress map gets key 3 at 1, which the row shows as "1/1".
        ZoneRoutes.of(backend).taskProgress[9L] = mutableMapOf(3 to 1)
        val nickname = nicknameTask("1/1")
        assertEquals(main.getString(R.string.click_get), nickname.text.toString())
        nickname.performClick()
        // Waits for the row's parent to show task_received. runCatching turns find's failure into
        // null so the wait retries.
        waitFor { runCatching { find(find(tasks(), "Set your nickname  1/1  +50").parent as View, main.getString(R.string.task_received)) }.getOrNull() }
        assertEquals(50L, backend.users[9L]!!.diamond)
    }

    @Test
    fun anUnfinishedTaskLeadsToWhereItIsDone() {
        val nickname = nicknameTask("0/1")
        assertEquals(main.getString(R.string.task_go), nickname.text.toString())
        nickname.performClick()
        waitFor { main.topFragment as? EditInfoFragment }
        // Going to the edit screen pays nothing, so the balance stays at 0.
        assertEquals(0L, backend.users[9L]!!.diamond)
    }

    /** Opens the task centre from the "me" tab: the button of the new-user task "Set your nickname" at [progress]. */
    private fun nicknameTask(progress: String): android.widget.Button {
        val opened = openMeEntries(backend, 9)
        // Kept for tasks() and for the tests' string lookups.
        main = opened.first
        opened.second.itemTask.performClick()
        val row = waitFor { runCatching { find(tasks(), "Set your nickname  $progress  +50") }.getOrNull() }
        // The row's text view sits inside a parent that also holds the task's button.
        return (row.parent as View).findViewById(R.id.tv_complete_task)
    }

    /**
     * The cast fails if the task centre is not on top. laidOut runs a layout pass so the rows
     * exist to search.
     */
    private fun tasks(): View = laidOut((main.topFragment as TaskFragment).requireView())
}
