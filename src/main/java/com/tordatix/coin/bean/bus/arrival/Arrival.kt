package com.tordatix.coin.bean.bus.arrival

/** A coming bus: its arrival time "HH:mm" and the minutes until then. */
data class Arrival(
    val time: String?,
    val minutes: Int
)
