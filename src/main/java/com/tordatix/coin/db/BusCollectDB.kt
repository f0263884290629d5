/*
 * Stores favourite lines in one SQLite table keyed by bus_linestrid and reads them back. Each
 * record saves or deletes itself. The companion lists all rows, checks one id, and opens the
 * database through one SQLiteOpenHelper, which is rebuilt when the application context changes.
 * Every method gets the database through the synchronized db function.
 */
package com.tordatix.coin.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * A favourite line (one way of it), kept in the app's SQLite database, newest first.
 */
data class BusCollectDB(
    val bus_linestrid: String,
    val bus_linenum: String?,
    val bus_staname: String?,
    val bus_stastan: String?,
    val bus_endstan: String?
) {
    /** Adds the line, or moves it to the top when it is already a favourite. */
    fun save(context: Context) {
        val values = ContentValues().apply {
            put("bus_linestrid", bus_linestrid)
            put("bus_linenum", bus_linenum)
            put("bus_staname", bus_staname)
            put("bus_stastan", bus_stastan)
            put("bus_endstan", bus_endstan)
        }
        // replace deletes any row with the same bus_linestrid and inserts a fresh one with a rowid
        // above the rest, which puts it first under rowid DESC.
        db(context).replace(TABLE, null, values)
    }

    fun delete(context: Context) {
        db(context).delete(TABLE, "bus_linestrid = ?", arrayOf(bus_linestrid))
    }

    companion object {
        private const val TABLE = "bus_collect"
        private var helper: SQLiteOpenHelper? = null
        private var app: Context? = null

        fun all(context: Context): List<BusCollectDB> =
            db(context).query(TABLE, null, null, null, null, null, "rowid DESC").use { c ->
                generateSequence { if (c.moveToNext()) c else null }.map {
                    // The index reads rely on the CREATE TABLE column order, since the query
                    // selects every column. The list is built inside use because the sequence is
                    // lazy and would otherwise read a closed cursor.
                    BusCollectDB(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4))
                }.toList()
            }

        fun isCollected(context: Context, lineStrId: String): Boolean =
            db(context).query(TABLE, null, "bus_linestrid = ?", arrayOf(lineStrId), null, null, null).use { it.count > 0 }

        @Synchronized
        private fun db(context: Context): SQLiteDatabase {
            // Keying on the application context keeps the helper from holding an activity.
            if (app !== context.applicationContext) {
                app = context.applicationContext
                helper = object : SQLiteOpenHelper(app, "coin.db", null, 1) {
                    override fun onCreate(db: SQLiteDatabase) {
                        db.execSQL("CREATE TABLE $TABLE (bus_linestrid TEXT PRIMARY KEY, bus_linenum TEXT, bus_staname TEXT, bus_stastan TEXT, bus_endstan TEXT)")
                    }

                    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }
            }
            return helper!!.writableDatabase
        }
    }
}
