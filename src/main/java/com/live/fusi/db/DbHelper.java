/*
 * Opens the app's SQLite file through one shared SQLiteOpenHelper and defines its six tables.
 * getInstance creates the helper on the first call and returns the same object afterwards.
 * onCreate builds every table for a new file, while onUpgrade adds only the tables an older stored
 * version lacks. Both paths call the same two creation helpers, so a new install and an upgraded
 * one end with the same schema.
 */
package com.live.fusi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the cache of HTTP answers, the blacklist, the one-to-one chat messages
 * (per conversation), the recent conversations with their unread counts, the unsent drafts per
 * user and the official notices received.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_HTTP_CACHE = "http_cache";
    public static final String TABLE_BLACKLIST = "blacklist";
    public static final String TABLE_SINGLE_MESSAGE = "single_message";
    public static final String TABLE_RECENT = "recent";
    public static final String TABLE_FRIEND_CONFIG = "friend_config";
    public static final String TABLE_NOTICE = "notice";
    private static final String NAME = "fusi.db";
    /**
     * When this is above the stored version, SQLiteOpenHelper calls onUpgrade with the old number;
     * each increase needs a matching step there.
     */
    private static final int VERSION = 3;
    /**
     * The single shared helper, assigned only inside the synchronized getInstance.
     */
    private static DbHelper instance;

    private DbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context when there is one so the long-lived helper does not
            // hold the caller's context; it falls back to the given context if that returns null.
            instance = new DbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // http_key is the primary key, so each key holds at most one cached answer with its time.
        db.execSQL("CREATE TABLE " + TABLE_HTTP_CACHE
                + " (http_key TEXT PRIMARY KEY, time INTEGER NOT NULL, json_data TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_BLACKLIST + " (uid TEXT PRIMARY KEY)");
        createChatTables(db);
        createDraftAndNoticeTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The two checks are independent, not else-if: a file at version 1 runs both and gains the
        // chat tables, then the draft and notice tables; a file at version 2 runs only the second.
        if (oldVersion < 2) {
            createChatTables(db);
        }
        if (oldVersion < 3) {
            createDraftAndNoticeTables(db);
        }
    }

    private static void createChatTables(SQLiteDatabase db) {
        // The composite key (target_uid, msgid) lets the same msgid appear under different
        // conversations but only once within one.
        db.execSQL("CREATE TABLE " + TABLE_SINGLE_MESSAGE + " (target_uid TEXT NOT NULL, msgid TEXT NOT NULL,"
                + " from_uid TEXT, msg_type INTEGER NOT NULL, service_id INTEGER NOT NULL, msg_time INTEGER NOT NULL,"
                + " read_state INTEGER NOT NULL, time_state INTEGER NOT NULL, json TEXT NOT NULL,"
                + " PRIMARY KEY (target_uid, msgid))");
        // One row per (chat_type, target_id) pair; json is the only column that may be null.
        db.execSQL("CREATE TABLE " + TABLE_RECENT + " (chat_type INTEGER NOT NULL, target_id TEXT NOT NULL,"
                + " time INTEGER NOT NULL, content TEXT NOT NULL, unread INTEGER NOT NULL, json TEXT,"
                + " PRIMARY KEY (chat_type, target_id))");
    }

    private static void createDraftAndNoticeTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FRIEND_CONFIG + " (uid TEXT PRIMARY KEY, draft TEXT)");
        // The notice table has no primary key, so identical notices can be stored more than once,
        // and draft may be null for a user.
        db.execSQL("CREATE TABLE " + TABLE_NOTICE + " (time INTEGER NOT NULL, content TEXT NOT NULL, json TEXT)");
    }
}
