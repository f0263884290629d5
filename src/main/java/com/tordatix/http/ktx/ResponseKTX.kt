/*
 * Reads a response body once into T. When T is String it returns the raw text, otherwise it parses
 * with HttpManager.gson using the full reified type, so generic arguments are kept.
 */
package com.tordatix.http.ktx

import com.google.gson.reflect.TypeToken
import com.tordatix.http.HttpManager
import okhttp3.ResponseBody

inline fun <reified T> ResponseBody.asClazz() =
    when (T::class.java.name) {
        (String::class.java.name) -> {
            string() as T
        }
        else -> {
            HttpManager.gson.fromJson<T>(
                string(),
                object : TypeToken<T>() {}.type
            )
        }
    }
