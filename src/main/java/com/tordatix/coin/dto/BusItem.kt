package com.tordatix.coin.dto

/** A line that stops at a nearby station, with its next arrivals once looked up. */
data class BusItem(val line: String) {
    var bus_linestrid: String? = null
    var bus_linenum: String? = null
    var bus_staname: String? = null
    var estimatedArrivalTimes: List<String> = emptyList()
    var loading = false
}
