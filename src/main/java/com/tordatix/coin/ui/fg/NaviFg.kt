/*
 * Hosts a Huawei MapView inside an MVVM fragment, forwards each fragment lifecycle call to the
 * map, and centres the map on the device position when location permission is held. The map
 * arrives asynchronously: onViewCreated requests it, and onMapReady stores it in hMap for
 * setCurrentLocal to use. Home and company entries are read from the "LOCAL.HOME" and "LOCAL.COM"
 * string preferences on every resume and on every tap. A tap opens DaoHangAct with the saved
 * value, or MyLocalAct when nothing is saved.
 */
package com.tordatix.coin.ui.fg

import android.os.Bundle
import android.text.TextUtils
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgNaviBinding
import com.tordatix.coin.ui.act.DaoHangAct
import com.tordatix.coin.ui.act.MyLocalAct
import com.tordatix.coin.ui.act.SelectLocalAct
import com.tordatix.coin.utils.BusUtil
import com.tordatix.coin.utils.LocationHelper
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ktx.spGetString
import com.tordatix.log.KLog
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.DefaultVM

/**
 * 华为地图
 */
class NaviFg : BaseMVVMFragment<FgNaviBinding, DefaultVM>(), OnMapReadyCallback {
    /**
     * Assigned in doDataBind, so every lifecycle forwarder below relies on doDataBind having run
     * before it is called.
     */
    private lateinit var mMapView: MapView
    /**
     * Stays null until onMapReady, and setCurrentLocal uses safe calls on it, so a location call
     * made before the map is ready changes nothing on the map.
     */
    private var hMap: HuaweiMap? = null

    override fun doDataBind() {
        mMapView = binding.mapView
    }

    override fun getContentViewId() = R.layout.fg_navi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first, then passes the same event to the MapView.
        mMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()
    }

    override fun onMapReady(hMap: HuaweiMap) {
        KLog.i("onMapReady: ")
        this.hMap = hMap
        hMap.mapType = 3
        // With permission already granted the map is centred at once; otherwise centring waits for
        // the imgPermission click handler.
        if (LocationHelper.hasPermission(requireActivity())) {
            //有权限了
            setCurrentLocal()
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        // Checked again on every resume, so the permission icon updates after the user returns
        // from a permission prompt or from settings.
        if (LocationHelper.hasPermission(requireActivity())) {
            ViewBindingAdapter.gone(binding.imgPermission, true)
        } else {
            ViewBindingAdapter.gone(binding.imgPermission, false)
        }

        val home = "LOCAL.HOME".spGetString()
        // An empty stored value leaves the label's current text unchanged instead of blanking it.
        if (!TextUtils.isEmpty(home)) {
            binding.tvHome.text = home
        }

        val com = "LOCAL.COM".spGetString()
        if (!TextUtils.isEmpty(com)) {
            binding.tvCom.text = com
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }

    override fun onViewCreated() {
        mMapView.onCreate(null)
        // Registers this fragment as the callback, so onMapReady runs later, after the map has
        // loaded.
        mMapView.getMapAsync(this)

        binding.imgPermission.setOnClickListener {
            // The lambda runs setCurrentLocal, the same step onMapReady takes when permission
            // already exists.
            LocationHelper.requestPermission(requireActivity()) {
                setCurrentLocal()
            }
        }
        ViewBindingAdapter.setOnClickAnim(binding.llHome) {
            val home = "LOCAL.HOME".spGetString()
            // The preference is read at click time, so a place saved since the last resume is used
            // here even if the label still shows old text.
            if (TextUtils.isEmpty(home)) {
                startAct(MyLocalAct::class.java)
            } else {
                KLog.i("家:${home}")
                startAct(DaoHangAct::class.java) {
                    // DaoHangAct receives the stored string under its XYNAME key.
                    putExtra(DaoHangAct.XYNAME, home)
                }
            }
        }
        ViewBindingAdapter.setOnClickAnim(binding.llCom) {
            val com = "LOCAL.COM".spGetString()
            if (TextUtils.isEmpty(com)) {
                startAct(MyLocalAct::class.java)
            } else {
                KLog.i("公司:${com}")
                startAct(DaoHangAct::class.java) {
                    putExtra(DaoHangAct.XYNAME, com)
                }
            }
        }
        binding.btnMyLocal.setOnClickListener {
            startAct(MyLocalAct::class.java)
        }
        binding.btnSelectLocal.setOnClickListener {
            startAct(SelectLocalAct::class.java)
        }

    }

    override fun createViewModel() = DefaultVM()

    private fun setCurrentLocal() {
        // Turns on the map's my-location layer and button before the position request.
        hMap?.isMyLocationEnabled = true
        hMap?.uiSettings?.isMyLocationButtonEnabled = true
        // Only the second lambda moves the camera, using coordinates read from BusUtil.
        LocationHelper.getLocation(requireActivity(), {}, {
            var latLng: LatLng? = null
            // latLng is set only when both BusUtil longitude and latitude are present.
            BusUtil.longitude?.let { lon ->
                BusUtil.latitude?.let { lat ->
                    latLng = LatLng(lat, lon)
                }
            }
            //给地图 缩放设置 层级15
            hMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        })
    }


    companion object {
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
    }

}
