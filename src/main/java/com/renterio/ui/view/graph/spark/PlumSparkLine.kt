/*
 * Configures a bare line chart as a spark line, with no axes, grid, legend, description or zoom,
 * and reads its look from XML attributes. setData builds or reuses a single data set and records
 * its lowest and highest entries. A custom renderer then draws labels for just those two points as
 * currency strings, kept inside the left and right edges and shifted up or down. setMultipleData
 * instead draws two filled sets, high and low, in fixed theme colors. Color, fill drawable, text
 * settings and the currency code are all read when the data is set or drawn, so setters must run
 * before setData to take effect.
 */
package com.renterio.ui.view.graph.spark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.LocaleUtils
import money.AmountParser
import resources.ids.LayoutIds
import resources.ids.StyleableIds
import app.ui.spark.SparkLineAnimator
import app.ui.util.ContextThemeUtils
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.ceil
import kotlin.math.floor

class PlumSparkLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LineChart(context, attrs, defStyleAttr) {
    /**
     * Applied to the line in setData and to the circles in createDataSet, so a new color only
     * shows after the next setData.
     */
    internal var chartColor: Int
        private set

    /**
     * Applied to the data set in setData; the setter ignores null, so once set it is never
     * cleared.
     */
    internal var chartFillDrawable: Drawable? = null

    @IntRange(from = 0)
    @JvmField internal var chartAnimationDuration: Int
    @ColorInt
    private var minMaxTextColor: Int
    /**
     * Treated as dp: converted to pixels for the viewport offsets and handed to the data set as
     * its value text size.
     */
    private var minMaxTextSize: Float = 0.0f
    /**
     * Horizontal margin in pixels kept between a min/max label and the chart edge; set to 8dp at
     * the end of init and in setMinMaxTextSize.
     */
    private var minMaxPadding: Float
    /**
     * Recomputed by every setData and null when fewer than two non-null entries exist; the value
     * formatter labels only points matching these.
     */
    private var maxEntry: Entry? = null
    private var minEntry: Entry? = null
    private var currencyCode: String? = null

    //Only to show the min-max annotation
    private var showMinMax: Boolean = false

    init {
        chartColor = ContextThemeUtils.resolveDataValue(context, AttrResources.custom6)
        chartFillDrawable = ContextCompat.getDrawable(context, DrawableRes.background_gradient_success_light)
        chartAnimationDuration = 400
        minMaxTextSize = 12f
        minMaxTextColor = ContextThemeUtils.resolveDataValue(context, AttrResources.textSecondary)

        // Replaces value drawing so min/max labels stay on screen and sit clear of the line; all
        // other drawing is inherited.
        val paintRender = object : LineChartRenderer(this, animator, viewPortHandler) {
            override fun drawValue(c: Canvas?, valueText: String?, x: Float, y: Float, color: Int) {
                var forY = y

                // Default placement applies when min/max labels are off or more than one set is
                // shown, as after setMultipleData.
                if (!showMinMax || data.dataSetCount != 1) return super.drawValue(c, valueText, x, forY, color)
                // if values set is empty no need to move further
                if (valueText == null || valueText.isEmpty()) return

                // Check the x-coordinate to see if the value is in
                // the extreme left or right of chart.
                val paint = paintValues
                // Canvas width, despite the name; a missing canvas gives 0.
                val h = c?.width ?: 0
                var forX = x
                val textWidth = paint.measureText(valueText)
                // Example: 8dp padding at density 3 is 24px; with a 120px wide label the threshold
                // is 84, so a label at x=10 is drawn centred at 84 and x=1000 on a 1080px canvas
                // becomes 996.
                val threshold = minMaxPadding + textWidth / 2f

                forX = if (forX < threshold) {
                    threshold
                } else if (forX > h - threshold) {
                    h - threshold
                } else {
                    forX
                }
                // to draw details view after the dots

                val first = data.dataSets.first()
                // Line width 2 gives an offset of 3.5px, halved to 1.75 when circles are off.
                var yOffset = first.lineWidth * 1.75f

                if (!first.isDrawCirclesEnabled) yOffset /= 2f
                var descriptionYPosition: Float
                // draw max value texts
                if (valueText == formatCurrencyLabel(this@PlumSparkLine, data.yMax)) {
                    val bounds = Rect()
                    paint.getTextBounds(valueText, 0, valueText.length, bounds)
                    // The max label moves down the screen by its text height plus 12px.
                    descriptionYPosition = bounds.height() + 12f
                } else { //for min values
                    // The min label moves up by the line width plus 12px, which is 14px for the
                    // default width of 2.
                    descriptionYPosition = -(first.lineWidth + 12f)
                }
                val descriptionDrawnAtY =
                    descriptionYPosition + forY + yOffset

                super.drawValue(c, valueText, forX, descriptionDrawnAtY, color)
            }
        }

        // Installed before the attributes are read, so the gradient shader set below lands on this
        // renderer's paint.
        setRenderer(paintRender)
        invalidate()

        if(attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, StyleableIds.PlumSparkLine, 0, 0)
            // Without the attribute, the chart color falls back to the theme's custom6 resource.
            val chartColorId = ta.getResourceId(
                StyleableIds.PlumSparkLine_psl_chart_color,
                ContextThemeUtils.resolveResourceId(context, AttrResources.custom6)
            )
            setChartColor(ContextCompat.getColor(context, chartColorId))
            val backgroundColorId = ta.getResourceId(
                StyleableIds.PlumSparkLine_psl_background_color,
                ColorResources.transparent
            )
            val backgroundColor = ContextCompat.getColor(context, backgroundColorId)
            setBackgroundColor(backgroundColor)
            val fillDrawableId =
                ta.getResourceId(
                    StyleableIds.PlumSparkLine_psl_chart_fill_drawable,
                    DrawableRes.background_transparent
                )
            setChartFillDrawable(ContextCompat.getDrawable(context, fillDrawableId))
            chartAnimationDuration = ta.getInteger(StyleableIds.PlumSparkLine_psl_animation_duration, chartAnimationDuration)
            val chartGradientColorEnabled = ta.getBoolean(StyleableIds.PlumSparkLine_psl_chart_gradient_color_enabled, false)
            setChartGradientColorEnabled(chartGradientColorEnabled)
            val touchMarkerEnabled = ta.getBoolean(StyleableIds.PlumSparkLine_psl_chart_touch_marker_enabled, false)
            setTouchMarkerEnabled(touchMarkerEnabled)

            showMinMax = ta.getBoolean(StyleableIds.PlumSparkLine_psl_min_max_enabled, showMinMax)
            minMaxTextColor = ta.getInteger(StyleableIds.PlumSparkLine_psl_min_max_text_color,
                minMaxTextColor)
            // The dimension arrives in pixels and is truncated, then divided back to dp: for
            // example, 36px at density 3 gives 12dp. A missing or zero value gives 12.
            var minMaxTextSize = ta.getDimension(StyleableIds.PlumSparkLine_psl_min_max_text_size, 0F)
            minMaxTextSize =
                if (minMaxTextSize == 0F) 12f
                else minMaxTextSize.toInt() / ta.resources.displayMetrics.density
            setMinMaxTextSize(minMaxTextSize)

            ta.recycle()
        }

        // Strips every decoration, leaving only the line, its fill and any labels.
        setDrawBorders(false)
        setDrawGridBackground(false)
        val leftAxis = axisLeft
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        val xAxis = xAxis
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        val rightAxis = axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        description.setEnabled(false)
        legend.setEnabled(false)

        // Zoom is off, so touch can only drag the marker when setTouchMarkerEnabled allows it.
        setScaleEnabled(false)
        setPinchZoom(false)

        // The marker needs the chart reference to place itself at the touched point.
        val marker = PlumSparkLineMarker(context, LayoutIds.view_plum_sparkline_marker)
        marker.setChartView(this)
        setMarker(marker)

        minMaxPadding = Utils.convertDpToPixel(8f)
        // Top and bottom offsets leave room for the labels: 12dp at density 2 is 24px, plus 12
        // gives 36px. The zero side offsets let the line span the full width.
        val extra = Utils.convertDpToPixel(minMaxTextSize) +12
        setViewPortOffsets(0f, extra, 0f,extra)

        // An empty no-data text leaves the view blank until data arrives.
        setNoDataText("")

        setRenderer(paintRender)
   }

    /**
     * When enabled, the gradient runs from transparent at x=0 to white at x=200px on the
     * renderer's paint; CLAMP keeps it white beyond that point. A false value leaves the paint
     * untouched.
     */
    private fun setChartGradientColorEnabled(isChartGradientColorEnabled: Boolean) {
        if (!isChartGradientColorEnabled) return
        val linearGradient = LinearGradient(
            0f,
            0f,
            200f,
            0f,
            ContextCompat.getColor(context, ColorResources.transparent),
            ContextCompat.getColor(context, ColorResources.white),
            Shader.TileMode.CLAMP
        )
        renderer.paintRender.shader = linearGradient
    }

    fun setChartAnimationDuration(duration: Int) {
        chartAnimationDuration = duration
    }

    fun setChartColor(color: Int) {
        chartColor = color
    }

    fun setChartFillDrawable(drawable: Drawable?) {
        if (drawable != null) chartFillDrawable = drawable
    }

    fun setCurrencyCode(currencyCode: String) {
        this.currencyCode = currencyCode
    }

    /**
     * Reuses data set 0 when the chart already has data, or creates one otherwise. It then applies
     * the current color, fill and text settings and wraps the set in new LineData.
     */
    fun setData(entryList: List<Entry?>, @IntRange(from = 0) points: Int? = null, isDrawCirclesEnabled: Boolean = true) {
        val lineDataSet: LineDataSet = if (data != null && data.dataSetCount > 0) {
            updateDataSet(0, entryList)
        } else {
            createDataSet(entryList)
        }
        lineDataSet.setFillDrawable(chartFillDrawable)
        lineDataSet.color = chartColor

        val valueSize = entryList.size
        // At least two non-null entries are needed for a min and a max label; nulls are skipped.
        if (entryList.filterNotNull().size> 1) {
            maxEntry = entryList.filterNotNull().maxByOrNull { it.y }
            minEntry = entryList.filterNotNull().minByOrNull { it.y }
        } else {
            maxEntry = null
            minEntry = null
        }
        // The chart draws values only while the entry count is below this limit, so size + 1 lets
        // every label through.
        setMaxVisibleValueCount(valueSize + 1)
        // Example: 5 entries and points = 7 give circle colors [0, 0, 0, 0, chartColor], so only
        // the last point shows a visible circle. Null points, or points no greater than 5, turn
        // off the x axis and circles.
        if (points != null && points > valueSize) {
            val colorsList: MutableList<Int> = ArrayList(valueSize)
            for (index in 0 until valueSize) {
                colorsList.add(if (index == valueSize - 1) chartColor else ZERO_VALUE) //last circle always colored
            }
            lineDataSet.setCircleColors(colorsList.toList())
            lineDataSet.setDrawCircles(isDrawCirclesEnabled)
            xAxis.setLabelCount(points)
        } else {
            xAxis.isEnabled = false
            lineDataSet.setDrawCircles(false)
        }

        // The text settings are copied on each call, so setMinMaxTextSize and setMinMaxTextColor
        // take effect at the next setData.
        lineDataSet.valueTextSize = minMaxTextSize
        lineDataSet.valueTextColor = minMaxTextColor
        lineDataSet.valueFormatter = valueFormatter

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        val lineData = LineData(dataSets)
        for (iLineDataSet in lineData.dataSets) {
            iLineDataSet.calcMinMax()
        }
        dataSets.map {
            // Values are drawn for every entry when showMinMax is on; the formatter returns empty
            // text for all but min and max, and the renderer skips empty text.
            it.setDrawValues(showMinMax)
        }
        setData(lineData)
    }

    fun setMarkerColor(@ColorInt color: Int) {
        (marker as? PlumSparkLineMarker)?.setMarkerColor(color)
    }

    fun setMinMaxTextColor(color: Int) {
        minMaxTextColor = color
    }

    fun setMinMaxTextSize(textSizeDp: Float) {
        this.minMaxTextSize = textSizeDp
        minMaxPadding = Utils.convertDpToPixel(8f)
        val extra = Utils.convertDpToPixel(minMaxTextSize) +12
        setViewPortOffsets(0f, extra, 0f,extra)
    }

    /**
     * Puts high at index 0 and low at index 1, drawn in that order. Reusing existing data requires
     * it to already hold two sets, since index 1 is cast directly.
     */
    fun setMultipleData(low: List<Entry?>, high: List<Entry?>) {
        val set1: LineDataSet
        val set2: LineDataSet

        if (data != null && data.dataSetCount > 0) {
            set1 = updateDataSet(0, high)
            set2 = updateDataSet(1, low)
        } else {
            set1 = createDataSet(high)
            set2 = createDataSet(low)
        }

        // Both sets fill opaquely toward the chart's yMax through the fill formatter from
        // createDataSet. Low uses the theme background color and high uses custom6; clearing the
        // drawable makes the flat fill color apply.
        set2.fillAlpha = 255
        set2.color = ContextThemeUtils.resolveDataValue(context, AttrResources.backgroundPrimary)
        set2.fillColor = ContextThemeUtils.resolveDataValue(context, AttrResources.backgroundPrimary)
        set2.fillDrawable = null

        set1.fillAlpha = 255
        set1.color = ContextThemeUtils.resolveDataValue(context, AttrResources.custom6)
        set1.fillColor = ContextThemeUtils.resolveDataValue(context, AttrResources.custom6)
        set1.fillDrawable = null

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)
        val lineData = LineData(dataSets)
        dataSets.map {
            it.setDrawValues(false)
        }
        setData(lineData)
        invalidate()
    }

    fun setShowMinMax(showMinMax: Boolean) {
        this.showMinMax = showMinMax
    }

    /**
     * Touch and drag are switched together, so the marker follows a finger only when both are on.
     */
    fun setTouchMarkerEnabled(enabled: Boolean) {
        setTouchEnabled(enabled)
        isDragEnabled = enabled
    }

    /**
     * Entries are matched to min/max by x only, and each match gets its own y formatted as
     * currency.
     */
    private val valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry): String {
                if (entry.x == maxEntry?.x) return formatCurrencyLabel(this@PlumSparkLine, entry.y)
                if (entry.x == minEntry?.x) return formatCurrencyLabel(this@PlumSparkLine, entry.y)
                return ""
            }
        }
    private fun getCurrency(): Currency = Currency.getInstance(currencyCode)

    /**
     * Starts a set with linear lines, no highlight lines, circles off, a 2px line and 6px circles.
     * The fill is drawn from the line to the chart's current yMax.
     */
    fun createDataSet(entryList: List<Entry?>?): LineDataSet {
        val lineDataSet = LineDataSet(entryList, "")
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.cubicIntensity = 0.05f
        lineDataSet.lineWidth = 2f
        lineDataSet.circleRadius = 6f
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.isHighlightEnabled = false
        lineDataSet.setDrawFilled(true)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setCircleColor(chartColor)

        lineDataSet.fillFormatter = IFillFormatter { _: ILineDataSet?, _: LineDataProvider? -> getYMax() }
        return lineDataSet
    }

    /**
     * Swaps the values of an existing set in place and notifies both the set and the chart data,
     * so their min/max bounds are recalculated. An index with no set fails the cast.
     */
    fun updateDataSet(index: Int, entryList: List<Entry?>?): LineDataSet {
        val lineDataSet = data.getDataSetByIndex(index) as LineDataSet
        lineDataSet.values = entryList
        lineDataSet.notifyDataSetChanged()
        data.notifyDataChanged()
        lineDataSet.notifyDataSetChanged()
        return lineDataSet
    }

    /**
     * Runs SparkLineAnimator on this view's message queue after 300ms.
     */
    fun scheduleDeferredUpdate() {
        postDelayed(SparkLineAnimator(this), 300L)
    }

    companion object {

        @SuppressLint("ConstantLocale")
        private fun formatCurrencyLabel(plumSparkLine: PlumSparkLine, value: Float): String {
            val currency = Currency.getInstance(plumSparkLine.currencyCode)
            if (currency != null) {
                val formatter = NumberFormat.getCurrencyInstance(LocaleUtils.getLocale(plumSparkLine))
                formatter.currency = currency
                if (ceil(value.toDouble()) == floor(value.toDouble())) formatter.minimumFractionDigits = 0
                else {
                    formatter.minimumFractionDigits = 2
                    formatter.maximumFractionDigits = 3
                }
                val formatted = AmountParser.cleanLabel(formatter.format(value.toDouble()))
                if (formatted != null) return formatted
            }
            return value.toString()
        }

        /**
         * Used as the circle color for all but the last point; as a color int, 0 is fully
         * transparent.
         */
        private const val ZERO_VALUE = 0

    }
}
