package com.tordatix.coin.bean.bus.detail

import com.google.gson.annotations.SerializedName

/** A stop of a line: whether a bus is there now, and whether it is the stop the user came from. */
data class Station(
    val bus_staname: String? = null,
    @SerializedName("hasBus") val isHasBus: Boolean = false,
    var isCurrent: Boolean = false
)
