package com.tordatix.base.view.act

import android.os.Bundle
import android.view.ViewGroup
import com.tordatix.ad.AdSdk
import com.tordatix.base.BaseAct

/**
 * Splash screen: shows its layout, puts the splash ad into getAdSplash(), and calls goToMain()
 * once the ad is done.
 */
abstract class BaseChinaSplashAct : BaseAct() {
    abstract fun getLayoutId(): Int
    abstract fun getAdSplash(): ViewGroup
    abstract fun goToMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        AdSdk.showSplash(this, getAdSplash(), "ad_splash") {
            if (!isFinishing) goToMain()
        }
    }
}
