package com.calvinix.last_mile.utils.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Draws a short text (the day and month) in the given colour, centred in the lower part of its
 * bounds, to be layered over the calendar icon.
 */
class CalendarDrawable(res: Resources, private val text: String, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
        textSize = 9f * res.displayMetrics.scaledDensity
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The text sits below the icon's top bar: its centre is at 60 % of the height.
        val y = b.top + b.height() * 0.6f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, b.exactCenterX(), y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
