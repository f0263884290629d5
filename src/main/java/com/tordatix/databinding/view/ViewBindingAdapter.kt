package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider

/**
 * View binding adapters that the layouts' bindings call; sizes are in dp.
 */
object ViewBindingAdapter {
    private const val THROTTLE_MS = 500L

    /** true hides the view (GONE), false shows it. */
    @JvmStatic
    fun gone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmName("goneView")
    fun View.gone(isGone: Boolean) = gone(this, isGone)

    /** true shows the view, false keeps its place but hides it (INVISIBLE). */
    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** A click that plays a short press animation and runs the listener at once. */
    @JvmStatic
    fun setOnClickAnim(view: View, listener: View.OnClickListener?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener {
            it.animate().cancel()
            it.scaleX = 0.9f
            it.scaleY = 0.9f
            it.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
            listener.onClick(it)
        }
    }

    @JvmName("setOnClickAnimView")
    fun View.setOnClickAnim(listener: View.OnClickListener) = setOnClickAnim(this, listener)

    /** A click that ignores further clicks for intervalMs (500 ms when null). */
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener?, intervalMs: Long?) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= (intervalMs ?: THROTTLE_MS)) {
                last = now
                listener?.onClick(it)
            }
        }
    }

    /** A background of color with its four corner radii, clockwise from top left. */
    @JvmStatic
    fun radiusAll(view: View, color: String, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        val d = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
                .map { it * d }.toFloatArray()
        }
    }

    /** Clips the view to rounded corners of radius, keeping its own background. */
    @JvmStatic
    fun radius(view: View, radius: Float) {
        val r = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, r)
        }
        view.clipToOutline = true
    }

    /** A background of color, rounded by radius, with a border of width dp in strokeColor. */
    @JvmStatic
    fun stroke(view: View, color: String, radius: Float, width: Int, strokeColor: String) {
        val d = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadius = radius * d
            setStroke((width * d).toInt(), Color.parseColor(strokeColor))
        }
    }
}
