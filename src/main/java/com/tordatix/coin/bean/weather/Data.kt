package com.tordatix.coin.bean.weather

/** Today's weather of a city. */
data class Data(val weather: String?, val temp: String?)
