package com.tordatix.coin.bean.city

/** A city of the bus service. */
data class CityBean(val city: String?, val cityid: String?)
