package com.tordatix.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast


/** Shows msg as a short toast, from any thread. */
fun toast(msg: String) {
    val show = { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else runUIThread(action = show)
}

/** Runs action on the main thread after delay ms. */
fun runUIThread(delay: Long = 0, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, delay)
}

/** Starts the activity clazz, with the extras that block puts, from the application context. */
fun startAct(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(Utils.getApp(), clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    Utils.getApp().startActivity(intent.apply(block))
}

inline fun <reified T> startAct(noinline block: Intent.() -> Unit = {}) = startAct(T::class.java, block)

/** The versionName of the app's package. */
fun getAppVersionName(): String =
    Utils.getApp().run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""
