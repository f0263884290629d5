package com.tordatix.coin.resp

import com.tordatix.coin.bean.city.CityBean
import com.tordatix.coin.bean.tfrone.TfOneBean

/**
 * The bus data service: keyword search of places and stations, and the city list.
 */
object BusApi {
    /** Searches places and stations by keyword. */
    suspend fun getTfOne(keyword: String, success: (TfOneBean) -> Unit, error: (Throwable) -> Unit) {
        error(IllegalStateException("no bus data service for \"$keyword\""))
    }

    /** The cities that the service covers, ordered by pinyin. */
    suspend fun getCity(success: (List<CityBean>?) -> Unit) {
        success(emptyList())
    }
}
