/*
 * Sends a request through execute with coreService and parses the raw response body text into a
 * WeatherBean.
 */
package com.tordatix.coin.utils

import com.google.gson.reflect.TypeToken
import com.tordatix.coin.bean.weather.WeatherBean
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 天气请求
 */
suspend fun awaitWeather(requestBuilder: Request) = (execute<Response<ResponseBody>>(
    requestBuilder, coreService
).body() ?: throw Throwable("request body is null")).string().let {
    // The anonymous TypeToken supplies the target type to Gson, and a null body throws before any
    // parsing happens.
    HttpManager.gson.fromJson<WeatherBean>(it, object :
        TypeToken<WeatherBean>() {}.type)
}
