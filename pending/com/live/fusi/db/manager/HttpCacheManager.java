package com.live.fusi.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldalio.Basic;
import com.live.fusi.db.DbHelper;
import com.live.fusi.entity.db.Table;

/**
 * Keeps the last answer of each cached request in the local database, keyed by the request's
 * cache key; a newer answer replaces the older one.
 */
public class HttpCacheManager {
    private static HttpCacheManager instance;

    public static synchronized HttpCacheManager getInstance() {
        if (instance == null) {
            instance = new HttpCacheManager();
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DbHelper.getInstance(Basic.context).getWritableDatabase();
    }

    public void saveCache(String key, String jsonData) {
        ContentValues values = new ContentValues();
        values.put("http_key", key);
        values.put("time", System.currentTimeMillis());
        values.put("json_data", jsonData);
        db().insertWithOnConflict(DbHelper.TABLE_HTTP_CACHE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** @return the cached answer, or null when the key has none */
    public Table.HttpCacheBean getCacheByHttpKey(String key) {
        try (Cursor cursor = db().query(DbHelper.TABLE_HTTP_CACHE, new String[]{"time", "json_data"},
                "http_key = ?", new String[]{key}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return new Table.HttpCacheBean(key, cursor.getLong(0), cursor.getString(1));
            }
            return null;
        }
    }
}
