package com.tordatix.coin.resp

import com.tordatix.coin.bean.bus.BusBean
import com.tordatix.http.ApiStub
import com.tordatix.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** BusApi against the bus data stand-in, at a fixed time of day. */
class BusApiTest {
    init {
        ApiStub.url
    }

    @After
    fun clock() {
        System.clearProperty("tordatix.stub.clock")
    }

    /** Runs a call and returns what its success got (the error fails the test). */
    private fun <T> answer(call: suspend ((T) -> Unit, (Throwable) -> Unit) -> Unit): T = runBlocking {
        var got: T? = null
        call({ got = it }, { throw it })
        got!!
    }

    private fun <T> BusBean<T>.code() = error_code + " " + return_code

    @Test
    fun tfOneFindsStationsWithTheirLinesAndPlaces() {
        val hits = answer { ok, error -> BusApi.getTfOne("人民广场", ok, error) }.returl_list!!
        assertEquals(listOf("人民广场[公交站]" to "20路,71路,共2条线路", "人民广场[地铁站]" to "地铁2号线,共1条线路"),
            hits.map { it.xyname to it.xyaddress })
        assertEquals("121.4752,31.233", hits[0].imlgn)
        val place = answer { ok, error -> BusApi.getTfOne("博物", ok, error) }.returl_list!!.map { it.xyname to it.xyaddress }
        assertEquals(listOf("上海博物馆" to "黄浦区人民大道201号", "故宫博物院" to "东城区景山前街4号"), place)
        val blank = answer { ok, error -> BusApi.getTfOne(" ", ok, error) }
        assertEquals(listOf("011", null), listOf(blank.error_code, blank.returl_list))
        assertEquals(emptyList<Any>(), answer { ok, error -> BusApi.getTfOne("火星", ok, error) }.returl_list)
    }

    @Test
    fun citiesComeInPinyinOrderAndNullWhenUnreachable() = runBlocking {
        BusApi.getCity { list -> assertEquals(listOf("北京", "成都", "广州", "杭州", "上海", "深圳"), list!!.map { it.city }) }
        val base = HttpManager.baseUrl
        System.setProperty(HttpManager.BASE_URL_KEY, "http://127.0.0.1:1/")
        try {
            var called = false
            BusApi.getCity { called = true; assertNull(it) }
            assertEquals(true, called)
        } finally {
            System.setProperty(HttpManager.BASE_URL_KEY, base)
        }
    }

    @Test
    fun lineSearchMatchesNumbersInTheCityAndThroughTheStation() {
        val inShanghai = answer { ok, error -> BusApi.searchLine("1", "上海市", null, ok, error) }.data!!
        assertEquals(listOf("sh71_0 南京西路-豫园", "sh71_1 豫园-南京西路"), inShanghai.map { "${it.bus_linestrid} ${it.bus_stastan}-${it.bus_endstan}" })
        val throughWangfujing = answer { ok, error -> BusApi.searchLine("1", "110100", "王府井", ok, error) }.data!!
        assertEquals(listOf("bjm1_0", "bjm1_1"), throughWangfujing.map { it.bus_linestrid })
        assertEquals("011 线路名为空", answer { ok, error -> BusApi.searchLine("", null, null, ok, error) }.code())
        assertEquals("012 城市不存在", answer { ok, error -> BusApi.searchLine("1", "火星", null, ok, error) }.code())
    }

    @Test
    fun stationsShowWhereBusesAreAndArrivalsFollowTheTimetable() {
        // sh71: every 10 minutes from 06:00, 4 minutes a stop; at 06:09 the 06:00 bus has passed 西藏中路.
        System.setProperty("tordatix.stub.clock", "06:09")
        val stations = answer { ok, error -> BusApi.getLineStations("sh71_0", ok, error) }.data!!
        assertEquals(listOf("南京西路", "人民广场", "西藏中路", "豫园"), stations.map { it.bus_staname })
        assertEquals(listOf(false, false, true, false), stations.map { it.isHasBus })
        // The way back runs the same timetable from 豫园.
        assertEquals(listOf("人民广场"), answer { ok, error -> BusApi.getLineStations("sh71_1", ok, error) }.data!!.filter { it.isHasBus }.map { it.bus_staname })
        val next = answer { ok, error -> BusApi.getArrival("sh71_0", "71路", "人民广场", ok, error) }.data!!
        assertEquals(listOf("06:14" to 5, "06:24" to 15, "06:34" to 25), next.map { it.time to it.minutes })
        // After the last bus the next arrivals are tomorrow's first.
        System.setProperty("tordatix.stub.clock", "22:50")
        assertEquals("06:04" to 434, answer { ok, error -> BusApi.getArrival("sh71_0", "71路", "人民广场", ok, error) }.data!![0].let { it.time to it.minutes })
        assertEquals("012 该线路不经过此站", answer { ok, error -> BusApi.getArrival("sh71_0", "71路", "外滩", ok, error) }.code())
        assertEquals("012 线路不存在", answer { ok, error -> BusApi.getArrival("sh71_0", "20路", "人民广场", ok, error) }.code())
        assertEquals("011 线路或站点为空", answer { ok, error -> BusApi.getArrival("sh71_0", "71路", "", ok, error) }.code())
        assertEquals("012 线路不存在", answer { ok, error -> BusApi.getLineStations("sh99_0", ok, error) }.code())
    }

    @Test
    fun nearStationsAreWithinAKilometreNearestFirst() {
        val near = answer { ok, error -> BusApi.getNearStations(31.2330, 121.4752, ok, error) }.data!!
        assertEquals(listOf("人民广场", "西藏中路", "南京东路"), near.map { it.name })
        assertEquals(emptyList<Any>(), answer { ok, error -> BusApi.getNearStations(0.0, 0.0, ok, error) }.data)
    }
}
