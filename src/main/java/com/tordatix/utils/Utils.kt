package com.tordatix.utils

import android.app.Application

object Utils {
    private val application: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    /** The running application, as the framework's ActivityThread knows it. */
    @JvmStatic
    fun getApp(): Application = application
}
