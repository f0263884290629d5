package com.tordatix.coin.dto

/** A hot city of the city choice, with its picture. */
data class HotCityDto(
    val name: String,
    val res: Int
)
