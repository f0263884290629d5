package com.tordatix.coin.bean.bus.search

/** A line found by the line search: its name and its first and last stations. */
data class BusSearchDetail(val bus_staname: String?, val bus_stastan: String?, val bus_endstan: String?)
