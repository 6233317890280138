/*
 * Draws a label in a white circle centred in the bounds and turned around that centre. The circle
 * grows with the text's width. rotation is read only inside draw. Setting it does not trigger a
 * redraw, so a new angle shows on the next draw.
 */
package com.calvinix.last_mile.utils.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Draws a marker's serial number in a small circle at the centre of its bounds, turned by
 * rotation degrees around that centre.
 */
class MarkerCountDrawable(res: Resources, private val text: String) : Drawable() {

    /**
     * Degrees passed to Canvas.rotate about the bounds' centre. 0 keeps the label upright.
     */
    var rotation: Float = 0f

    /**
     * Pixels per dp, used only for the 2 dp padding around the text.
     */
    private val density = res.displayMetrics.density

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
        // Uses scaledDensity, so the label follows the user's font size setting.
        textSize = 10f * res.displayMetrics.scaledDensity
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // Save and restore keep the rotation from reaching anything drawn on the canvas after this
        // drawable.
        canvas.save()
        canvas.rotate(rotation, cx, cy)
        // Radius is the larger of half the text width and half the text size, plus 2 dp. With
        // width 14, size 30 and density 3, it is 15 + 6 = 21 px.
        canvas.drawCircle(cx, cy, maxOf(textPaint.measureText(text) / 2, textPaint.textSize / 2) + 2 * density, circlePaint)
        // Ascent is negative, so this moves the baseline down to centre the glyphs. With ascent
        // -28 and descent 7, the baseline is at cy + 10.5.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    /**
     * The filter reaches only the text, so the circle stays white.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
