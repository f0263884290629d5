package com.tordatix.coin.bean.bus.search

/** One way of a line: its id, number, shown name, first and last stop. */
data class BusSearchDetail(
    val bus_linestrid: String?,
    val bus_linenum: String?,
    val bus_staname: String?,
    val bus_stastan: String?,
    val bus_endstan: String?
)
