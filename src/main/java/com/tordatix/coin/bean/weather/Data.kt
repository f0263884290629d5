package com.tordatix.coin.bean.weather

/**
 * The weather the home tab shows: temp and weather, e.g. "25" and "晴".
 */
data class Data(
    val weather: String?,
    val temp: String?
)
