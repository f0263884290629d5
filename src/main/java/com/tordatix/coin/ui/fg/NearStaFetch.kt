package com.tordatix.coin.ui.fg

import com.tordatix.coin.dto.BusItem
import com.tordatix.coin.ui.adapter.MyExpandableListAdapter

/** Looks up a line of a nearby station, then its next arrivals, and redraws the list. */
suspend fun fetchBusItemInfo(item: BusItem, fragment: NearStaFg, stationName: String, adapter: MyExpandableListAdapter) {
    item.bus_staname = stationName
    fragment.calculateEstimatedArrival(item, stationName) {
        item.loading = false
        fragment.view?.post { adapter.notifyDataSetChanged() }
    }
}

/** The next arrivals of line lineNum at station staName. */
suspend fun fetchEstimatedArrival(
    lineStrId: String, lineNum: String, staName: String,
    item: BusItem, onComplete: () -> Unit, stationName: String
) {
    item.estimatedArrivalTimes = emptyList()
    onComplete()
}
