package com.live.fusi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the cache of HTTP answers and the blacklist.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_HTTP_CACHE = "http_cache";
    public static final String TABLE_BLACKLIST = "blacklist";
    private static final String NAME = "fusi.db";
    private static final int VERSION = 1;
    private static DbHelper instance;

    private DbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HTTP_CACHE
                + " (http_key TEXT PRIMARY KEY, time INTEGER NOT NULL, json_data TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_BLACKLIST + " (uid TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
