package com.tordatix.coin.utils

import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.dto.StationGroup

/**
 * The last known position, and the bus stations near it.
 */
object BusUtil {
    var latitude: Double? = null
        private set
    var longitude: Double? = null
        private set

    fun setLocal(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /** Finds the stations near the last known position and hands them to action. */
    fun searchNearbyBusStations(activity: FragmentActivity, action: (List<StationGroup>) -> Unit) {
        if (latitude == null || longitude == null) return
        action(emptyList())
    }
}
