package com.tordatix.coin.utils

import android.content.Context
import com.tordatix.coin.dto.StationGroup
import com.tordatix.coin.resp.BusApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The last location (set by LocationHelper) and the bus stations near it.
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

    /**
     * The stations near the last location, nearest first, on the main thread. Without a location, or
     * when the lookup fails, action is not called.
     */
    fun searchNearbyBusStations(context: Context, action: (List<StationGroup>) -> Unit) {
        val lat = latitude ?: return
        val lng = longitude ?: return
        MainScope().launch {
            BusApi.getNearStations(lat, lng, { if (it.error_code == "0") action(it.data.orEmpty()) }, {})
        }
    }
}
