package com.tordatix.coin.dto

/**
 * A line at a nearby station (a child of the list), filled in by its line lookup, then its next
 * arrivals.
 */
data class BusItem(val line: String) {
    var bus_linestrid: String? = null
    var bus_linenum: String? = null
    var bus_staname: String? = null
    var estimatedArrivalTimes: List<String> = emptyList()
    var loading = false
}
