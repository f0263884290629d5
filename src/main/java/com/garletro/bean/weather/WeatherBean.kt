package com.garletro.bean.weather

/**
 * Answer of the weather lookups: code 1 with data, or code 0 with msg.
 */
data class WeatherBean(
    val code: Int?,
    val msg: String?,
    val data: WeatherDetailData?
)
