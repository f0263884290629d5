package com.tordatix.http

import apiserver.ApiServer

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
