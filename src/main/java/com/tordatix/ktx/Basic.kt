package com.tordatix.ktx

import android.app.Activity
import android.view.ViewGroup
import com.tordatix.ad.AdSdk
import com.tordatix.base.utils.BasicUtil
import com.tordatix.basic.AppConfig

/** Shows the interstitial ad adName, unless ads are off. */
fun BasicUtil.adInterstitial(activity: Activity, adName: String) {
    if (!AppConfig.adClose) AdSdk.showInterstitial(activity, adName) {}
}

/** Shows the native ad adName in container, unless ads are off. */
fun BasicUtil.adNative(activity: Activity, container: ViewGroup, adName: String) {
    if (!AppConfig.adClose) AdSdk.showNative(activity, container, adName) {}
}

/** Shows the reward ad adName; action runs once it has been watched. */
fun BasicUtil.adReward(activity: Activity, adName: String = "ad_reward", action: () -> Unit) {
    AdSdk.showReward(activity, adName, action) {}
}
