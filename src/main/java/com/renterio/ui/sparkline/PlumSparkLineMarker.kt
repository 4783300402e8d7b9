/*
 * Centers the day indicator on the highlighted point. The view is moved vertically and the canvas
 * is shifted horizontally, then restored so later drawing is unaffected. For a 20 px indicator at
 * posY 100, y becomes 90.
 */
package com.renterio.ui.sparkline

import android.content.Context
import android.graphics.Canvas
import android.widget.ImageView
import com.github.mikephil.charting.components.MarkerView
import com.renterio.ui.R

class PlumSparkLineMarker(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val ivDayIndicator: ImageView = findViewById(R.id.iv_day_indicator)

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        ivDayIndicator.y = posY - (ivDayIndicator.height / 2)
        val saveNumber = canvas.save()
        canvas.translate(posX - (ivDayIndicator.width / 2), 0F)
        super.draw(canvas)
        canvas.restoreToCount(saveNumber)
    }
}
