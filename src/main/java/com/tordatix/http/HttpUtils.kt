package com.tordatix.http

import com.tordatix.http.request.Request

object HttpUtils {
    /** A GET request for url (absolute, or relative to the Retrofit base address). */
    fun get(url: String) = Request(url)
}
