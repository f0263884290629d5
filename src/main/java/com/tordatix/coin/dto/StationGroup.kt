package com.tordatix.coin.dto

/** A nearby station; its lines load when it is expanded. */
data class StationGroup(val name: String, var loading: Boolean = true, var error: Boolean = false)
