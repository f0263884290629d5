package com.tordatix.coin.dto

/** A hot city with its picture. */
data class HotCityDto(val name: String, val res: Int)
