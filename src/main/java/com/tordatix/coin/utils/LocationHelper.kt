/*
 * Requests location permission and finds the device's city. requestPermission asks XXPermissions
 * for fine and coarse location and runs the caller's action only when both are granted.
 * getLocation checks that a location provider is on, then asks the Huawei fused client for its
 * last known location. If that is null or fails, it falls back to a single live update. Either
 * path ends in decode, which stores the coordinates through BusUtil, hands the Location to the
 * optional callback, and reverse-geocodes the city on a worker thread before delivering it on the
 * UI thread. getLocation checks no permission itself, so requestPermission is expected to succeed
 * first.
 */
package com.tordatix.coin.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import java.util.Locale
import kotlin.concurrent.thread

/**
 * The class holds no instance state, and every member lives in the companion object.
 */
class LocationHelper {

    companion object {


        /**
         * 调起定位权限
         * @param actionNext 同意后的操作
         */
        fun requestPermission(
            context: FragmentActivity,
            actionNext: () -> Unit,
        ) {
            // Both branches make the same call, so the permission request runs whether or not
            // permission is already held.
            if (hasPermission(context)) {
                //已有定位权限
                requestLocationPermission(context, actionNext)
            } else {
                //没有定位权限
                requestLocationPermission(context, actionNext)
            }
        }

        /**
         * 定位权限申请
         */
        private fun requestLocationPermission(
            context: FragmentActivity,
            actionNext: () -> Unit,
        ) {
            // Fine and coarse location are requested together in one call, and the interceptor is
            // built with the rationale text for the request.
            XXPermissions.with(context)
                .permission(
                    arrayListOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
                .interceptor(PermissionInterceptor("为了帮助您快速查找附近的公交站点，我们需要获取您的位置信息"))
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                        // After a permanent denial, only the app's permission settings page can
                        // grant access, so it is opened here; a plain denial just shows a toast.
                        if (neverAskAgain) {
                            toast("被永久拒绝授权，请手动授予权限")
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            toast("获取权限失败")
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // A partial grant, for example coarse without fine, shows a toast and
                        // never runs actionNext.
                        if (allGranted) {
                            actionNext()
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                })
        }

        /**
         * 检测当前位置定位权限
         */
        fun hasPermission(context: FragmentActivity): Boolean {
            // Both permissions must be granted, so holding only coarse location returns false.
            return XXPermissions.isGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION) &&
                    XXPermissions.isGranted(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        /**
         * The lint check is suppressed because this method does not verify permission itself and
         * relies on the caller having done so.
         */
        @SuppressLint("MissingPermission")
        fun getLocation(
            context: FragmentActivity,
            actionCity: (String?) -> Unit,
            function: ((Location?) -> Unit)? = null,
        ) {
            // In this path function receives null while actionCity is never called, so callers
            // waiting on the city get no answer.
            if (!isLocationEnabled(context)) {
                // 提示用户开启位置服务
                KLog.i("位置权限没打开")
                function?.invoke(null)
                promptEnableLocation(context)
                return
            }
            // 获取FusedLocationProviderClient
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            // The cached last location is tried first because it needs no new fix.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                if (location == null) {
                    // A successful but null last location falls back to live updates, as a
                    // failure does.
                    startLocal(fusedLocationProviderClient, actionCity, function)
                    return@addOnSuccessListener
                }
                // 近期的位置可以通过location对象拿到
                KLog.i("定位 获取最后的位置 成功:$location")
                decode(location, actionCity, function)
            }.addOnFailureListener { e ->
                KLog.i("定位 获取最后的位置 失败:$e")
                startLocal(fusedLocationProviderClient, actionCity, function)
            }
        }



        /**
         * Coordinates are stored and function gets the location before geocoding, so both happen
         * even if the lookup throws. The lookup runs off the main thread; actionCity runs on it.
         */
        private fun decode(
            location: Location,
            actionCity: (String?) -> Unit,
            function: ((Location?) -> Unit)?,
        ) {
            KLog.i("获取到的经纬度:$location")
            BusUtil.setLocal(
                latitude = location.latitude,
                longitude = location.longitude
            )
            function?.invoke(location)
            //地址反解析
            thread {
                // The Geocoder uses the application context, so the worker thread holds no
                // reference to the activity.
                val geocoder =
                    Geocoder(Utils.getApp(), Locale.getDefault())
                try {
                    // Only one result is asked for; a null or empty list leaves city null through
                    // getOrNull(0).
                    val fromLocation = geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                    val city = fromLocation?.getOrNull(0)?.locality
                    KLog.i("城市名称: $city")
                    // The lookup runs on a background thread, so the callback is posted back to
                    // the UI thread.
                    runUIThread { actionCity.invoke(city) }
                } catch (e: Exception) {
                    // A failed lookup passes null to actionCity too.
                    KLog.e("获取城市失败:$e")
                    runUIThread { actionCity.invoke(null) }
                }
            }
        }

        /**
         * 带回调定位（华为SDK方式）
         */
        private fun startLocal(
            fusedLocationProviderClient: FusedLocationProviderClient,
            actionCity: (String?) -> Unit,
            function: ((Location?) -> Unit)?,
        ) {
            // Updates are requested every 10000 ms (10 seconds) at high accuracy, but only the
            // first usable result is consumed.
            val request = LocationRequest()
            request.interval = 10000L
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // 持续定位结果回调，拿到位置后解析城市
            val mLocationCallback = object : LocationCallback() {
                // Updates are removed after the first result, so decode and both callbacks run
                // once.
                override fun onLocationResult(locationResult: LocationResult?) {
                    // A null result or one without a location returns without removing updates, so
                    // the callback keeps listening until a real fix arrives.
                    val location = locationResult?.lastLocation ?: return
                    // Updates are removed before decoding, so later results cannot trigger decode
                    // again.
                    fusedLocationProviderClient.removeLocationUpdates(this)
                    decode(location, actionCity, function)
                }
            }
            // Passing the main looper delivers onLocationResult on the UI thread. The success
            // listener only confirms that the request was registered, not that a fix arrived. On
            // failure the error is only logged, and neither callback is invoked.
            fusedLocationProviderClient
                .requestLocationUpdates(request, mLocationCallback, Looper.getMainLooper())
                .addOnSuccessListener { v: Void? -> KLog.i("定位成功:$v") }
                .addOnFailureListener { e: Exception -> KLog.i("定位失败:$e") }
        }

        fun isLocationEnabled(context: Context): Boolean {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The result is true if either the GPS or the network provider is enabled, and false
            // only when both are off.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        fun promptEnableLocation(context: FragmentActivity) {
            // The dialog offers only a positive button. Dismissing it does nothing, and
            // getLocation is not retried after the user returns from settings.
            MaterialAlertDialogBuilder(context)
                .setTitle("定位服务未开启")
                .setMessage("定位服务未启用，是否前往设置开启？")
                .setPositiveButton("前往设置") { dialog, which ->
                    // 跳转到位置服务设置页面
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The intent opens the system location settings screen, started from the
                    // passed activity.
                    context.startActivity(intent)
                }
                .show()
        }
    }

}
