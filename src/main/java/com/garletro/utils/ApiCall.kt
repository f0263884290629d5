package com.garletro.utils

import com.google.gson.reflect.TypeToken
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * GETs path under HttpManager.baseUrl as ApiRemoveUtil does: the body is read as text for a String
 * token and parsed by Gson otherwise, then pick takes what success gets. success and failed run on
 * the main thread; any throw (server down, no body, bad JSON, a throw in pick) ends in failed.
 */
internal fun <T, R> apiCall(
    path: String,
    token: TypeToken<T>,
    failed: (() -> Unit)?,
    success: (R) -> Unit,
    pick: (T) -> R
) {
    MainScope().launch {
        val request = HttpUtils.get(HttpManager.baseUrl + path)
        runCatching {
            withContext(Dispatchers.IO) {
                async {
                    val body = request.execute(coreService).body()
                        ?: throw Throwable("request body is null")
                    @Suppress("UNCHECKED_CAST")
                    pick(
                        if (token.rawType == String::class.java) body.string() as T
                        else HttpManager.gson.fromJson<T>(body.string(), token.type)
                    )
                }.apply { request.setDeferred(this) }.await()
            }
        }
            .onSuccess { success(it) }
            .onFailure { failed?.invoke() }
    }
}
