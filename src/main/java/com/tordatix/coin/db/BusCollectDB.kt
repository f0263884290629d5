package com.tordatix.coin.db

/** A favourite bus line. */
data class BusCollectDB(val bus_linestrid: String, val bus_staname: String)
