/*
 * Splits the view's height into 26 equal cells, one letter each. Drawing and touch use the same
 * split, so a touch lands on the letter drawn under it. Every touch event, including each move
 * while dragging, calls the listener, even when the letter has not changed.
 */
package com.tordatix.coin.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside the city list: A to Z top to bottom; touching a letter hands it to
 * onSelectIndexItemListener.
 */
class WaveSideBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF398AFF")
        textAlign = Paint.Align.CENTER
        // Given in sp through scaledDensity, so it follows the user's font size setting.
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    var onSelectIndexItemListener: ((String) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        // Baseline at the cell's bottom minus the descent keeps each letter inside its cell: at
        // height 520 a cell is 20, and B's baseline is at 40 minus the descent.
        val cell = height / letters.size.toFloat()
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, cell * (i + 1) - paint.descent(), paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // At height 520, y = 130 gives 130 / 520 * 26 = 6.5, truncated to 6, which is G. coerceIn
        // keeps touches dragged above or below the view on A or Z.
        onSelectIndexItemListener?.invoke(letters[(event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)])
        // Consuming the down event is what keeps the move events coming.
        return true
    }
}
