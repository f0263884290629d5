package com.tordatix.coin.bean.weather

/**
 * The weather answer as the app reads it: code 1 with data, or code 0 with msg.
 */
data class WeatherBean(
    val code: Int?,
    val msg: String?,
    val data: Data?
)
