package com.tordatix.coin.dto

/** A row of the city list: a city, or (isSide) the pinyin letter heading the cities below it. */
data class CityDto(
    val name: String,
    val id: String,
    val isSide: Boolean = false
)
