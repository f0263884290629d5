package com.tordatix.coin.bean.tfrone

/** A place or station found by keyword: its name, address (a station's lines) and coordinates. */
data class Returl(val xyname: String?, val xyaddress: String?, val imlgn: String?)
