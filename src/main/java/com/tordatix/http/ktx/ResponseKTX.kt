package com.tordatix.http.ktx

import com.tordatix.http.HttpManager
import o0000ooO.o00O0O_2
import okhttp3.ResponseBody

/**
 * Only exactly String takes the raw-text path; any other type goes through Gson. Both paths call
 * string(), which reads the whole body.
 */
inline fun <reified T> ResponseBody.asClazz() =
    when (T::class.java.name) {
        (String::class.java.name) -> {
            string() as T
        }
        else -> {
            HttpManager.gson.fromJson<T>(
                string(),
                object : o00O0O_2<T>() {}.type
            )
        }
    }
