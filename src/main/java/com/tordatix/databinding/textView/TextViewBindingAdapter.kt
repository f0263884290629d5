package com.tordatix.databinding.textView

import android.graphics.Color
import android.widget.TextView

object TextViewBindingAdapter {
    /** Colours the text with color ("#RRGGBB" or "#AARRGGBB"). */
    @JvmStatic
    fun setBgColor(view: TextView, color: String) {
        view.setTextColor(Color.parseColor(color))
    }
}
