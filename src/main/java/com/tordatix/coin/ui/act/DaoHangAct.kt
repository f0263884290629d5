/*
 * Finds a bus route from the device's current location to a destination name passed in the intent,
 * and feeds the routes into luXianVM for display. The destination is geocoded to a
 * latitude/longitude pair before the location request starts. The location callback then
 * configures the shared MapNavi and sends the route request. Results come back through
 * busNaviListener into decodeInfo. That listener is attached once per request and detached in
 * onDestroy.
 */
package com.tordatix.coin.ui.act

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.huawei.hms.navi.navibase.MapNavi
import com.huawei.hms.navi.navibase.enums.VehicleType
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest
import com.huawei.hms.navi.navibase.model.busnavirequest.Destination
import com.huawei.hms.navi.navibase.model.busnavirequest.Origin
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActDaohangBinding
import com.tordatix.coin.ui.listener.MyMapNaviListener
import com.tordatix.coin.utils.LocationHelper
import com.tordatix.coin.vm.LuXianVM
import com.tordatix.ktx.adInterstitial
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import com.tordatix.viewmodel.DefaultVM
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

class DaoHangAct : BaseMVVMActivity<ActDaohangBinding, DefaultVM>() {

    /**
     * Built directly rather than through createViewModel. It is the view model the layout binds
     * to, and it receives the route list, while the base class's DefaultVM stays unused here.
     */
    private val luXianVM = LuXianVM()

    //路线规划监听; one per screen, removed from the shared MapNavi when the screen goes
    private val busNaviListener = MyMapNaviListener { data ->
        decodeInfo(data)
    }

    companion object {
        /**
         * Intent extra key carrying the destination name text.
         */
        const val XYNAME = "XYNAME"
    }

    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_2")
    }

    override fun getContentViewId(): Int {
        return R.layout.act_daohang
    }

    override fun doDataBind() {
        binding.vm = luXianVM
        //目标地址
        val xyName = intent.getStringExtra(XYNAME)
        luXianVM.setLastName(xyName)
        // The geocoder runs here, before the location request. The pair it returns is captured by
        // the location callback below and becomes the route's end point.
        val xyNameAddress: Pair<Double, Double>? = getLatLngFromAddress(this, xyName.toString())
        KLog.i("xyNameAddress:$xyNameAddress")
        binding.tvAddress.text = xyName

        //定位搜索
        LocationHelper.getLocation(this, { data ->

        }, {
            //初始化
            val busNavi = MapNavi.getInstance(this)
            // Configuration is written onto the shared MapNavi instance before the listener is
            // attached and the request is sent.
            busNavi.apiKey =
                URLEncoder.encode(
                    "YOUR_API_KEY",
                    "UTF-8"
                )
            busNavi.devServerSite = "China"
            // Removing before adding keeps exactly one registration of this listener, even if the
            // location callback runs more than once.
            busNavi.removeMapNaviListener(busNaviListener)
            busNavi.addMapNaviListener(busNaviListener)
            // `it` is the Location delivered to this callback and becomes the route's start point.
            setBus(busNavi, it, xyNameAddress)
        })
    }

    /**
     * Without a start (no location) or an end (the geocoder found none) the route query fails. The
     * vehicle type is set before the request is built and sent.
     */
    private fun setBus(busNavi: MapNavi?, start: Location?, end: Pair<Double, Double>?) {
        // Returns early after the toast, so no request is sent.
        if (start == null || end == null) return toast("路线查询失败")
        busNavi?.vehicleType = VehicleType.BUS
        //设置车型
        val request = BusCqlRequest()
        //构建origin-起点信息
        val origin = Origin()
        origin.lat = start!!.latitude
        origin.lng = start.longitude
        //构建destination-终点信息
        val destination = Destination()
        // `first` is latitude and `second` is longitude, matching the order getLatLngFromAddress
        // builds the pair in.
        destination.lat = end!!.first
        destination.lng = end.second
        //设置起终点信息
        request.origin = origin
        request.destination = destination

        request.units = 0
        //发起路线规划
        busNavi?.calculateBusDriveRoute(request)
    }

    //根据地址查询经纬度
    fun getLatLngFromAddress(context: Context, address: String): Pair<Double, Double>? {
        val geocoder = Geocoder(context, Locale.getDefault())

        // Asks for at most one match and uses only the first. Geocoder blocks the calling thread;
        // an unreachable service counts as no match.
        val addressList = try {
            geocoder.getFromLocationName(address, 1)
        } catch (e: IOException) {
            null
        }
        // Covers both the IOException case (null) and a lookup that returned no matches (empty
        // list).
        if (!addressList.isNullOrEmpty()) {
            val location = addressList[0]
            return Pair(location.latitude, location.longitude)
        }

        println("未找到匹配地址")
        return null
    }

    /**
     * Handles the listener's result. A null bean and an empty route list both end with the same
     * failure toast.
     */
    private fun decodeInfo(data: BusNaviPathBean?) {
        if (data == null) {
            KLog.i("公交驾车路线计算成功，但结果为空")
            toast("路线查询失败")
            return
        }

        val routes = data.routes
        if (routes.isNullOrEmpty()) {
            KLog.i("公交驾车路线计算成功，但未包含任何公交路线信息")
            toast("路线查询失败")
            return
        }
        KLog.i("更新数据上去")
        // The view model is updated before the logging loop below, which only writes each route's
        // summary and sections to the log.
        luXianVM.diffUpdateData(routes)

        routes.forEachIndexed { index, route ->
            KLog.i("路线 $index:")

            route.busSortInfo?.let { sortInfo ->
                KLog.i("  公交路线规划路线信息:")
                KLog.i("    总时长 (秒): ${sortInfo.totalCost}")
                KLog.i("    步行距离 (米): ${sortInfo.walkLength}")
                KLog.i("    换乘次数: ${sortInfo.transferNum}")
                KLog.i("    费用: ${sortInfo.fee}")
                KLog.i("    货币: ${sortInfo.currency}")
            } ?: KLog.i("  无 BusSortInfo 信息")


            route.sections.forEach { section ->
                if (section.type == "pedestrian") {
                    KLog.i("行人信息:" + section.pedestrianSection)
                } else {
                    KLog.i("公交路段信息:" + section.transitSection)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same listener instance that was added, so the shared MapNavi stops calling back
        // into this destroyed screen.
        MapNavi.getInstance(this).removeMapNaviListener(busNaviListener)
    }

    override fun createViewModel(): DefaultVM = DefaultVM()

}
