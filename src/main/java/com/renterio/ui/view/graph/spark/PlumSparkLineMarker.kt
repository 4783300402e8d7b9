/*
 * Draws a spark line's touch marker: the indicator image is centred vertically on the touched y.
 * The whole layout is translated so the indicator is centred horizontally on the touched x, with
 * its top at the canvas top. The inner draw(canvas) is the plain View draw, not a recursive call.
 * setMarkerColor applies one value to both the indicator tint and the divider background.
 */
package com.renterio.ui.view.graph.spark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.github.mikephil.charting.components.MarkerView
import resources.ids.ViewIds

@SuppressLint("ViewConstructor")
class PlumSparkLineMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val indicatorView: ImageView = findViewById(ViewIds.iv_day_indicator)
    private val dividerView: View = findViewById(ViewIds.divider)

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        indicatorView.y = posY - (indicatorView.height / 2)

        val saveId = canvas.save()

        val xPos = posX - (indicatorView.width / 2)
        val yPos = 0f

        canvas.translate(xPos, yPos)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    fun setMarkerColor(@ColorRes tintColorRes: Int) {
        indicatorView.setColorFilter(tintColorRes)
        dividerView.setBackgroundColor(tintColorRes)
    }
}
