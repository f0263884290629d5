package com.tordatix.coin.db

import com.tordatix.coin.dto.StationGroup
import com.tordatix.coin.utils.BusUtil
import com.tordatix.http.ApiStub
import com.tordatix.http.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BusCollectDBTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun line(id: String) = BusCollectDB(id, "71路", "71路", "南京西路", "豫园")

    @Test
    fun favouritesAreKeptOncePerLineNewestFirstUntilDeleted() {
        line("sh71_0").save(app)
        line("sh20_0").save(app)
        assertEquals(listOf("sh20_0", "sh71_0"), BusCollectDB.all(app).map { it.bus_linestrid })
        line("sh71_0").save(app)
        assertEquals(listOf(line("sh71_0"), line("sh20_0")), BusCollectDB.all(app))
        line("sh71_0").delete(app)
        assertEquals(listOf(false, true), listOf("sh71_0", "sh20_0").map { BusCollectDB.isCollected(app, it) })
    }

    @Test
    fun nearbyStationsOfTheLastLocationArriveOnTheMainThread() {
        ApiStub.url
        BusUtil.setLocal(39.9110, 116.4109)
        var stations: List<StationGroup>? = null
        BusUtil.searchNearbyBusStations(app) { stations = it }
        idleMainUntil { stations != null }
        assertEquals(listOf("王府井", "东单", "天安门东"), stations!!.map { it.name })
    }
}
