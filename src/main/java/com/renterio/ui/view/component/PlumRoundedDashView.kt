package com.renterio.ui.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.resources.ColorResources
import androidx.core.content.ContextCompat

/**
 * A custom view that draws a rounded dashed line with customizable attributes.
 *
 * This view supports both vertical and horizontal orientations and allows customization of the dash color,
 * gap between dashes, and dash width. It can be styled via XML attributes or programmatically.
 */
class PlumRoundedDashView : View {

    /**
     * Fallbacks in pixels. getDimension also returns pixels.
     */
    private var dashGap: Float = 6f
    private var dashWidth: Float = 8f

    /**
     * Orientation of the dashed line.
     * Can be either [LinearLayout.VERTICAL] or [LinearLayout.HORIZONTAL].
     */
    var orientation: Int = LinearLayout.HORIZONTAL
        set(value) {
            field = value
            updatePath()
            invalidate()
        }

    /**
     * Color of the dashed line.
     */
    var color: Int = ContextCompat.getColor(context, ColorResources.success_fade)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    constructor(context: Context) : super(context) {
        updatePaint()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(
            attrs, PlumViewStyleables.PlumRoundedDashView, defStyleAttr, PlumViewStyles.RoundedDasViewDefault
        ).apply {
            // From XML the fallback is vertical, while the context-only constructor keeps
            // horizontal.
            orientation = getInt(PlumViewStyleables.PlumRoundedDashView_prdv_orientation, LinearLayout.VERTICAL)
            color = getColor(PlumViewStyleables.PlumRoundedDashView_prdv_dash_color, color)
            dashGap = getDimension(PlumViewStyleables.PlumRoundedDashView_prdv_dash_gap, dashGap)
            dashWidth = getDimension(PlumViewStyleables.PlumRoundedDashView_prdv_dash_width, dashWidth)

            updatePaint()
            recycle()
        }
    }

    /**
     * Configures the paint object for drawing the dashed line.
     */
    private fun updatePaint() {
        paint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dashGap
            color = this@PlumRoundedDashView.color
            // First interval is drawn, second skipped, phase shifts the start. Round caps add half
            // of strokeWidth (also dashGap) at each end. With gap 6 and width 8: 6 px drawn plus 3
            // px caps each side gives 12 px dashes, and 2 px visible spaces.
            pathEffect = DashPathEffect(floatArrayOf(dashGap, dashWidth), dashGap)
        }
    }

    /**
     * Updates the path for the dashed line based on the current orientation.
     */
    private fun updatePath() {
        path.apply {
            if (orientation == LinearLayout.HORIZONTAL) {
                // Horizontal dashed line
                moveTo(0f, height / 2f)
                // The control point lies on the line, so the curve is straight.
                quadTo(width / 2f, height / 2f, width.toFloat(), height / 2f)
            } else if (orientation == LinearLayout.VERTICAL) {
                // Vertical dashed line
                moveTo(width / 2f, 0f)
                quadTo(width / 2f, height / 2f, width / 2f, height.toFloat())
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // updatePath only appends, so the path is cleared first. It is rebuilt here because width
        // and height are zero until layout.
        path.reset()
        updatePath() // Update the path in case dimensions or orientation have changed
        canvas.drawPath(path, paint)
    }
}
