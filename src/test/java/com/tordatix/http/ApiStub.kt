package com.tordatix.http

import android.os.Looper
import apiserver.ApiServer
import org.robolectric.Shadows.shadowOf

/**
 * Starts the API stand-in once per test JVM (on a free loopback port) and points HttpManager's
 * base-address setting at it.
 */
object ApiStub {
    val url: String
        get() = (System.getProperty("tordatix.stub.url")
            ?: "http://127.0.0.1:${ApiServer.start(0).address.port}/".also { System.setProperty("tordatix.stub.url", it) })
            .also {
                System.setProperty(HttpManager.BASE_URL_KEY, it)
                HttpManager.retrofit // built now, on the stand-in's address
            }
}

/** Runs the main looper until done() holds (answers from the stand-ins come on other threads), 10 s at most. */
fun idleMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
