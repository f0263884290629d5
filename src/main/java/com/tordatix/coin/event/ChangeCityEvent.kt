package com.tordatix.coin.event

/** Posted through BasicUtil when the user picks a city. */
data class ChangeCityEvent(val cityName: String)
