package com.garletro.utils

import com.garletro.bean.local.IpLocationData
import com.garletro.bean.weather.WeatherDetailData
import java.net.URLEncoder

/**
 * Fuel price, IP location and weather; failed gets an error or an answer without data.
 */
class ApiMxnzpUtil {
    companion object {
        /** success gets the answer's text as it came. */
        fun getOli(city: String, failed: (() -> Unit)?, success: (String) -> Unit) =
            apiCall("api/oil?province=" + URLEncoder.encode(city, "UTF-8"), OliTypeToken(), failed, success) { it }

        /** The location of the caller's IP address. */
        fun getLocation(success: (IpLocationData) -> Unit, failed: (() -> Unit)?) =
            apiCall("api/ip", IpLocationTypeToken(), failed, success) { it.data ?: throw Throwable(it.msg) }

        /** The weather where the caller's IP address is. */
        fun getWeatherWithIp(success: (WeatherDetailData) -> Unit, failed: (() -> Unit)?) =
            apiCall("api/weather", WeatherTypeToken(), failed, success) { it.data ?: throw Throwable(it.msg) }

        fun getWeather(city: String, failed: (() -> Unit)?, success: (WeatherDetailData) -> Unit) =
            apiCall("api/weather?city=" + URLEncoder.encode(city, "UTF-8"), WeatherTypeToken(), failed, success) {
                it.data ?: throw Throwable(it.msg)
            }
    }
}
