package com.tordatix.coin.dto

/** A row of the city list: a city, or (isSide) the letter header above its cities. */
data class CityDto(val name: String, val id: String, val isSide: Boolean = false)
