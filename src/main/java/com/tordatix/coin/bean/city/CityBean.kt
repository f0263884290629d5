package com.tordatix.coin.bean.city

/** One city of the city list. */
data class CityBean(
    val city: String?,
    val cityid: String?
)
