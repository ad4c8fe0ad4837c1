package com.live.fusi.db.manager

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.caldalio.Basic
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.eventbus.RecentEvent
import com.google.gson.Gson
import com.live.fusi.R
import com.live.fusi.db.DbHelper
import com.live.fusi.entity.biz.RecentChat
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage
import com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage
import com.live.fusi.entity.biz.im.singlechat.SinglePrivateLiveMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage
import com.live.fusi.entity.biz.im.singlechat.SingleTipsMessage
import com.live.fusi.entity.db.Table
import com.live.fusi.lib_event_bus.EventBus

/**
 * The recent conversations (the message list), one row per type and target: its last message as a
 * line of text, its time and its unread count. Types: TYPE_SINGLE one-to-one chats (the customer
 * service too, id "1000"), TYPE_KEFU the web customer service, TYPE_NOTIFICATION pushed notices,
 * TYPE_DYNAMIC moment messages. A conversation's new message is posted as RecentEvent type 1.
 * Each notice is kept too (the official messages list), and a chat's unsent text as its draft.
 */
object RecentManger {
    const val TYPE_SINGLE = 0
    const val TYPE_KEFU = 21
    const val TYPE_NOTIFICATION = 22
    const val TYPE_DYNAMIC = 23
    const val KEFU_ID = "1000"

    private val gson = Gson()

    private fun db(): SQLiteDatabase = DbHelper.getInstance(Basic.context!!).writableDatabase

    /**
     * Moves the message's conversation to the top with the message as its last line. isMine tells
     * whose message it is (the target is then its toUid, else its fromUid); isKefu files it under
     * the web customer service; an unread message counts one more unread.
     */
    fun recentByMessageBean(isMine: Boolean, isKefu: Boolean, message: BaseSingleMessage, isUnread: Boolean) {
        val type = if (isKefu) TYPE_KEFU else TYPE_SINGLE
        val target = (if (isKefu) KEFU_ID else if (isMine) message.toUid else message.fromUid) ?: return
        val old = getRecent(type, target)
        val json = message.chatInfo?.let { gson.toJson(it) } ?: old?.json
        val time = if (message.msgTime > 0) message.msgTime else System.currentTimeMillis()
        save(Table.RecentBean(type, target, time, preview(message), (old?.unreadCount ?: 0) + if (isUnread) 1 else 0, json))
        EventBus.get().post(RecentEvent(1, getAllRecentByType(type).first { it.targetId == target }))
    }

    /** A pushed notice: its title becomes the notification row's last line, json (its click type and data) the row's. */
    @JvmOverloads
    fun recentNotificationMessage(title: String, time: Long, isUnread: Boolean, json: String? = null) {
        val old = getRecent(TYPE_NOTIFICATION, null)
        save(Table.RecentBean(TYPE_NOTIFICATION, null, time, title, (old?.unreadCount ?: 0) + if (isUnread) 1 else 0, json))
        db().insert(DbHelper.TABLE_NOTICE, null, ContentValues().apply {
            put("time", time)
            put("content", title)
            put("json", json)
        })
    }

    /** Every notice received, the latest first. */
    fun getNotices(): List<Table.RecentBean> {
        val list = ArrayList<Table.RecentBean>()
        db().query(DbHelper.TABLE_NOTICE, arrayOf("time", "content", "json"), null, null, null, null, "time DESC, rowid DESC").use {
            while (it.moveToNext()) list.add(Table.RecentBean(TYPE_NOTIFICATION, null, it.getLong(0), it.getString(1), 0, it.getString(2)))
        }
        return list
    }

    /** Keeps the text typed to uid and not sent as the chat's draft; a blank one drops it. */
    fun saveDraft(uid: String, draft: String?) {
        if (draft.isNullOrBlank()) {
            db().delete(DbHelper.TABLE_FRIEND_CONFIG, "uid = ?", arrayOf(uid))
        } else {
            db().insertWithOnConflict(DbHelper.TABLE_FRIEND_CONFIG, null, ContentValues().apply {
                put("uid", uid)
                put("draft", draft)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun getDraft(uid: String?): String? =
        db().query(DbHelper.TABLE_FRIEND_CONFIG, arrayOf("draft"), "uid = ?", arrayOf(uid ?: ""), null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    private fun save(bean: Table.RecentBean) {
        val values = ContentValues()
        values.put("chat_type", bean.chatType)
        values.put("target_id", bean.targetId ?: "")
        values.put("time", bean.time)
        values.put("content", bean.content)
        values.put("unread", bean.unreadCount)
        values.put("json", bean.json)
        db().insertWithOnConflict(DbHelper.TABLE_RECENT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun preview(message: BaseSingleMessage): String = when (message) {
        is SingleTextMessage -> message.content.orEmpty()
        is SingleTipsMessage -> message.content.orEmpty()
        is SingleNoticeMessage -> message.content.orEmpty()
        is SinglePrivateLiveMessage -> message.title.orEmpty()
        else -> Basic.context!!.getString(
            when (message.msgType) {
                2 -> R.string.chat_preview_picture
                6 -> R.string.chat_preview_voice
                18 -> R.string.chat_preview_video
                12 -> R.string.chat_preview_gift
                7, 14 -> R.string.chat_preview_call
                else -> R.string.chat_preview_other
            }
        )
    }

    fun getRecent(type: Int, targetId: String?): Table.RecentBean? {
        db().query(DbHelper.TABLE_RECENT, arrayOf("time", "content", "unread", "json"), "chat_type = ? AND target_id = ?",
            arrayOf(type.toString(), targetId ?: ""), null, null, null).use {
            return if (it.moveToFirst()) Table.RecentBean(type, targetId, it.getLong(0), it.getString(1), it.getInt(2), it.getString(3)) else null
        }
    }

    /** The conversations of a type, the latest first. */
    fun getAllRecentByType(type: Int): List<RecentChat> {
        val list = ArrayList<RecentChat>()
        db().query(DbHelper.TABLE_RECENT, arrayOf("target_id", "time", "content", "json"), "chat_type = ?",
            arrayOf(type.toString()), null, null, "time DESC").use {
            while (it.moveToNext()) {
                val info = it.getString(3)?.let { json -> gson.fromJson(json, ChatInfo::class.java) }
                list.add(RecentChat().apply {
                    chatType = type
                    targetId = it.getString(0)
                    time = it.getLong(1)
                    content = it.getString(2)
                    title = info?.nickname
                    face = info?.face
                    draft = if (type == TYPE_SINGLE) getDraft(targetId) else null
                })
            }
        }
        return list
    }

    /** Clears the unread count of one conversation, or of all of the type when targetId is null. */
    fun clearUnread(type: Int, targetId: String?) {
        val values = ContentValues()
        values.put("unread", 0)
        if (targetId == null) {
            db().update(DbHelper.TABLE_RECENT, values, "chat_type = ?", arrayOf(type.toString()))
        } else {
            db().update(DbHelper.TABLE_RECENT, values, "chat_type = ? AND target_id = ?", arrayOf(type.toString(), targetId))
        }
    }

    fun clearAllUnread() {
        val values = ContentValues()
        values.put("unread", 0)
        db().update(DbHelper.TABLE_RECENT, values, null, null)
    }

    private fun sumUnread(selection: String?, args: Array<String>?): Int {
        db().query(DbHelper.TABLE_RECENT, arrayOf("SUM(unread)"), selection, args, null, null, null).use {
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    /** The unread messages of the one-to-one chats. */
    fun getUnreadFriendCount(): Int = sumUnread("chat_type = ?", arrayOf(TYPE_SINGLE.toString()))

    fun getAllUnreadCount(): Int = sumUnread(null, null)

    /** The red dot of the message entry: shown while any conversation has unread messages. */
    fun isShowFireFlyShareDot(): Boolean = getAllUnreadCount() > 0
}
