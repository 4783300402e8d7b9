/*
 * Renders a donut chart with an optional title and subtitle above a legend list of entry rows.
 * Each constructor calls readAttributes, which inflates the chart layout and then applies the XML
 * styleable values to the child views. setEntries later gives the donut sections built only from
 * highlighted entries, but rebuilds the legend from every entry. As a result, the donut and the
 * legend can show different subsets.
 */
package com.renterio.ui.view.graph.donut

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.futured.donut.DonutProgressView
import app.futured.donut.DonutSection
import app.resources.ColorResources
import app.resources.DimenResources
import donutmodel.DonutEntry
import resources.ids.LayoutIds
import resources.ids.StyleableIds
import resources.ids.ViewIds
import app.ui.util.gone
import app.ui.util.lazyFindView
import app.ui.util.resolveColor
import app.ui.util.show

class PlumDonutChartView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    /**
     * The donut's gap, color, stroke and cap settings are all pushed onto this one view.
     */
    private val donut: DonutProgressView by lazyFindView(ViewIds.dpv_chart, this)
    private val chartTitle: TextView by lazyFindView(ViewIds.tv_chart_title, this)
    private val chartSubtitle: TextView by lazyFindView(ViewIds.tv_chart_subtitle, this)
    private val entriesLayout: LinearLayout by lazyFindView(ViewIds.ll_entries, this)

    private fun setBackgroundLineColor(color: Int) {
        donut.bgLineColor = color
    }

    private fun setGapAngle(angle: Float) {
        donut.gapAngleDegrees = angle
    }

    private fun setGapWidth(gapWidth: Float) {
        donut.gapWidthDegrees = gapWidth
    }

    private fun setLineWidth(dimension: Float) {
        donut.strokeWidth = dimension
    }

    private fun setupEntriesList(entries: List<DonutEntry>) {
        val entriesView = entriesLayout
        // Old rows are removed first, so repeated calls replace the legend rather than append to
        // it.
        entriesView.removeAllViews()
        entries.forEachIndexed { index, e ->
            val entry = PlumDonutChartEntryView(context)
            entry.setEntry(e)
            // Every entry but the last gets bottom spacing
            val padding = entries.size != 1 && index != entries.size - 1
            if (padding) {
                // The dimension is converted to whole pixels, since setPadding takes ints.
                val bottom = resources.getDimension(DimenResources.dim_12).toInt()
                entry.setPadding(entry.paddingLeft, entry.paddingTop, entry.paddingRight, bottom)
            }
            entriesView.addView(entry)
        }
    }

    fun readAttributes(set: AttributeSet?) {
        inflate(context, LayoutIds.view_plum_donut_chart, this)
        // The layout is inflated before the attributes are applied, because each setter below
        // writes to a child view of that layout.
        val typedArray = context.obtainStyledAttributes(set, StyleableIds.PlumDonutChartView, 0, 0)
        // A missing title or subtitle becomes an empty string, which the setters turn into a
        // hidden view.
        setTitle(typedArray.getString(StyleableIds.PlumDonutChartView_pdcv_title) ?: "")
        setSubtitle(typedArray.getString(StyleableIds.PlumDonutChartView_pdcv_subtitle) ?: "")
        setGapAngle(typedArray.getFloat(StyleableIds.PlumDonutChartView_pdcv_gap_angle, 0f))
        setGapWidth(typedArray.getFloat(StyleableIds.PlumDonutChartView_pdcv_gap_angle_width, 0f))
        setBackgroundLineColor(
            typedArray.getColor(
                StyleableIds.PlumDonutChartView_pdcv_background_line_color,
                context.getColor(ColorResources.transparent),
            ),
        )
        setLineWidth(typedArray.getDimension(StyleableIds.PlumDonutChartView_pdcv_line_width, 0f))
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun setEntries(
        cap: Float = 1f,
        entries: List<DonutEntry>,
    ) {
        // Only highlighted entries are drawn on the donut, at most three of them
        val sections = entries.filter { it.isHighlighted }
            .take(3)
            .map {
                val color = context.resolveColor(it.colorRes)
                // The entry's subtitle is the section name, and its value is the section amount.
                DonutSection(it.subtitle, color, it.value)
            }
        // The cap defaults to 1f and is set before the data is submitted.
        donut.cap = cap
        donut.submitData(sections)
        setupEntriesList(entries)
    }

    fun setSubtitle(subtitle: String) {
        // A blank subtitle, including one made only of whitespace, hides the view instead of
        // showing empty text.
        if (subtitle.isNotBlank()) {
            chartSubtitle.text = subtitle
            chartSubtitle.show()
        } else {
            chartSubtitle.gone()
        }
    }

    fun setTitle(title: String) {
        if (title.isNotBlank()) {
            chartTitle.text = title
            chartTitle.show()
        } else {
            chartTitle.gone()
        }
    }
}
