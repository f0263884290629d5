/*
 * A span that takes the place of its text: its width is the text width plus padding on both sides,
 * and it draws a rounded rectangle over the full line height, from top to bottom, with the text on
 * the baseline y. For example, text measuring 40px with padding 8 is 56px wide.
 */
package com.tordatix.coin.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text in textColor on a rounded pill of bgColor (corner radius in px), with padding
 * px left and right.
 */
class RoundedBackgroundSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val radius: Float,
    private val padding: Int,
) : ReplacementSpan() {
    /**
     * Must give the same width that draw paints, so layout leaves exactly the pill's room. fm is
     * left unchanged, so line height stays the font's.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
        (paint.measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + 2 * padding
        // The paint is shared with the rest of the text, so its color is saved here and put back
        // at the end.
        val color = paint.color
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        paint.color = color
    }
}
