package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.LocalTime
import java.time.ZoneId
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Stand-in for the city bus data service that com.tordatix.coin.resp.BusApi calls: station and place
 * search, the city list, line search, a line's stations with where its buses are, next arrivals at a
 * station, and the stations near a point. Its endpoints are lines of ApiServer.routes (same server).
 * It answers from its data file bus-data.json (beside api-data.json): each line runs both ways, its
 * buses leave the first stop every `every` minutes from `first` to `last` and take `stop` minutes
 * from stop to stop. The clock is China time, or the time of day "HH:mm" of the system property
 * tordatix.stub.clock. Answers: {error_code, return_code, data}; "011" a missing value, "012" none such.
 */
object BusServer {
    private class City(val cityid: String, val city: String, val pinyin: String)
    private class Stop(val cityid: String, val name: String, val lat: Double, val lng: Double)
    private class Place(val cityid: String, val name: String, val address: String, val lat: Double, val lng: Double)
    private class Line(val id: String, val cityid: String, val num: String, val subway: Boolean, val first: String,
                       val last: String, val every: Int, val stop: Int, val stations: List<String>)
    private class Data(val cities: List<City>, val stations: List<Stop>, val places: List<Place>, val lines: List<Line>)

    /** One way of a line: id "<line>_0" runs as listed, "<line>_1" back. */
    private class Direction(val strid: String, val line: Line, val stations: List<String>)

    const val NEAR_METERS = 1000
    private val gson = Gson()
    /** bus-data.json, beside the API stand-in's data file. */
    val dataFile get() = File(System.getProperty("tordatix.stub.data", "stubs/apiserver/api-data.json")).resolveSibling("bus-data.json")
    private val data: Data by lazy { gson.fromJson(dataFile.readText(), Data::class.java) }
    private val directions by lazy {
        data.lines.flatMap { listOf(Direction(it.id + "_0", it, it.stations), Direction(it.id + "_1", it, it.stations.reversed())) }
    }

    /** Stations ("名[公交站]" / "名[地铁站]", their lines) and places whose name holds the keyword. */
    fun tfOne(call: Call): Answer {
        val keyword = call.query["keyword"].orEmpty().trim()
        if (keyword.isEmpty()) return answer("011", "关键字为空", null, "returl_list")
        val stations = data.stations.filter { it.name.contains(keyword) }.flatMap { stop ->
            listOf(false, true).mapNotNull { subway ->
                val nums = data.lines.filter { it.subway == subway && it.cityid == stop.cityid && stop.name in it.stations }.map { it.num }
                if (nums.isEmpty()) null
                else returl(stop.name + if (subway) "[地铁站]" else "[公交站]", (nums + "共${nums.size}条线路").joinToString(","), stop.lng, stop.lat)
            }
        }
        val places = data.places.filter { it.name.contains(keyword) }.map { returl(it.name, it.address, it.lng, it.lat) }
        return answer("0", "ok", stations + places, "returl_list")
    }

    /** All cities, ordered by their pinyin. */
    fun cities(call: Call) = ApiServer.json(gson.toJsonTree(data.cities.sortedBy { it.pinyin }.map { mapOf("city" to it.city, "cityid" to it.cityid) }))

    /** Both ways of each line whose number holds the keyword; optionally in a city (name or id) and through a station. */
    fun lines(call: Call): Answer {
        val keyword = call.query["keyword"].orEmpty().trim()
        if (keyword.isEmpty()) return answer("011", "线路名为空", null)
        val cityName = call.query["city"]?.trim()?.removeSuffix("市")?.takeIf { it.isNotEmpty() }
        val city = cityName?.let { name -> data.cities.firstOrNull { it.city == name || it.cityid == name } ?: return answer("012", "城市不存在", null) }
        val station = call.query["station"]?.takeIf { it.isNotBlank() }
        val found = directions.filter {
            it.line.num.contains(keyword, ignoreCase = true) && (city == null || it.line.cityid == city.cityid) && (station == null || station in it.stations)
        }
        return answer("0", "ok", found.map {
            mapOf("bus_linestrid" to it.strid, "bus_linenum" to it.line.num, "bus_staname" to it.line.num,
                "bus_stastan" to it.stations.first(), "bus_endstan" to it.stations.last())
        })
    }

    /** The stations of one way of a line; hasBus where a bus is now (at the stop or on to the next). */
    fun stations(call: Call): Answer {
        val direction = direction(call) ?: return answer("012", "线路不存在", null)
        val now = now()
        val at = departures(direction.line).map { now - it }.filter { it >= 0 && it < direction.stations.size * direction.line.stop }
            .map { it / direction.line.stop }.toSet()
        return answer("0", "ok", direction.stations.mapIndexed { i, name -> mapOf("bus_staname" to name, "hasBus" to (i in at)) })
    }

    /** The next three arrivals at a station of one way of a line (today's timetable, then tomorrow's). */
    fun arrivals(call: Call): Answer {
        val name = call.query["staname"].orEmpty()
        if (call.query["linestrid"].isNullOrBlank() || name.isBlank()) return answer("011", "线路或站点为空", null)
        val direction = direction(call)?.takeIf { d -> call.query["linenum"].let { it.isNullOrEmpty() || it == d.line.num } }
            ?: return answer("012", "线路不存在", null)
        val index = direction.stations.indexOf(name)
        if (index < 0) return answer("012", "该线路不经过此站", null)
        val now = now()
        val times = (0..1).flatMap { day -> departures(direction.line).map { it + index * direction.line.stop + day * 1440 } }
            .filter { it >= now }.take(3)
        return answer("0", "ok", times.map { mapOf("time" to "%02d:%02d".format(it % 1440 / 60, it % 60), "minutes" to it - now) })
    }

    /** Stations within 1 km of lat/lng, nearest first. */
    fun near(call: Call): Answer {
        val lat = call.query["lat"]?.toDoubleOrNull()
        val lng = call.query["lng"]?.toDoubleOrNull()
        if (lat == null || lng == null) return answer("011", "位置为空", null)
        val near = data.stations.map { it.name to meters(lat, lng, it.lat, it.lng) }.filter { it.second <= NEAR_METERS }
            .sortedBy { it.second }
        return answer("0", "ok", near.map { mapOf("name" to it.first) })
    }

    private fun direction(call: Call) = directions.firstOrNull { it.strid == call.query["linestrid"] }

    private fun departures(line: Line) = (minutes(line.first)..minutes(line.last) step line.every).toList()

    private fun minutes(time: String) = time.split(':').let { it[0].toInt() * 60 + it[1].toInt() }

    private fun now() = System.getProperty("tordatix.stub.clock")?.let(::minutes)
        ?: LocalTime.now(ZoneId.of("Asia/Shanghai")).let { it.hour * 60 + it.minute }

    fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val rad = Math.PI / 180
        val h = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return (2 * 6_371_000 * asin(sqrt(h))).toInt()
    }

    private fun returl(name: String, address: String, lng: Double, lat: Double) =
        mapOf("xyname" to name, "xyaddress" to address, "imlgn" to "$lng,$lat")

    private fun answer(code: String, message: String, data: Any?, key: String = "data") = ApiServer.json(JsonObject().apply {
        addProperty("error_code", code)
        addProperty("return_code", message)
        add(key, gson.toJsonTree(data))
    })
}
