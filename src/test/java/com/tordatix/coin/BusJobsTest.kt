/*
 * Robolectric tests of the home, nearby-station and favourites jobs, each started from MainAct and
 * followed into the activities it opens. HostGeocoder replaces Geocoder for the whole class, and
 * hostAt grants location permission and feeds a GPS fix, so the city shown and the nearby list
 * follow the coordinates a test passes. Static state is set in reset and put back in restore:
 * AdSdk.requests, the AppConfig flags, a clock system property and the HTTP base URL property.
 * Waits for network results go through idleMainUntil, while idle(ms) advances the main looper's
 * clock past the app's own delays.
 */
package com.tordatix.coin

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.ad.AdSdk
import com.tordatix.basic.AppConfig
import com.tordatix.coin.databinding.FgCollectBindingImpl
import com.tordatix.coin.databinding.FgMainBindingImpl
import com.tordatix.coin.databinding.ItemBusDetailBinding
import com.tordatix.coin.db.BusCollectDB
import com.tordatix.coin.dto.BusItem
import com.tordatix.coin.dto.StationGroup
import com.tordatix.coin.ui.act.BusDetailAct
import com.tordatix.coin.ui.act.CitySelectAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SearchBusAct
import com.tordatix.coin.ui.fg.CollectFg
import com.tordatix.coin.ui.fg.MainFg
import com.tordatix.coin.ui.fg.NearStaFg
import com.tordatix.coin.vm.HomeVM
import com.tordatix.http.ApiStub
import com.tordatix.http.idleMainUntil
import com.tordatix.http.HttpManager
import com.tordatix.ktx.spGetLong
import com.tordatix.ktx.spGetString
import com.tordatix.ktx.spPutLong
import com.tordatix.ktx.spPutString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** The home tab's jobs, driven from the main screen against the stand-in servers; the host's location and geocoder are set here. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BusJobsTest.HostGeocoder::class])
class BusJobsTest {
    /** The host's geocoder: every point lies in 上海市. */
    @Implements(Geocoder::class)
    class HostGeocoder {
        /**
         * Registered as a Robolectric shadow method, so every Geocoder.getFromLocation call
         * returns one address in 上海市, whatever the point or maxResults.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "上海市" })
    }

    /**
     * Read at construction, so restore can put the base URL back after a test changes it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val base = ApiStub.url
    private lateinit var controller: ActivityController<MainAct>
    private val main get() = controller.get()
    /**
     * fragments[0] is the home tab; the cast fails if the view model's order changes.
     */
    private val home get() = main.viewModel.fragments[0] as MainFg
    private val homeBinding get() = home.binding as FgMainBindingImpl
    /**
     * single() fails if no NearStaFg, or more than one, is attached.
     */
    private val nearSta get() = main.supportFragmentManager.fragments.filterIsInstance<NearStaFg>().single()

    @Before
    fun reset() {
        AdSdk.requests.clear()
        AppConfig.adClose = false
        // One test turns freeWithGood on, so each test starts with it off.
        AppConfig.freeWithGood = false
        // A fixed value for the clock property; restore clears it again.
        System.setProperty("tordatix.stub.clock", "06:09")
    }

    @After
    fun restore() {
        // One test points the base URL at an address meant to fail; writing back the value
        // captured at construction undoes that for the next test.
        System.setProperty(HttpManager.BASE_URL_KEY, base)
        System.clearProperty("tordatix.stub.clock")
    }

    /**
     * idleFor advances the looper's fake clock by ms and runs everything due by then; with 0 it
     * runs only the work already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


    /** The host grants location and stands at lat/lng. */
    private fun hostAt(lat: Double, lng: Double) {
        // Permission is granted before the fix, so the app's permission checks pass when it reacts
        // to the location.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    private fun startMain() {
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
        idle(1000) // NearStaFg comes 1 s after a location
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(clazz: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(clazz.name, intent.component!!.className)
        // The activity is built from the captured intent, and the looper is drained once so its
        // first posted work runs.
        return Robolectric.buildActivity(clazz, intent).setup().get().also { idle() }
    }

    private fun tab(i: Int) = ((main.binding.navigationBar.getChildAt(1) as ViewGroup).getChildAt(i)).performClick()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.row(i: Int): View {
        idle(1000) // a row takes clicks 500 ms apart
        // The holder exists only once the row is bound; otherwise findViewHolderForAdapterPosition
        // returns null and !! throws.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun CollectFg.pull() {
        val impl = binding as FgCollectBindingImpl
        // Calls the refresh callback that data binding generated, instead of simulating a pull
        // gesture.
        impl.mCallback1!!.onRefresh()
        idleMainUntil { impl.mboundView2.adapter!!.itemCount == viewModel.data.value!!.size } // the list diffs off the main thread
        idle(100) // a frame lays the rows out
    }

    /**
     * The weather text, which reads "24 多云" for the Shanghai fix and "30 雷阵雨" for 深圳.
     */
    private fun weather() = homeBinding.mboundView1.text.toString()

    @Test
    fun homeAsksForPermissionThenShowsTheCityAndItsWeather() {
        startMain()
        // Before any fix the title shows 定位中, the weather card is GONE and mboundView5 is VISIBLE.
        assertEquals("定位中", homeBinding.mboundView2.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(homeBinding.cardLayout.visibility, homeBinding.mboundView5.visibility))
        // Tapping the title asks for both location permissions.
        homeBinding.titleText.performClick()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Robolectric doesn't answer a permission request by itself, so the result is delivered by
        // hand with both permissions granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        hostAt(31.2330, 121.4752) // the first fix comes after the permission, with no last one
        idleMainUntil { weather() == "24 多云" }
        assertEquals("上海市", homeBinding.mboundView2.text.toString())
        // Once the weather arrives, the card and mboundView5 swap visibility.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(homeBinding.cardLayout.visibility, homeBinding.mboundView5.visibility))
        hostAt(31.2330, 121.4752) // a later fix changes nothing
        idle(1000)
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<NearStaFg>().size)
    }

    @Test
    fun pickedCityComesBackToHomeWithItsWeather() {
        hostAt(31.2330, 121.4752)
        startMain()
        idleMainUntil { weather() == "24 多云" }
        homeBinding.mboundView2.performClick()
        val city = next(CitySelectAct::class.java)
        val cities = city.binding.ryCityVM!!
        idleMainUntil { cities.data.value!!.isNotEmpty() }
        // Cities come grouped under single-letter headers; getIndex gives a header's position, 8
        // for S (B 0, 北京 1, C 2, 成都 3, G 4, 广州 5, H 6, 杭州 7, S 8).
        assertEquals(listOf("B", "北京", "C", "成都", "G", "广州", "H", "杭州", "S", "上海", "深圳"), cities.data.value!!.map { it.name })
        assertEquals(8, cities.getIndex("S"))
        city.binding.searchEdit.setText("州")
        // The filter updates the data on each text change with no idling: 州 matches 广州 and 杭州 and
        // drops every header.
        assertEquals(listOf("广州", "杭州"), cities.data.value!!.map { it.name })
        city.binding.searchEdit.setText("圳")
        // The adapter lags the data, so the test waits before tapping the single 深圳 row.
        idleMainUntil { city.binding.cityRecycler.adapter!!.itemCount == 1 }
        city.binding.cityRecycler.row(0).performClick()
        assertTrue(city.isFinishing)
        idleMainUntil { weather() == "30 雷阵雨" }
        // The pick is both shown in the title and saved under HomeVM.SELECT_CITY.
        assertEquals(listOf("深圳", "深圳"), listOf(homeBinding.mboundView2.text.toString(), spGetString(HomeVM.SELECT_CITY)))
    }

    @Test
    fun lineSearchOpensALineThatCanBeFavoured() {
        // The saved city is set before start; this test grants no location.
        spPutString(HomeVM.SELECT_CITY, "上海")
        startMain()
        homeBinding.locationLayout.performClick()
        val search = next(SearchBusAct::class.java)
        // An empty query only toasts; it starts no search.
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        search.binding.searchEdit.setText("71")
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleMainUntil { search.binding.recyclerView.adapter?.itemCount == 2 }
        // The first result shows the line, then its two end stations.
        assertEquals(listOf("71路", "南京西路", "豫园"), texts(search.binding.recyclerView.row(0)))
        search.binding.recyclerView.row(0).performClick()
        val detail = next(BusDetailAct::class.java)
        idleMainUntil { detail.binding.ry.adapter?.itemCount == 4 }
        assertEquals("71路 南京西路 → 豫园", detail.binding.tvTitle.text.toString())
        val stations = detail.viewModel.data.value!!
        assertEquals(listOf("南京西路", "人民广场", "西藏中路", "豫园"), stations.map { it.bus_staname })
        // Each station row's bus icon is VISIBLE where isHasBus is true and INVISIBLE otherwise,
        // so the icon keeps its space.
        assertEquals(stations.map { if (it.isHasBus) View.VISIBLE else View.INVISIBLE },
            stations.indices.map { DataBindingUtil.getBinding<ItemBusDetailBinding>(detail.binding.ry.row(it))!!.imgBus.visibility })
        detail.binding.imgCollect.performClick()
        // createdFromResId tells which drawable the icon was set from; the click turns it into the
        // favoured one.
        assertEquals(R.drawable.ic_collect_yes, shadowOf(detail.binding.imgCollect.drawable).createdFromResId)
        tab(2)
        idle(100)
        val collect = main.viewModel.fragments[2] as CollectFg
        assertEquals(listOf("71路"), texts(collect.binding.root))
        // After switching to tab 2, the favourites list reads back the saved line id sh71_0.
        assertEquals(listOf("sh71_0"), collect.viewModel.data.value!!.map { it.bus_linestrid })
    }

    @Test
    fun nearbyStationsListTheirLinesWithArrivalsAndMarkAFailingOne() {
        hostAt(31.2330, 121.4752)
        startMain()
        // tvSize shows the number of nearby stations; 共3个 means three groups are loaded.
        idleMainUntil { nearSta.binding.tvSize.text == "共3个" }
        val list = nearSta.binding.listView
        val adapter = list.expandableListAdapter
        assertEquals(listOf("人民广场", "西藏中路", "南京东路"), (0 until 3).map { (adapter.getGroupView(it, false, null, list) as TextView).text })
        // Expanding, collapsing and expanding again must load group 0 once, as the single log line
        // below proves.
        list.expandGroup(0)
        list.collapseGroup(0)
        list.expandGroup(0)
        // Each child starts as a loading BusItem; the wait ends once both lines have cleared that
        // flag.
        idleMainUntil { adapter.getChildrenCount(0) == 2 && (0..1).none { (adapter.getChild(0, it) as BusItem).loading } }
        assertEquals(1, ShadowLog.getLogsForTag("KLog").count { it.msg == "getTfOne:人民广场" })
        // A child row shows the line, then its arrival times.
        assertEquals("71路 5分钟 15分钟 25分钟", (adapter.getChildView(0, 1, false, null, list) as TextView).text)
        // Switches the base URL to a local port the test expects to refuse connections, so the
        // next group's requests fail.
        System.setProperty(HttpManager.BASE_URL_KEY, "http://127.0.0.1:1/")
        list.expandGroup(1)
        idleMainUntil { (adapter.getGroup(1) as StationGroup).error }
        assertEquals("西藏中路（加载失败）", (adapter.getGroupView(1, false, null, list) as TextView).text)
        // Four log lines for the failing station: its load was tried four times before the group
        // was marked failed.
        assertEquals(4, ShadowLog.getLogsForTag("KLog").count { it.msg == "getTfOne:西藏中路" })
    }

    @Test
    fun refreshFollowsPureModeAdFreeAndCancelWindowsElseOffersTheDialog() {
        hostAt(31.2330, 121.4752)
        startMain()
        idleMainUntil { nearSta.binding.tvSize.text == "共3个" }
        fun firstStation() = (nearSta.binding.listView.expandableListAdapter.getGroup(0) as StationGroup).name
        fun refreshAt(lat: Double, lng: Double, first: String) {
            hostAt(lat, lng)
            nearSta.binding.imgRefresh.performClick()
            idleMainUntil { firstStation() == first }
        }
        fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        // Four hours in milliseconds: 4 × 3,600,000 = 14,400,000.
        val hours4 = 4 * 60 * 60 * 1000L
        // no window yet: the dialog; its cancel refreshes and opens the 4-hour cancel window
        nearSta.binding.imgRefresh.performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("观看一段激励广告，免费去除所有广告使用,无广告打扰"))
        hostAt(39.9110, 116.4109)
        dialogButton(com.tordatix.base.R.id.btn_cancel)
        idleMainUntil { firstStation() == "王府井" }
        // The cancel time is stored about four hours ahead; the one-minute slack covers time
        // passed during the test.
        assertTrue(spGetLong("LOCAL.COM.CANCEL_TIME") - System.currentTimeMillis() in hours4 - 60_000..hours4)
        // cancel window: an interstitial, then refresh, no dialog
        refreshAt(31.2330, 121.4752, "人民广场")
        // Inside the cancel window a refresh requests one ad_native and opens no dialog, so the
        // shown-dialog count stays at 1.
        assertEquals(listOf("ad_native"), AdSdk.requests.filter { it == "ad_native" })
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // the dialog's confirm: a reward ad grants the ad-free window
        spPutLong("LOCAL.COM.CANCEL_TIME", 0)
        nearSta.binding.imgRefresh.performClick()
        dialogButton(com.tordatix.base.R.id.btn_confirm)
        idle()
        // After the reward ad, adClose is on and a four-hour free time is stored.
        assertTrue("ad_reward" in AdSdk.requests && AppConfig.adClose)
        assertTrue(spGetLong("LOCAL.COM.FREE_TIME") - System.currentTimeMillis() in hours4 - 60_000..hours4)
        // pure mode, then the ad-free window alone: refresh, no ad, no dialog
        AdSdk.requests.clear()
        // With adClose on, the refresh runs with no ad; with it off, the free window alone still
        // skips the ad and the dialog.
        refreshAt(39.9110, 116.4109, "王府井")
        AppConfig.adClose = false
        refreshAt(31.2330, 121.4752, "人民广场")
        // Two dialogs over the whole test, and no ad requests since the clear.
        assertEquals(listOf(2, emptyList<String>()), listOf(ShadowDialog.getShownDialogs().size, AdSdk.requests))
        // with a review instead of a reward: the store page, and the window once the user is back
        spPutLong("LOCAL.COM.FREE_TIME", 0)
        AppConfig.freeWithGood = true
        nearSta.binding.imgRefresh.performClick()
        dialogButton(com.tordatix.base.R.id.btn_confirm)
        // With freeWithGood, confirming opens the app's store page instead of a reward ad.
        assertEquals("market://details?id=com.tordatix.coin", shadowOf(app).nextStartedActivity.dataString)
        // Pausing and resuming plays the user coming back from the store; only then is the free
        // time set.
        controller.pause().resume()
        assertTrue(spGetLong("LOCAL.COM.FREE_TIME") > System.currentTimeMillis())
    }

    @Test
    fun favouritesTabListsReloadsOpensAndShowsItsAd() {
        startMain()
        tab(2)
        idle(100)
        val collect = main.viewModel.fragments[2] as CollectFg
        // Opening the favourites tab requests a native ad.
        assertTrue("ad_native" in AdSdk.requests)
        assertEquals(listOf("暂无关注的线路"), texts(collect.binding.root))
        // The favourite is written straight to the database; pull() reloads the list from it.
        BusCollectDB("sh20_1", "20路", "20路", "外滩", "静安寺").save(app)
        collect.pull()
        assertEquals(listOf("20路"), texts(collect.binding.root))
        // isRefreshing returns to false once the reload completes.
        assertEquals(false, collect.viewModel.isRefreshing.value)
        (collect.binding as FgCollectBindingImpl).mboundView2.row(0).performClick()
        val detail = next(BusDetailAct::class.java)
        // The 20路 line has five station rows.
        idleMainUntil { detail.binding.ry.adapter?.itemCount == 5 }
        // The icon now removes the favourite, so the next pull leaves the list empty.
        detail.binding.imgCollect.performClick()
        collect.pull()
        assertEquals(listOf("暂无关注的线路"), texts(collect.binding.root))
    }
}
