package com.tordatix.coin.dto

/** A nearby station (a group of the list) and the state of loading its lines (loading while a request is out). */
data class StationGroup(
    val name: String = "",
    var loading: Boolean = false,
    var error: Boolean = false
)
