package com.tordatix.core.request

import com.tordatix.core.api.CoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import okhttp3.ResponseBody
import retrofit2.Response

/** The CoreService that Retrofit creates over HttpManager's set-up. */
val coreService: CoreService by lazy { HttpManager.retrofit.create(CoreService::class.java) }

/** Sends this request through doGet and returns the Response. */
suspend fun Request.execute(service: CoreService): Response<ResponseBody> =
    service.doGet(headers, url)!!

/** [Request.execute] with the Response typed by the caller. */
@Suppress("UNCHECKED_CAST")
@JvmName("executeAs")
suspend fun <T> execute(request: Request, service: CoreService): T = request.execute(service) as T
