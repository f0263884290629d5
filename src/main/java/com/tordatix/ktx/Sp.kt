/*
 * Reads and writes strings and longs in the private "sp" preferences file, fetched from the
 * running application on every call; puts use apply, so the disk write happens in the background.
 */
package com.tordatix.ktx

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

/** The app's shared preferences, file "sp". */
private val sp: SharedPreferences get() = Utils.getApp().getSharedPreferences("sp", Context.MODE_PRIVATE)

/**
 * A missing key yields default.
 */
fun spGetString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

@JvmName("spGetStringOfKey")
fun String.spGetString(default: String = ""): String = spGetString(this, default)

fun spPutString(key: String, value: String) = sp.edit().putString(key, value).apply()

fun spGetLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

fun spPutLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
