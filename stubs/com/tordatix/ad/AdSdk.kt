package com.tordatix.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

/**
 * Stand-in for the ad SDK behind the framework's splash, interstitial, native and reward ads
 * (an ad service is not rebuilt): it shows nothing and reports each ad done on the main thread;
 * a reward ad counts as watched. Each request is listed in [requests] by its placement name.
 */
object AdSdk {
    val requests = mutableListOf<String>()

    fun showSplash(activity: Activity, container: ViewGroup, placement: String, onDone: () -> Unit) =
        load(placement, onDone)

    fun showInterstitial(activity: Activity, placement: String, onDone: () -> Unit) = load(placement, onDone)

    fun showNative(activity: Activity, container: ViewGroup, placement: String, onDone: () -> Unit) =
        load(placement, onDone)

    fun showReward(activity: Activity, placement: String, onReward: () -> Unit, onDone: () -> Unit) =
        load(placement) {
            onReward()
            onDone()
        }

    private fun load(placement: String, onDone: () -> Unit) {
        requests += placement
        Handler(Looper.getMainLooper()).post(onDone)
    }
}
