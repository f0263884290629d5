package com.tordatix.http

import com.google.gson.Gson
import retrofit2.Retrofit

/**
 * The shared Gson and Retrofit set-up.
 */
object HttpManager {
    /** The setting that holds the API server's base address (a system property). */
    const val BASE_URL_KEY = "tordatix.api.url"

    /** The API server's base address, read from [BASE_URL_KEY] on each use; it ends with "/". */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_KEY, "https://api.example/")

    val gson = Gson()

    val retrofit: Retrofit by lazy { Retrofit.Builder().baseUrl(baseUrl).build() }
}
