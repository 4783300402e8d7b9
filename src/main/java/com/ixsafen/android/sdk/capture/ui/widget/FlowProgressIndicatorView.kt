/*
 * Draws a row of equal-width rounded bars, one per step. Bars up to and including the current
 * index use the foreground paint, and the rest use the background paint. setProgress stores the
 * counts and invalidates the view. setColors only changes the paints and does not redraw.
 */
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class FlowProgressIndicatorView : View {

    private var currentStepIndex = 0
    private var totalStepsCount = 0
    private var lineSpacing = 6
    private var lineHeight: Int = 2

    private val foregroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val backgroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Uses the system display density, not the density of the view's own context.
     */
    private fun dp2px(dp: Int) = dp * Resources.getSystem().displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight

        val totalLineSpacing = dp2px(lineSpacing) * (totalStepsCount - 1)
        // The division is in floats. With a content width of 300px, density 2 and 3 steps, each
        // gap is 12px, so the gaps total 24px and each bar is (300 - 24) / 3 = 92px. With zero
        // steps the loop draws nothing.
        val eachLineWidth = ((contentWidth - totalLineSpacing) / totalStepsCount).toFloat()
        val lineHeightPx = dp2px(lineHeight)
        val lineRadius = lineHeightPx / 2

        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        repeat(totalStepsCount) { index ->
            val paint = if (index <= currentStepIndex) foregroundPaint else backgroundPaint

            canvas.drawRoundRect(0f, 0f, eachLineWidth, lineHeightPx, lineRadius, lineRadius, paint)
            // Translations add up, so each bar starts one bar width plus one gap after the
            // previous bar.
            canvas.translate(dp2px(lineSpacing) + eachLineWidth, 0f)
        }
    }

    fun setColors(backgroundColor: Int, foregroundColor: Int) {
        backgroundPaint.color = backgroundColor
        foregroundPaint.color = foregroundColor
    }

    fun setProgress(totalStepsCount: Int, currentStepIndex: Int = -1) {
        this.totalStepsCount = totalStepsCount
        this.currentStepIndex = currentStepIndex

        invalidate()
    }
}
