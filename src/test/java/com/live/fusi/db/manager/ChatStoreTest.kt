/*
 * Checks the chat store on DbHelper's SQLite tables under Robolectric, with account "1" signed in.
 * Before each test the single-message, recent and blacklist tables are emptied, so no test sees
 * another's rows. Messages go in through ChatMessageManager.addSingleChatMessage and are read back
 * through getMessages and getByMsgid. Unread counts and conversation rows come from RecentManger,
 * and blocking is set through BlacklistManager.
 */
package com.live.fusi.db.manager

import android.app.Application
import com.caldalio.Basic
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.entity.ChatInfo
import com.live.fusi.db.DbHelper
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat store's rules: message order and time marks, unread counts, blacklisted senders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStoreTest {
    private val store get() = ChatMessageManager.getInstance()

    @Before
    fun setUp() {
        Basic.init(RuntimeEnvironment.getApplication())
        AccountInfoUtils.setCurrentAccount(Account().apply { uid = "1"; token = "t1" })
        val db = DbHelper.getInstance(RuntimeEnvironment.getApplication()).writableDatabase
        listOf(DbHelper.TABLE_SINGLE_MESSAGE, DbHelper.TABLE_RECENT, DbHelper.TABLE_BLACKLIST).forEach { db.delete(it, null, null) }
    }

    /**
     * The chat info names the other side. In text("b", "1", "2", …) the sender is the signed-in
     * "1", so the target is "2". The content is "m" plus the id, so id "c" reads "mc".
     */
    private fun text(id: String, from: String, to: String, time: Long) = SingleTextMessage().apply {
        msgid = id; fromUid = from; toUid = to; msgTime = time; content = "m$id"
        chatInfo = ChatInfo.build(if (from == "1") to else from, "Bo", "face", 0)
    }

    @Test
    fun messagesComeBackNewestFirstWithTheirTimeShownAfterAGap() {
        // Four messages to or from "2" are added out of time order: a at start, d (a gift) at +30
        // s, b at +60 s, and c at more than TIME_GAP after b.
        val start = 1_000_000L
        store.addSingleChatMessage(text("a", "2", "1", start), true)
        store.addSingleChatMessage(text("b", "1", "2", start + 60_000), false)
        store.addSingleChatMessage(text("c", "2", "1", start + 60_000 + ChatMessageManager.TIME_GAP + 1), true)
        store.addSingleChatMessage(SingleGiftMessage().apply { msgid = "d"; fromUid = "2"; toUid = "1"; msgTime = start + 30_000 }, true)

        val messages = store.getMessages("2", 0, 10)
        // Messages come back newest first by msgTime, not by insertion: c, b, d, a. Only a, the
        // oldest, and c, which comes more than TIME_GAP after b, carry a time mark (1).
        assertEquals(listOf("c", "b", "d", "a"), messages.map { it.msgid })
        assertEquals(listOf(1, 0, 0, 1), messages.map { it.timeState })
        assertTrue(messages[3] is SingleTextMessage && messages[2] is SingleGiftMessage)
        // A non-zero second argument bounds the page. At start + 60 000 it returns d and a, so b,
        // whose time equals the bound, is left out.
        assertEquals(listOf("d", "a"), store.getMessages("2", start + 60_000, 10).map { it.msgid })

        val read = store.getByMsgid("2", "b")!!.apply { readState = 1 }
        // Updating a stored message by its msgid rewrites its row: the count stays at four and the
        // new readState reads back.
        store.addOrUpdateMessage("2", read)
        assertEquals(4, store.getMessages("2", 0, 10).size)
        assertEquals(1, store.getByMsgid("2", "b")!!.readState)
    }

    @Test
    fun unreadCountsReceivedMessagesPerConversationUntilCleared() {
        store.addSingleChatMessage(text("a", "2", "1", 10), true)
        store.addSingleChatMessage(text("b", "2", "1", 20), true)
        // c is sent by "1" itself, so it adds no unread, but it still becomes the conversation's
        // last content, "mc".
        store.addSingleChatMessage(text("c", "1", "2", 30), true)
        store.addSingleChatMessage(text("d", "3", "1", 40), true)

        assertEquals(2, RecentManger.getRecent(RecentManger.TYPE_SINGLE, "2")!!.unreadCount)
        assertEquals("mc", RecentManger.getRecent(RecentManger.TYPE_SINGLE, "2")!!.content)
        assertEquals(3, RecentManger.getUnreadFriendCount())
        // Conversations are listed newest first: "3" (time 40) before "2" (time 30). The title is
        // the name given in the chat info.
        assertEquals(listOf("3", "2"), RecentManger.getAllRecentByType(RecentManger.TYPE_SINGLE).map { it.targetId })
        assertEquals("Bo", RecentManger.getAllRecentByType(RecentManger.TYPE_SINGLE)[0].title)

        RecentManger.clearUnread(RecentManger.TYPE_SINGLE, "2")
        assertEquals(1, RecentManger.getAllUnreadCount())
        // After "2" is cleared, only d's unread is left. The notice call with true adds one more,
        // making 2.
        RecentManger.recentNotificationMessage("notice", 50, true)
        assertEquals(2, RecentManger.getAllUnreadCount())
        RecentManger.clearAllUnread()
        assertFalse(RecentManger.isShowFireFlyShareDot())
    }

    @Test
    fun aMessageDeliveredAgainIsCountedOnceAndKeepsItsTime() {
        store.addSingleChatMessage(text("a", "2", "1", 10), true)
        // The same msgid delivered twice is stored once: it counts as one unread and keeps the
        // first message's time mark.
        store.addSingleChatMessage(text("a", "2", "1", 10), true)

        assertEquals(1, RecentManger.getRecent(RecentManger.TYPE_SINGLE, "2")!!.unreadCount)
        assertEquals(1, store.getByMsgid("2", "a")!!.timeState)
    }

    @Test
    fun aBlacklistedSendersMessagesAreDropped() {
        BlacklistManager.addBlackUser("2")
        assertFalse(store.addSingleChatMessage(text("a", "2", "1", 10), true))
        // Blocking drops what "2" sends, not what "1" sends to "2". After unblocking, a message
        // from "2" is accepted and counted again.
        assertTrue(store.addSingleChatMessage(text("b", "1", "2", 20), false))
        assertNull(store.getByMsgid("2", "a"))
        assertEquals(0, RecentManger.getUnreadFriendCount())

        BlacklistManager.cancelBlackByUid("2")
        assertTrue(store.addSingleChatMessage(text("c", "2", "1", 30), true))
        assertEquals(1, RecentManger.getUnreadFriendCount())
    }
}
