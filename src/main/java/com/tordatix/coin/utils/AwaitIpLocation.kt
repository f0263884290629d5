package com.tordatix.coin.utils

import com.garletro.bean.local.IpLocationBean
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import o0000ooO.o00O0O_2
import okhttp3.ResponseBody
import retrofit2.o000000O_2

/**
 * 定位请求
 */
suspend fun awaitIpLocation(requestBuilder: Request) = (execute<o000000O_2<ResponseBody>>(
    requestBuilder, coreService
).OooO00o() ?: throw Throwable("request body is null")).string().let {
    // A missing body throws before parsing; the text is parsed into IpLocationBean by the shared
    // Gson instance.
    HttpManager.gson.fromJson<IpLocationBean>(it, object :
        o00O0O_2<IpLocationBean>() {}.type)
}
