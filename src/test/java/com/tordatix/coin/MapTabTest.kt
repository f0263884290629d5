/*
 * Robolectric tests of the map tab: the location-permission button, the home and company
 * shortcuts, place search, and the transit route and route-detail screens. PlaceGeocoder shadows
 * Geocoder with lookups from the PLACES map, which places() refills before each test, and the name
 * in OFFLINE throws IOException as a failed lookup would. locate grants permission and sets a last
 * known GPS fix near 静安寺, mapTab builds a fresh MainAct and opens tab 1, and next starts whichever
 * activity the app last asked for. Shared preference keys such as LOCAL.HOME carry saved places
 * between the activities and across fresh screens.
 */
package com.tordatix.coin

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.ui.act.DaoHangAct
import com.tordatix.coin.ui.act.LuXianDetailAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.MyLocalAct
import com.tordatix.coin.ui.act.SelectLocalAct
import com.tordatix.coin.ui.fg.NaviFg
import com.tordatix.http.ApiStub
import com.tordatix.http.idleMainUntil
import com.tordatix.ktx.spGetString
import com.tordatix.ktx.spPutString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration
import java.util.Locale

/** The map tab and its places and transit routes, tapped through from the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapTabTest.PlaceGeocoder::class])
class MapTabTest {
    /** The host's geocoder: the places the test names, and 上海 for any point. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            if (name == OFFLINE) throw IOException("service unreachable") else listOfNotNull(PLACES[name]).take(max)

        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(address(lat, lng).apply { locality = "上海市" })
    }

    companion object {
        /**
         * Robolectric creates the shadow instances itself, so the per-test places live in this
         * companion map that the shadow reads.
         */
        val PLACES = HashMap<String, Address>()
        const val OFFLINE = "外滩"
        fun address(lat: Double, lng: Double) = Address(Locale.CHINA).apply { latitude = lat; longitude = lng }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The main looper, not the main activity.
     */
    private val main = Looper.getMainLooper()

    @Before
    fun places() {
        ApiStub.url
        PLACES.clear()
        PLACES["上海博物馆"] = address(31.2286, 121.4755)
        PLACES["豫园"] = address(31.2272, 121.4920)
    }

    /** The host's location (near 静安寺), with location permission. */
    private fun locate() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // The provider is enabled and a last known fix set, so the app can read a position without
        // waiting for updates.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.224; longitude = 121.445; time = 1
        })
    }

    private fun mapTab(): Pair<MainAct, NaviFg> {
        val act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        ((act.binding.navigationBar.getChildAt(1) as ViewGroup).getChildAt(1)).performClick()
        shadowOf(main).idle()
        return act to act.viewModel.fragments[1] as NaviFg
    }

    /** Starts the activity that the app last asked for, checking its class. */
    private inline fun <reified T : Activity> next(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { shadowOf(main).idle() }
    }


    private fun RecyclerView.rows(): List<View> {
        // Rows exist only after measure and layout; the tall 4000-pixel height lets every row of
        // these short lists be created, and only created children are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** A row tap, a second after the list came (the list takes no tap within half a second of the last). */
    private fun tap(row: View) {
        shadowOf(main).idleFor(Duration.ofSeconds(1))
        row.performClick()
    }

    /**
     * Unlike the other files' helpers, this one ignores visibility.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun search(act: SelectLocalAct, text: String) {
        act.binding.searchEdit.setText(text)
        // Sending IME_ACTION_SEARCH runs the editor listener as the keyboard's search key would.
        act.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun mapShowsMyLocationWithPermissionElseTheButtonAsks() {
        val (act, navi) = mapTab()
        val map = navi.binding.mapView
        // The map view's text reports its type, the my-location state and the camera: no position
        // and zoom 0.0 before permission.
        assertEquals("map type 3, my location off, camera - zoom 0.0", map.text)
        assertEquals(View.VISIBLE, navi.binding.imgPermission.visibility)
        navi.binding.imgPermission.performClick()
        val asked = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        locate()
        // Both results are 0, the value of PERMISSION_GRANTED.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        // After the grant the camera moves to the last known fix at zoom 15.
        assertEquals("map type 3, my location on (button), camera 31.224,121.445 zoom 15.0", map.text)

        // A new map tab opened while permission is held hides the button and centres on the fix at
        // once.
        val (_, granted) = mapTab()
        assertEquals(View.GONE, granted.binding.imgPermission.visibility)
        assertEquals("map type 3, my location on (button), camera 31.224,121.445 zoom 15.0",
            granted.binding.mapView.text)
    }

    @Test
    fun shortcutsSetThePlaceFirstThenRouteToIt() {
        locate()
        var navi = mapTab().second
        // With no place saved, both shortcuts open MyLocalAct to set one.
        navi.binding.llHome.performClick()
        next<MyLocalAct>()
        navi.binding.llCom.performClick()
        next<MyLocalAct>()

        // Once a home name is saved, the shortcut shows it and routes there instead.
        spPutString("LOCAL.HOME", "豫园")
        navi = mapTab().second
        assertEquals("豫园", navi.binding.tvHome.text)
        navi.binding.llHome.performClick()
        val route = next<DaoHangAct>()
        assertEquals("豫园", route.binding.tvAddress.text)
        // no line runs from near 静安寺 to near 豫园: one transfer to 71路 at 南京西路 or 人民广场
        val plans = route.binding.vm!!.data.value!!.map { r -> r.sections.filter { it.type != "pedestrian" }.map { it.transitSection.toString() } }
        assertEquals(listOf("地铁2号线: 静安寺 -> 人民广场", "71路: 人民广场 -> 豫园"), plans.first())
        // Every plan has exactly two rides, and the second is on 71路.
        assertTrue(plans.all { it.size == 2 && it[1].startsWith("71路") })
    }

    @Test
    fun setHomeOrCompanyBySearchAndPick() {
        val navi = mapTab().second
        navi.binding.btnMyLocal.performClick()
        val mine = next<MyLocalAct>()
        mine.binding.llCom.performClick()
        // The company row passes SelectLocalAct.COM in TYPE; getIntExtra returns its default 0
        // only if the extra is absent.
        assertEquals(SelectLocalAct.COM, shadowOf(app).nextStartedActivity.getIntExtra(SelectLocalAct.TYPE, 0))
        mine.binding.llHome.performClick()
        val select = next<SelectLocalAct>()
        // An empty query toasts without calling the service.
        search(select, "")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        search(select, " ") // the service answers "011" (no keyword) twice
        idleMainUntil { ShadowToast.shownToastCount() == 2 }
        // A blank keyword reaches the service and fails with 查询失败, the second toast.
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast())
        search(select, "博物")
        idleMainUntil { select.binding.recyclerView.rows().isNotEmpty() }
        val rows = select.binding.recyclerView.rows()
        assertEquals(listOf("上海博物馆", "黄浦区人民大道201号"), rows[0].texts())
        tap(rows[0])
        assertTrue(select.isFinishing)
        // The picked place is saved as longitude then latitude under LOCAL.HOME.imlgn:
        // 121.4755,31.2286 for the museum.
        assertEquals("121.4755,31.2286", spGetString("LOCAL.HOME.imlgn"))
        // A fresh MyLocalAct reads the saved name and hides the add view.
        Robolectric.buildActivity(MyLocalAct::class.java).setup().get().let {
            assertEquals("上海博物馆", it.binding.tvHome.text)
            assertEquals(View.GONE, it.binding.llHomeAdd.visibility)
        }
    }

    /** Searches a place from the map tab and opens its route plans. */
    private fun routesToMuseum(): DaoHangAct {
        locate()
        mapTab().second.binding.btnSelectLocal.performClick()
        val select = next<SelectLocalAct>()
        search(select, "上海博物")
        idleMainUntil { select.binding.recyclerView.rows().isNotEmpty() }
        tap(select.binding.recyclerView.rows()[0])
        // When opened from the map tab, picking a place doesn't close the search screen; it opens
        // the route plans.
        assertFalse(select.isFinishing)
        return next<DaoHangAct>().also { route -> idleMainUntil { route.binding.ry.rows().isNotEmpty() } }
    }

    @Test
    fun placeSearchListsTransitRoutes() {
        val route = routesToMuseum()
        assertEquals("上海博物馆", route.binding.tvAddress.text)
        val rows = route.binding.ry.rows()
        // drop(1) skips each row's first text; the rest is duration and distance.
        assertEquals(listOf("13分钟", "569米"), rows[0].texts().drop(1))
        assertEquals(listOf("17分钟", "569米"), rows[1].texts().drop(1))
        // a closed route screen takes no later plans
        val closed = Robolectric.buildActivity(DaoHangAct::class.java, route.intent).setup()
        idleMainUntil { closed.get().binding.vm!!.data.value!!.isNotEmpty() }
        closed.pause().stop().destroy()
        closed.get().binding.vm!!.data.value = emptyList()
        val again = Robolectric.buildActivity(DaoHangAct::class.java, route.intent).setup().get()
        idleMainUntil { again.binding.vm!!.data.value!!.isNotEmpty() }
        assertTrue(closed.get().binding.vm!!.data.value!!.isEmpty())
    }

    @Test
    fun routeDetailShowsWalkingAndTransitSections() {
        val route = routesToMuseum()
        tap(route.binding.ry.rows()[1])
        // a turned screen keeps its route
        val detail = Robolectric.buildActivity(LuXianDetailAct::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        assertEquals("上海博物馆", detail.binding.tvTitle.text)
        val rows = detail.binding.ry.rows()
        // The detail rows read: a walk, one ride on 20路 with its stops, stop count and time, then
        // a second walk.
        assertEquals(listOf(listOf("步行79米 · 2分钟"), listOf("静安寺", "20路", "外滩", "1站 · 6分钟", "人民广场"), listOf("步行490米 · 7分钟")),
            rows.map { it.texts() })
    }

    @Test
    fun noRouteOrNoPlaceFails() {
        locate()
        PLACES["故宫博物院"] = address(39.9163, 116.3972) // in 北京: no line from 上海 goes there; 火星 isn't found; 外滩's lookup fails
        for (place in listOf("故宫博物院", "火星", OFFLINE)) {
            spPutString("LOCAL.COM", place)
            mapTab().second.binding.llCom.performClick()
            // Toasts from the previous place are cleared, so the check sees only this route's
            // toast.
            ShadowToast.reset()
            val route = next<DaoHangAct>()
            assertEquals("路线查询失败", ShadowToast.getTextOfLatestToast())
            // A failed route leaves the data null or empty.
            assertTrue(route.binding.vm!!.data.value.isNullOrEmpty())
        }
    }
}
