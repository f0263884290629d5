package com.tordatix.coin.bean.bus.detail

/** A station of a line: whether a bus is there, and whether it is the user's station. */
data class Station(val bus_staname: String?, val isHasBus: Boolean = false, val isCurrent: Boolean = false)
