/*
 * Sends one GET request that passes a URL to a remote endpoint and returns the parsed DecodeBean
 * through callbacks. The request is built in MainScope and executed on the IO dispatcher. Its JSON
 * body is parsed with the shared HttpManager Gson instance. Either success or failed then runs
 * back on the main thread.
 */
package com.garletro.utils

import com.garletro.bean.remove.DecodeBean
import com.google.gson.reflect.TypeToken
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApiRemoveUtil {
    companion object {
        fun getUrlCode(
            url: String,
            success: (DecodeBean) -> Unit,
            failed: () -> Unit
        ) {
            MainScope().launch {
                // The url is encoded as UTF-8 so that its own ? and & characters stay inside the
                // url parameter.
                val request = HttpUtils.get(HttpManager.baseUrl + "api/vip/YOUR_API_KEY/236/?url=" + URLEncoder.encode(url, "UTF-8"))
                // Any throwable from executing, a null body or parsing ends in failed(), and the
                // exception itself is discarded.
                runCatching {
                    withContext(Dispatchers.IO) {
                        // The Deferred is registered with the request through setDeferred before
                        // it is awaited.
                        async {
                            // A null body becomes a thrown Throwable, so it takes the failure path
                            // instead of reaching success.
                            val body = request.execute(coreService).body()
                                ?: throw Throwable("request body is null")
                            if (DecodeBean::class.java.name == String::class.java.name) {
                                body.string() as DecodeBean
                            } else {
                                HttpManager.gson.fromJson<DecodeBean>(
                                    body.string(),
                                    object : TypeToken<DecodeBean>() {}.type
                                )
                            }
                        }.apply { request.setDeferred(this) }.await()
                    }
                }
                    .onSuccess { success(it) }
                    .onFailure { failed() }
            }
        }
    }
}
