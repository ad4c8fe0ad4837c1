package com.live.fusi.db.manager

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.caldalio.Basic
import com.live.fusi.db.DbHelper

/**
 * The users the current account has blacklisted, kept in the local database so that their
 * messages and calls are refused at once; the server's list replaces it on each sync.
 */
object BlacklistManager {
    private fun db(): SQLiteDatabase = DbHelper.getInstance(Basic.context!!).writableDatabase

    fun isBlackUser(uid: String): Boolean {
        db().query(DbHelper.TABLE_BLACKLIST, arrayOf("uid"), "uid = ?", arrayOf(uid), null, null, null).use {
            return it.moveToFirst()
        }
    }

    fun addBlackUser(uid: String) {
        val values = ContentValues()
        values.put("uid", uid)
        db().insertWithOnConflict(DbHelper.TABLE_BLACKLIST, null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun cancelBlackByUid(uid: String) {
        db().delete(DbHelper.TABLE_BLACKLIST, "uid = ?", arrayOf(uid))
    }

    /** Replaces the whole list with the server's. */
    fun replaceAll(uids: List<String>) {
        val db = db()
        db.beginTransaction()
        try {
            db.delete(DbHelper.TABLE_BLACKLIST, null, null)
            uids.forEach { addBlackUser(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
