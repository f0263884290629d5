package com.tordatix.log

import android.util.Log

/**
 * The app's log, under the tag "KLog".
 */
object KLog {
    private const val TAG = "KLog"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
