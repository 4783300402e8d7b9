/*
 * Draws an inline drawable inside text with extra space before and after it, centred vertically on
 * the glyphs. getSize reserves the width and enlarges the line metrics to fit the drawable, and
 * draw then positions the drawable and can copy the text's alpha onto it.
 */
package app.ui.attrs2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image span that centers its drawable vertically on the text and adds horizontal padding. */
internal class PaddedImageSpan(
    drawable: Drawable,
    private var startPadding: Int = 0,
    private var endPadding: Int = 0,
    private val followTextAlpha: Boolean,
) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = drawable
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        val h = fontMetricsInt.descent - fontMetricsInt.ascent
        val drawableHeight = drawable.bounds.height()
        val fontDesc = fontMetricsInt.descent
        // For example, with ascent -40, descent 10 and a drawable 30 px high, h is 50 and the top
        // is y+10-25-15 = y-30, so both the text and the drawable are centred at y-15.
        val translateY = y + fontDesc - h / 2 - drawableHeight / 2
        // Only startPadding moves the drawing, while endPadding only widens the span in getSize.
        if (startPadding != 0) {
            canvas.translate(x + startPadding, translateY.toFloat())
        } else {
            canvas.translate(x, translateY.toFloat())
        }
        if (followTextAlpha) {
            // Text drawn at 50% alpha gives the drawable an alpha of about 128 on the 0 to 255
            // scale.
            drawable.alpha = Color.alpha(paint.color)
        }
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?,
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fmi != null) {
            val fontMetricsInt = paint.fontMetricsInt
            val fmPaintHeight = fontMetricsInt.bottom - fontMetricsInt.top
            val drHeight = rect.bottom - rect.top
            // The line grows to fit the taller of text and drawable, centered on the text.
            val maxHeight = maxOf(fmPaintHeight, drHeight)
            // For example, with top -48, bottom 12 and a drawable 80 px high, the centre is -18
            // and the half height is 40, so the ascent becomes -58 and the descent 22.
            val centerY = fmPaintHeight / 2 + fontMetricsInt.top
            val halfHeight = maxHeight / 2
            fmi.ascent = centerY - halfHeight
            fmi.descent = centerY + halfHeight
            fmi.top = fmi.ascent
            fmi.bottom = fmi.descent
        }
        // The span's width is the drawable's width plus both paddings.
        return rect.width() + startPadding + endPadding
    }
}
