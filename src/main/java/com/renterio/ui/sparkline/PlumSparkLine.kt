/*
 * Provides a LineChart styled as a minimal sparkline. After applying XML attributes, init strips
 * the grid, axes, description and legend, disables scaling, installs PlumSparkLineMarker and
 * blanks the no-data text. Color, fill drawable and animation duration are kept in fields and take
 * effect only on the next setData or animateX call. setData either reuses the first existing data
 * set or builds a new one, then wraps it in a fresh LineData.
 */
package com.renterio.ui.sparkline

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.renterio.ui.R
import com.renterio.utilities.empty

/**
 * Delay in milliseconds before animateX starts the chart's X animation.
 */
private const val STARTING_DELAY = 300L

class PlumSparkLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LineChart(context, attrs, defStyleAttr) {

    private var chartGradientColorEnabled = false
    private var chartColor = ContextCompat.getColor(context, R.color.success_light)
    private var chartFillDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.background_gradient_success_light)
    /**
     * Animation duration in milliseconds; it stays 400 unless psl_animation_duration or
     * setChartAnimationDuration changes it.
     */
    private var charAnimationDuration = 400

    init {
        super.init()
        attrs?.let { initializeFromAttrs(attrs) }
        removeBackgroundGrid()
        removeDescriptionLegend()
        initializeTouch()
        initializeMarker()
        setNoDataText(String.empty())
    }

    private fun initializeFromAttrs(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.PlumSparkLine, 0, 0
        )
        // The attributes hold resource ids, which are resolved here to colors or drawables.
        // Missing attributes fall back to success_light, transparent and background_transparent.
        setChartColor(ContextCompat.getColor(context,
            a.getResourceId(R.styleable.PlumSparkLine_psl_chart_color, R.color.success_light))
        )
        setBackgroundColor(ContextCompat.getColor(context,
            a.getResourceId(R.styleable.PlumSparkLine_psl_background_color, R.color.transparent))
        )
        setChartFillDrawable(ContextCompat.getDrawable(context,
            a.getResourceId(R.styleable.PlumSparkLine_psl_chart_fill_drawable, R.drawable.background_transparent)))
        setChartAnimationDuration(a.getInteger(R.styleable.PlumSparkLine_psl_animation_duration, charAnimationDuration))
        // Gradient and touch settings are applied to the chart immediately rather than stored.
        setChartGradientColorEnabled(a.getBoolean(R.styleable.PlumSparkLine_psl_chart_gradient_color_enabled, false))
        setTouchMarkerEnabled(a.getBoolean(R.styleable.PlumSparkLine_psl_chart_touch_marker_enabled, false))
        a.recycle()
    }

    fun setChartAnimationDuration(chartAnimationDuration: Int) {
        charAnimationDuration = chartAnimationDuration
    }

    fun setChartFillDrawable(chartFillDrawable: Drawable?) {
        // A null drawable is ignored, which keeps the previous fill (initially
        // background_gradient_success_light).
        if (chartFillDrawable != null) {
            this.chartFillDrawable = chartFillDrawable
        }
    }

    /**
     * Takes a resolved color int, not a resource id; it shows only after the next setData.
     */
    fun setChartColor(chartColor: Int) {
        this.chartColor = chartColor
    }

    fun animateX() {
        // With default values, the animation begins 300 ms after this call and runs for 400 ms.
        postDelayed({ animateX(charAnimationDuration) }, STARTING_DELAY)
    }

    fun setData(entryList: List<Entry>) {
        // When a LineData with at least one data set exists, its first data set receives the new
        // entries. Otherwise, a new styled data set is built.
        val lineDataSet = if (data != null && (data as LineData).dataSetCount > 0) {
            initializeDataSet(entryList)
        } else {
            adjustDataSet(entryList)
        }
        // Fill and color are reapplied on every call, whichever branch produced the data set.
        lineDataSet.fillDrawable = chartFillDrawable
        lineDataSet.setCircleColor(chartColor)
        lineDataSet.color = chartColor
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(lineDataSet)
        val data = LineData(dataSets)
        // Highlighting stays on so the marker can appear when touch is enabled; value labels are
        // hidden.
        data.isHighlightEnabled = true
        dataSets.forEach { dataSet -> dataSet.setDrawValues(false) }
        // Resolves to LineChart's setData(LineData) overload, not this method.
        setData(data)
    }

    fun setTouchMarkerEnabled(enabled: Boolean) {
        // Touch and drag are switched together; scaling stays off from initializeTouch.
        if (enabled) {
            setTouchEnabled(true)
            setDragEnabled(true)
        } else {
            setTouchEnabled(false)
            setDragEnabled(false)
        }
    }

    private fun setChartGradientColorEnabled(chartGradientColorEnabled: Boolean) {
        if (chartGradientColorEnabled) {
            // Puts a horizontal transparent-to-white shader on the renderer's paint across x = 0
            // to 200 px. CLAMP keeps everything beyond x = 200 white.
            val paint: Paint = this.renderer.paintRender
            val gradient = LinearGradient(0F, 0F, 200F, 0F,
                ContextCompat.getColor(context, R.color.transparent),
                ContextCompat.getColor(context, R.color.white), Shader.TileMode.CLAMP)
            paint.shader = gradient
        }
    }

    private fun initializeMarker() {
        // Setting chartView lets MarkerView consult the chart when placing itself.
        val marker = PlumSparkLineMarker(context, R.layout.view_plum_sparkline_marker)
        marker.chartView = this
        this.marker = marker
    }

    private fun initializeTouch() {
        setScaleEnabled(false)
        setPinchZoom(false)
    }

    /**
     * All three axes stay enabled but draw no grid lines, labels or axis lines.
     */
    private fun removeBackgroundGrid() {
        setDrawBorders(false)
        setDrawGridBackground(false)

        val left: YAxis = this.axisLeft
        left.setDrawGridLines(false)
        left.setDrawLabels(false)
        left.setDrawAxisLine(false)

        val x = xAxis
        x.setDrawGridLines(false)
        x.setDrawLabels(false)
        x.setDrawAxisLine(false)

        val right: YAxis = axisRight
        right.setDrawGridLines(false)
        right.setDrawLabels(false)
        right.setDrawAxisLine(false)
    }

    private fun removeDescriptionLegend() {
        description.isEnabled = false
        legend.isEnabled = false
    }

    /**
     * Swaps the entries of the existing first data set in place. It then notifies the set and the
     * chart data so their ranges are recomputed. The cast throws if that set is not a LineDataSet.
     */
    private fun initializeDataSet(entryList: List<Entry>): LineDataSet {
        return (data as LineData).getDataSetByIndex(0).run {
            this as LineDataSet
            this.values = entryList
            this.notifyDataSetChanged()
            (data as LineData).notifyDataChanged()
            this.notifyDataSetChanged()
            this
        }
    }

    private fun adjustDataSet(entryList: List<Entry>): LineDataSet {
        // Empty label; the legend is disabled in init.
        val lineDataSet = LineDataSet(entryList, "")
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.cubicIntensity = 0.05F
        lineDataSet.lineWidth = 2f
        lineDataSet.circleRadius = 1.2f
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setDrawIcons(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setCircleColor(chartColor)
        // Fills from the line down to the left axis minimum, so the area under the line reaches
        // the bottom of the plotted range.
        lineDataSet.fillFormatter = IFillFormatter { _, _ -> axisLeft.axisMinimum }
        return lineDataSet
    }
}
