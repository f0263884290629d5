package com.tordatix.coin.resp

import com.google.gson.reflect.TypeToken
import com.tordatix.coin.bean.bus.BusBean
import com.tordatix.coin.bean.bus.arrival.Arrival
import com.tordatix.coin.bean.bus.detail.Station
import com.tordatix.coin.bean.bus.search.BusSearchDetail
import com.tordatix.coin.bean.city.CityBean
import com.tordatix.coin.bean.tfrone.TfOneBean
import com.tordatix.coin.dto.StationGroup
import com.tordatix.core.request.coreService
import com.tordatix.http.HttpManager
import java.net.URLEncoder

/**
 * The bus data service, under HttpManager.baseUrl. Each call answers on the caller's coroutine
 * context: success with the parsed answer (its error_code tells whether the service found it), error
 * when the request or the parsing fails.
 */
object BusApi {
    /** Stations ("名[公交站]", their lines in xyaddress) and places whose name holds the keyword. */
    suspend fun getTfOne(keyword: String, success: (TfOneBean) -> Unit, error: (Throwable) -> Unit) =
        get("bus/tfone?keyword=${encode(keyword)}", success, error)

    /** All cities ordered by pinyin; null when the request fails. */
    suspend fun getCity(success: (List<CityBean>?) -> Unit) = get("bus/city", success) { success(null) }

    /** Both ways of the lines whose number holds the keyword, in a city (name or id) and through a station if given. */
    suspend fun searchLine(
        keyword: String,
        city: String? = null,
        station: String? = null,
        success: (BusBean<List<BusSearchDetail>>) -> Unit,
        error: (Throwable) -> Unit
    ) = get("bus/line?keyword=${encode(keyword)}&city=${encode(city.orEmpty())}&station=${encode(station.orEmpty())}", success, error)

    /** The stations of one way of a line, each marked where a bus is now. */
    suspend fun getLineStations(lineStrId: String, success: (BusBean<List<Station>>) -> Unit, error: (Throwable) -> Unit) =
        get("bus/stations?linestrid=${encode(lineStrId)}", success, error)

    /** The next arrivals of a line at a station. */
    suspend fun getArrival(
        lineStrId: String,
        lineNum: String,
        staName: String,
        success: (BusBean<List<Arrival>>) -> Unit,
        error: (Throwable) -> Unit
    ) = get("bus/arrival?linestrid=${encode(lineStrId)}&linenum=${encode(lineNum)}&staname=${encode(staName)}", success, error)

    /** The stations near a point, nearest first. */
    suspend fun getNearStations(
        latitude: Double,
        longitude: Double,
        success: (BusBean<List<StationGroup>>) -> Unit,
        error: (Throwable) -> Unit
    ) = get("bus/near?lat=$latitude&lng=$longitude", success, error)

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private suspend inline fun <reified T> get(path: String, success: (T) -> Unit, error: (Throwable) -> Unit) {
        runCatching {
            val body = coreService.doGet(hashMapOf(), HttpManager.baseUrl + path)?.body() ?: throw Throwable("request body is null")
            HttpManager.gson.fromJson<T>(body.string(), object : TypeToken<T>() {}.type) ?: throw Throwable("empty answer")
        }.onSuccess(success).onFailure(error)
    }
}
