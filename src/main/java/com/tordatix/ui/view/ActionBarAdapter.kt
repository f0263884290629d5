package com.tordatix.ui.view

import android.view.View
import com.tordatix.coin.R

object ActionBarAdapter {
    /** Runs action when the bar's back button (img_back, else the bar itself) is clicked. */
    fun View.setBack(action: () -> Unit) {
        (findViewById<View>(R.id.img_back) ?: this).setOnClickListener { action() }
    }
}
