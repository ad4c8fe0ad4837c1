/*
 * Feeds YzMessage frames straight into a Robolectric-built MySocketService and checks where they
 * land. A cid 2005 text goes to the chat store and the unread count, and a cid 2031 notice goes to
 * RecentManger's notification list. Each test starts signed in as "1" with the message and recent
 * tables emptied.
 */
package com.live.fusi.socket

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.live.fusi.db.DbHelper
import com.live.fusi.db.manager.ChatMessageManager
import com.live.fusi.db.manager.RecentManger
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Pushes that the IM socket hands on outside a room reach the chat store and the notices. */
@RunWith(RobolectricTestRunner::class)
class SocketPushTest {
    private lateinit var service: MySocketService

    @Before
    fun setUp() {
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "1"; token = "t1" })
        val db = DbHelper.getInstance(RuntimeEnvironment.getApplication()).writableDatabase
        listOf(DbHelper.TABLE_SINGLE_MESSAGE, DbHelper.TABLE_RECENT).forEach { db.delete(it, null, null) }
        service = Robolectric.buildService(MySocketService::class.java).create().get()
    }

    private fun receive(cid: Int, json: String) {
        service.receiveMessage(YzMessage.Builder().setCid(cid).setJson(json).build())
        // Runs the work the service posted to the main looper, so the store is written before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun chatMessageIsStoredAsUnread() {
        // Sent by "2" to "1", so it is filed under conversation "2" and counts as one unread.
        receive(2005, """{"msgType":1,"msgid":"m1","fromUid":"2","toUid":"1","msgTime":1000,"content":"hi"}""")
        assertEquals(listOf("m1"), ChatMessageManager.getInstance().getMessages("2", 0, 10).map { it.msgid })
        assertEquals(1, RecentManger.getUnreadFriendCount())
    }

    @Test
    fun systemNoticeIsListedInTheOfficialMessages() {
        receive(2031, """{"content":"Maintenance tonight","time":2000}""")
        assertEquals(listOf("Maintenance tonight"), RecentManger.getAllRecentByType(RecentManger.TYPE_NOTIFICATION).map { it.content })
    }
}
