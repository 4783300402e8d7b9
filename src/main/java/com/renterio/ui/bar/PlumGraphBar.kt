/*
 * Vertical LinearLayout that draws one graph column from an inflated layout holding a
 * PlumGraphProgressBar. Bar width and full height are read from XML attributes at construction.
 * setupBar then sets the fill level from the first percentage and sizes the bar to a fraction of
 * the full height from the second. It also tints the track and fill layers of the progress
 * drawable.
 */
package com.renterio.ui.bar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.renterio.ui.R
import com.renterio.ui.utils.bind

import kotlin.math.roundToInt

class PlumGraphBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Full bar height in pixels, from pgb_bar_height with a default of dim_120. It stays 0 when
     * the view is built without attributes, because only initializeAttrs sets it.
     */
    private var barHeight: Int = 0
    private var barWidth: Int = 0
    private val progressBar by bind<PlumGraphProgressBar>(R.id.pgpb_bar)

    init {
        inflate(context, R.layout.view_plum_graph_bar, this)
        initializeAttrs(attrs)
        orientation = VERTICAL
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlumGraphBar).apply {
                try {
                    barHeight =
                        getDimensionPixelSize(
                            R.styleable.PlumGraphBar_pgb_bar_height,
                            context.resources.getDimensionPixelSize(R.dimen.dim_120)
                        )
                    barWidth =
                        getDimensionPixelSize(
                            R.styleable.PlumGraphBar_pgb_bar_width,
                            context.resources.getDimensionPixelSize(R.dimen.dim_20)
                        )
                } finally {
                    // Runs in finally so the TypedArray is released even if reading a dimension
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setupBar(
        firstLayerPercentage: Float = 0.0f,
        secondLayerPercentage: Float = 1f,
        @ColorRes barColorRes: Int = R.color.info_dark,
        context: Context
    ) {
        // For example, a barHeight of 120 px and a secondLayerPercentage of 0.5 give a bar 60 px
        // tall.
        val secondLayerHeight = (barHeight * secondLayerPercentage).roundToInt()
        setupProgressBar(firstLayerPercentage, 100, context)
        setupProgressBarLayoutParams(progressBar, secondLayerHeight)
        setupProgressBarLayers(context, barColorRes)
    }

    private fun setupProgressBar(firstLayerPercentage: Float, maxValue: Int, context: Context) {
        // The percentage is a fraction, so 0.425 becomes 42.5 and is truncated to progress 42 out
        // of the max of 100.
        progressBar.progress = (firstLayerPercentage * 100).toInt()
        progressBar.isIndeterminate = false
        progressBar.max = maxValue
        progressBar.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_plumbar_shape)
    }

    private fun setupProgressBarLayoutParams(progressBar: ProgressBar, secondLayerHeight: Int) {
        val params = LinearLayout.LayoutParams(barWidth, secondLayerHeight).apply {
            gravity = Gravity.CENTER
        }
        progressBar.layoutParams = params
    }

    private fun setupProgressBarLayers(context: Context, @ColorRes barColorRes: Int) {
        // The casts rely on progress_plumbar_shape being a layer list with a GradientDrawable at
        // index 0 and a ScaleDrawable at index 1. mutate keeps the recolouring from reaching other
        // drawables loaded from that resource.
        val layerDrawable = progressBar.progressDrawable as LayerDrawable
        layerDrawable.mutate()

        val barDrawable = layerDrawable.getDrawable(0) as GradientDrawable
        barDrawable.setColor(ContextCompat.getColor(context, R.color.info_fade_op30))

        val scaleDrawable = layerDrawable.getDrawable(1) as ScaleDrawable
        // If the ScaleDrawable has no inner drawable, the fill is left uncoloured instead of
        // throwing.
        val fillDrawable = scaleDrawable.drawable as GradientDrawable?
        fillDrawable?.setColor(ContextCompat.getColor(context, barColorRes))
    }
}
