package com.tordatix.coin.dto

/** A nearby station (a group of the list) and the state of loading its lines. */
data class StationGroup(
    val name: String = "",
    var loading: Boolean = true,
    var error: Boolean = false
)
