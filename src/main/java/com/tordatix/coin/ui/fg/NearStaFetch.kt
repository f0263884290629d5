package com.tordatix.coin.ui.fg

import com.tordatix.coin.dto.BusItem
import com.tordatix.coin.resp.BusApi
import com.tordatix.coin.ui.adapter.MyExpandableListAdapter
import com.tordatix.log.KLog

/** Looks up a line of a nearby station (the first way of it through the station), then its next arrivals, and redraws the list. */
suspend fun fetchBusItemInfo(item: BusItem, fragment: NearStaFg, stationName: String, adapter: MyExpandableListAdapter) {
    item.bus_staname = stationName
    BusApi.searchLine(item.line, null, stationName, {
        it.data?.firstOrNull()?.let { line ->
            item.bus_linestrid = line.bus_linestrid
            item.bus_linenum = line.bus_linenum
        }
    }, { KLog.e("线路查询失败 ${item.line}:$it") })
    fragment.calculateEstimatedArrival(item, stationName) {
        item.loading = false
        fragment.view?.post { adapter.notifyDataSetChanged() }
    }
}

/** The next arrivals of line lineNum at station staName, as minutes from now. */
suspend fun fetchEstimatedArrival(
    lineStrId: String, lineNum: String, staName: String,
    item: BusItem, onComplete: () -> Unit, stationName: String
) {
    BusApi.getArrival(lineStrId, lineNum, staName, {
        item.estimatedArrivalTimes = it.data.orEmpty().map { arrival -> "${arrival.minutes}分钟" }
        KLog.i("$stationName $lineNum 到站:${item.estimatedArrivalTimes}")
    }, { item.estimatedArrivalTimes = emptyList() })
    onComplete()
}
