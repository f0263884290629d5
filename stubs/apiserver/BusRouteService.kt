package apiserver

import com.google.gson.Gson
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean
import com.huawei.hms.navi.navibase.model.bus.PedestrianSection
import com.huawei.hms.navi.navibase.model.bus.Routes
import com.huawei.hms.navi.navibase.model.bus.Sections
import com.huawei.hms.navi.navibase.model.bus.Stop as RouteStop
import com.huawei.hms.navi.navibase.model.bus.TransitSection
import kotlin.math.roundToLong

/**
 * Stand-in for the transit route service that the navigation SDK's MapNavi asks (it can't be had
 * here), in-process over the bus data stand-in's file bus-data.json: the stations within 1 km of
 * each end, then one line (one way of it) from a station near the start to one near the end, or,
 * when none runs so, two lines with a transfer at a shared station. Walking at 1.2 m/s straight
 * to and from the stations; waiting half a line's interval (in the route's time, not in its
 * section's); riding `stop` minutes a stop; a fare of 2 CNY a bus ride, 3 a subway ride. Each
 * sequence of lines gives its quickest route, quickest first; none found is an empty list.
 */
object BusRouteService {
    private class Station(val cityid: String, val name: String, val lat: Double, val lng: Double)
    private class Line(val cityid: String, val id: String, val num: String, val subway: Boolean, val every: Int,
                       val stop: Int, val stations: List<String>)
    private class Data(val stations: List<Station>, val lines: List<Line>)

    /** One way of a line, its stations in riding order. */
    private class Direction(val key: String, val line: Line, val stations: List<Station>)

    /** A ride on a direction from one index to a later one. */
    private class Ride(val direction: Direction, val from: Int, val to: Int) {
        val stops get() = direction.stations.subList(from, to + 1)
        val wait get() = direction.line.every * 30L
        val seconds get() = (to - from) * direction.line.stop * 60L
    }

    private const val WALK_SPEED = 1.2
    private val data: Data by lazy { Gson().fromJson(BusServer.dataFile.readText(), Data::class.java) }
    private val directions by lazy {
        data.lines.flatMap { line ->
            val stations = line.stations.map { name -> data.stations.first { it.cityid == line.cityid && it.name == name } }
            listOf(Direction(line.id + "_0", line, stations), Direction(line.id + "_1", line, stations.reversed()))
        }
    }

    fun plan(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): BusNaviPathBean {
        val starts = near(fromLat, fromLng)
        val ends = near(toLat, toLng)
        fun rides(board: Map<Station, Int>, alight: Map<Station, Int>) = directions.flatMap { d ->
            d.stations.indices.filter { d.stations[it] in board }.flatMap { i ->
                (i + 1 until d.stations.size).filter { d.stations[it] in alight }.map { Ride(d, i, it) }
            }
        }
        var plans = rides(starts, ends).map { listOf(it) }
        if (plans.isEmpty()) {
            plans = rides(starts, data.stations.associateWith { 0 }).flatMap { first ->
                val transfer = first.stops.last()
                rides(mapOf(transfer to 0), ends).filter { it.direction.line !== first.direction.line }.map { listOf(first, it) }
            }
        }
        val routes = plans.map { route(it, starts.getValue(it.first().stops.first()), ends.getValue(it.last().stops.last())) }
            .groupBy { it.first }.values.map { same -> same.minBy { it.second.busSortInfo.totalCost } }
            .sortedBy { it.second.busSortInfo.totalCost }
        return BusNaviPathBean().apply { this.routes = routes.map { it.second } }
    }

    /** The route of rides, keyed by its directions; walks of the given metres before and after. */
    private fun route(rides: List<Ride>, walkIn: Int, walkOut: Int): Pair<String, Routes> = rides.joinToString(">") { it.direction.key } to Routes().apply {
        walk(walkIn)
        rides.forEach { ride ->
            val stops = ride.stops
            sections.add(Sections().apply {
                type = "transit"
                transitSection = TransitSection()
                transitSection.departure.place.name = stops.first().name
                transitSection.arrival.place.name = stops.last().name
                transitSection.intermediateStops = stops.subList(1, stops.size - 1).map { s -> RouteStop().apply { place.name = s.name; place.lat = s.lat; place.lng = s.lng } }
                transitSection.transport.apply {
                    name = ride.direction.line.num
                    mode = if (ride.direction.line.subway) "subway" else "bus"
                    color = if (ride.direction.line.subway) "#E4572E" else "#398AFF"
                    headsign = ride.direction.stations.last().name
                }
                transitSection.travelSummary.length = stops.zipWithNext { a, b -> BusServer.meters(a.lat, a.lng, b.lat, b.lng) }.sum().toLong()
                transitSection.travelSummary.duration = ride.seconds
            })
            busSortInfo.fee += if (ride.direction.line.subway) 3.0 else 2.0
            busSortInfo.totalCost += ride.wait + ride.seconds
        }
        walk(walkOut)
        busSortInfo.transferNum = rides.size - 1
        busSortInfo.currency = "CNY"
    }

    private fun Routes.walk(length: Int) {
        if (length == 0) return
        sections.add(Sections().apply {
            type = "pedestrian"
            pedestrianSection = PedestrianSection()
            pedestrianSection.travelSummary.length = length.toLong()
            pedestrianSection.travelSummary.duration = (length / WALK_SPEED).roundToLong()
        })
        busSortInfo.walkLength += length
        busSortInfo.totalCost += (length / WALK_SPEED).roundToLong()
    }

    /** The stations within walking distance, with their metres. */
    private fun near(lat: Double, lng: Double) =
        data.stations.associateWith { BusServer.meters(lat, lng, it.lat, it.lng) }.filterValues { it <= BusServer.NEAR_METERS }
}
