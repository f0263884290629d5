package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The letter index beside the city list.
 */
class WaveSideBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
