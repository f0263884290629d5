/*
 * Splash screen built on BaseChinaSplashAct: it supplies the layout, the container that hosts the
 * splash ad, and goToMain, which opens MainAct and finishes itself so back does not return here.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.tordatix.base.view.act.BaseChinaSplashAct
import com.tordatix.coin.R
import com.tordatix.utils.startAct

class SplashAct : BaseChinaSplashAct(){
    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }

    @SuppressLint("WrongViewCast")
    override fun getAdSplash(): ViewGroup {
        // Throws if the layout has no view with id fl.
        return findViewById<ViewGroup>(R.id.fl)!!
    }

    override fun goToMain() {
        startAct(MainAct::class.java)
        finish()
    }
}
