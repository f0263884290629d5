/*
 * The payload of a successful weather answer, handed to success; every field, temperature
 * included, is a string.
 */
package com.garletro.bean.weather

data class WeatherDetailData(
    val address: String?,
    val weather: String?,
    val temp: String?,
    val windDirection: String?,
    val windPower: String?,
    val humidity: String?,
    val reportTime: String?
)
