package com.live.fusi.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldalio.Basic;
import com.google.gson.Gson;
import com.live.fusi.db.DbHelper;
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleCardMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.fusi.entity.eventbus.SingleMsgEvent;
import com.live.fusi.lib_event_bus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one chat messages in the local database, kept per conversation (the other side's
 * uid) and read back newest first. A message whose time is more than TIME_GAP after the one before
 * it in its conversation shows its time (timeState 1). Each added message is posted as a
 * SingleMsgEvent.
 */
public class ChatMessageManager {
    public static final long TIME_GAP = 5 * 60 * 1000L;
    private static ChatMessageManager instance;
    private final Gson gson = new Gson();

    public static synchronized ChatMessageManager getInstance() {
        if (instance == null) {
            instance = new ChatMessageManager();
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DbHelper.getInstance(Basic.context).getWritableDatabase();
    }

    /** The message class of each msgType; other types are read as plain text messages. */
    public static Class<? extends BaseSingleMessage> classOf(int msgType) {
        switch (msgType) {
            case 2: return SinglePictureMessage.class;
            case 3: return SingleNoticeMessage.class;
            case 6: return SingleVoiceMessage.class;
            case 7: return SingleCallVideoMessage.class;
            case 8: return SingleCardMessage.class;
            case 10: return SingleLocationMessage.class;
            case 12: return SingleGiftMessage.class;
            case 13: return SingleTipsMessage.class;
            case 14: return SingleInviteCallMessage.class;
            case 15: return SingleTransferMessage.class;
            case 17: return SinglePrivateLiveMessage.class;
            case 18: return SingleVideoMessage.class;
            case 19: return SingleLiveRoomMessage.class;
            case 21: return SingleSubscribeUpdateMessage.class;
            case 22: return SingleSubscribeStateMessage.class;
            default: return SingleTextMessage.class;
        }
    }

    public BaseSingleMessage fromJson(int msgType, String json) {
        return gson.fromJson(json, classOf(msgType));
    }

    /** Stores the message under the conversation uid, replacing the stored copy with the same msgid. */
    public void addOrUpdateMessage(String uid, BaseSingleMessage message) {
        ContentValues values = new ContentValues();
        values.put("target_uid", uid);
        values.put("msgid", message.msgid);
        values.put("from_uid", message.fromUid);
        values.put("msg_type", message.msgType);
        values.put("service_id", message.serviceId);
        values.put("msg_time", message.msgTime);
        values.put("read_state", message.readState);
        values.put("time_state", message.timeState);
        values.put("json", gson.toJson(message));
        db().insertWithOnConflict(DbHelper.TABLE_SINGLE_MESSAGE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Adds a message of a conversation that is not open: a message from a blacklisted user is
     * dropped (false). Otherwise it gets its time state, is stored, and its conversation moves to
     * the top of the recent list, one more unread when unread is true and it is not the user's own.
     */
    public boolean addSingleChatMessage(BaseSingleMessage message, boolean unread) {
        String target = message.targetUid();
        if (target == null || (!message.isFromMe() && BlacklistManager.INSTANCE.isBlackUser(target))) {
            return false;
        }
        BaseSingleMessage stored = getByMsgid(target, message.msgid);
        if (stored == null) {
            message.timeState = needShowTime(target, message.msgTime) ? 1 : 0;
        } else {
            message.timeState = stored.timeState;
        }
        addOrUpdateMessage(target, message);
        RecentManger.INSTANCE.recentByMessageBean(message.isFromMe(), false, message, unread && stored == null && !message.isFromMe());
        EventBus.get().post(new SingleMsgEvent(message));
        return true;
    }

    private boolean needShowTime(String uid, long msgTime) {
        try (Cursor cursor = db().rawQuery("SELECT MAX(msg_time) FROM " + DbHelper.TABLE_SINGLE_MESSAGE
                + " WHERE target_uid = ? AND msg_time <= ?", new String[]{uid, String.valueOf(msgTime)})) {
            return !cursor.moveToFirst() || cursor.isNull(0) || msgTime - cursor.getLong(0) > TIME_GAP;
        }
    }

    /** @return the stored message, or null when the conversation has none with this msgid */
    public BaseSingleMessage getByMsgid(String uid, String msgid) {
        try (Cursor cursor = db().query(DbHelper.TABLE_SINGLE_MESSAGE, new String[]{"msg_type", "json"},
                "target_uid = ? AND msgid = ?", new String[]{uid, msgid}, null, null, null)) {
            return cursor.moveToFirst() ? fromJson(cursor.getInt(0), cursor.getString(1)) : null;
        }
    }

    /** Up to count messages of the conversation older than beforeTime (0: the newest), newest first. */
    public List<BaseSingleMessage> getMessages(String uid, long beforeTime, int count) {
        List<BaseSingleMessage> messages = new ArrayList<>();
        String before = String.valueOf(beforeTime > 0 ? beforeTime : Long.MAX_VALUE);
        try (Cursor cursor = db().query(DbHelper.TABLE_SINGLE_MESSAGE, new String[]{"msg_type", "json"},
                "target_uid = ? AND msg_time < ?", new String[]{uid, before}, null, null,
                "msg_time DESC, rowid DESC", String.valueOf(count))) {
            while (cursor.moveToNext()) {
                messages.add(fromJson(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return messages;
    }

    public void deleteMessage(String uid, String msgid) {
        db().delete(DbHelper.TABLE_SINGLE_MESSAGE, "target_uid = ? AND msgid = ?", new String[]{uid, msgid});
    }
}
