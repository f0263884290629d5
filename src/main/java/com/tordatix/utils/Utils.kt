package com.tordatix.utils

import android.app.Application

object Utils {
    /** The running application, as the framework's ActivityThread knows it. */
    @JvmStatic
    fun getApp(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
