package com.tordatix.http.request

import kotlinx.coroutines.Deferred

/**
 * A GET request for CoreService.doGet; it keeps the Deferred that runs it.
 */
class Request(val url: String) {
    val headers = HashMap<String, String>()
    private var deferred: Deferred<*>? = null

    fun setDeferred(deferred: Deferred<*>) {
        this.deferred = deferred
    }
}
