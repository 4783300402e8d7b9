/*
 * Draws a filled, anti-aliased circle in a color taken from the pdv_dot_color attribute, falling
 * back to grey_dark. The color can be changed later with setColor. The paint is configured in init
 * and again on each color change, and onDraw draws with it.
 */
package com.renterio.ui.pinComponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.renterio.ui.R

class PlumDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mPaint = Paint()
    private var dotColor = 0

    init {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PlumDotView)
            dotColor = styledAttributes.getColor(
                R.styleable.PlumDotView_pdv_dot_color,
                ContextCompat.getColor(context, R.color.grey_dark)
            )
            styledAttributes.recycle()
        }
        initializePaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Center and radius all come from width, so the circle fits only when height is at least
        // width. For a width of 40, the circle is centered at (20, 20) with radius 20.
        canvas.drawCircle(width / 2F, width / 2F, width / 2F, mPaint)
        invalidate()
    }

    private fun initializePaint() {
        mPaint.color = dotColor
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = width.toFloat()
        mPaint.strokeJoin = Paint.Join.BEVEL
    }

    /**
     * Stores the color, copies it into the paint, and requests a redraw.
     */
    fun setColor(@ColorInt colorInt: Int) {
        dotColor = colorInt
        initializePaint()
        invalidate()
    }

}
