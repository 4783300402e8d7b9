/*
 * Shows a spark-line timeline of a performance series, with a row of period chips that choose
 * which series is drawn. setPeriods builds the chips and checks one of them. When a chip gets
 * checked, onCheckedChanged reads the period stored in its tag, redraws the line with that series,
 * attaches gesture and value-selection handlers, and notifies the amount and period listeners.
 * selectedSeries and selectedPeriodType hold the last choice, so setMarkerColor can redraw in a
 * new color and a later setPeriods can check the same period again.
 */
package com.renterio.ui.view.graph.performance

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import viewbinding.ViewBindingDelegate
import com.google.android.material.chip.Chip
import com.renterio.ui.view.badge.PlumChipGroup
import databinding.ViewPlumAmountChartBinding
import app.resources.AttrResources
import resources.ids.StyleableIds
import app.common.CurrentPerformance
import app.common.Marker
import app.common.Performance
import app.common.PlumPerformanceChartPeriod
import app.ui.spark.PlumSparkLineConfig
import app.ui.spark.applyConfig
import viewutils.checkedColorStateList
import app.ui.util.resolveDataValue

class PlumPerformanceChartView : LinearLayout, PlumChipGroup.OverallCheckedListener {

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private val binding: ViewPlumAmountChartBinding by ViewBindingDelegate(ViewPlumAmountChartBinding::class.java, this)
    private var periods: List<PlumPerformanceChartPeriod> = listOf()
    private var selectedSeries: Performance? = null
    private var selectedPeriodType: Marker? = null
    internal var amountSelectionListener: AmountSelectionListener? = null
    private var periodSelectedListener: PeriodSelectedListener? = null
    /**
     * All three colors start from the same theme attribute. markerColor and lineColor change
     * together through setMarkerColor, while accentColor, used for the chips, stays fixed.
     */
    internal var markerColor: Int = context.resolveDataValue(AttrResources.custom22)
    internal var lineColor: Int = context.resolveDataValue(AttrResources.custom22)
    private val accentColor: Int = context.resolveDataValue(AttrResources.custom22)

    private fun setChipLayout(resId: Int) {
        // NO_ID, the default when the attribute is absent, leaves the chip group's own chip layout
        // in place.
        if (resId != NO_ID) {
            binding.chipLayout.setChipLayout(resId)
        }
    }

    override fun onCheckedChanged(chip: Chip, isChecked: Boolean) {
        // Unchecks are ignored, so only the newly checked chip drives a redraw.
        if (isChecked) {
            // The cast requires each chip's tag to hold a PlumPerformanceChartPeriod; any other
            // tag throws ClassCastException.
            val periodChip = chip.tag as PlumPerformanceChartPeriod
            selectedPeriodType = periodChip.performancePeriodType
            val series = periodChip.performance
            selectedSeries = series
            binding.pslTimeline.run {
                scheduleDeferredUpdate()
                val sparkConfig = PlumSparkLineConfig(
                    color = markerColor,
                    isFillNeeded = series.isFillNeeded,
                )
                // The current markerColor is used here, so a color set earlier through
                // setMarkerColor carries over to the new series.
                applyConfig(series.past, series.points, sparkConfig)
                // A new binder is created for each selection, so the gesture handling always
                // refers to the series just chosen.
                setOnChartGestureListener(
                    PerformanceSparkLineBinder(
                        sparkLine = binding.pslTimeline,
                        model = series,
                        chartView = this@PlumPerformanceChartView,
                    ),
                )
                setOnChartValueSelectedListener(
                    PerformanceSelectionListener(
                        chartView = this@PlumPerformanceChartView,
                    ),
                )
            }
            // The series' current performance is reported with fromUser set to false, before the
            // period listener hears of the chip.
            amountSelectionListener?.onEntryFocused(series.current, false)
            periodSelectedListener?.onPeriodSelected(periodChip)
        }
    }

    fun setMarkerColor(color: Int) {
        markerColor = color
        lineColor = color
        binding.pslTimeline.setMarkerColor(color)
        // A redraw happens only once a series has been selected; before the first checked chip,
        // only the marker color is stored.
        selectedSeries?.let { performance ->
            binding.pslTimeline.run {
                val sparkConfig = PlumSparkLineConfig(
                    color = color,
                    isFillNeeded = performance.isFillNeeded,
                )
                applyConfig(performance.past, performance.points, sparkConfig)
            }
        }
    }

    fun resetPeriodSelection() {
        binding.chipLayout.clearSelection()
        // Clearing first makes checking index 0 a fresh selection of the first period.
        binding.chipLayout.checkChipAt(0)
    }

    fun readAttributes(set: AttributeSet?) {
        // The listener is registered before any chips exist, so every later check reaches
        // onCheckedChanged.
        binding.chipLayout.setOnOverallCheckedListener(this)
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(set, StyleableIds.PlumPerformanceChartView, 0, 0)
        setChipLayout(typedArray.getResourceId(StyleableIds.PlumPerformanceChartView_ppcv_period_chip_layout, NO_ID))
        typedArray.recycle()
    }

    fun setCurrencyCode(currencyCode: String) {
        binding.pslTimeline.setCurrencyCode(currencyCode)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setGraphTouchListener(listener: View.OnTouchListener) {
        binding.pslTimeline.setOnTouchListener(listener)
    }

    fun setHeight(height: Int) {
        binding.pslTimeline.layoutParams.height = height
    }

    fun setOnAmountChartSelectionListener(listenerFocused: AmountSelectionListener) {
        amountSelectionListener = listenerFocused
    }

    fun setOnPeriodSelectedListener(listener: PeriodSelectedListener) {
        periodSelectedListener = listener
    }

    fun setPeriods(periods: List<PlumPerformanceChartPeriod>) {
        this.periods = periods
        binding.chipLayout.run {
            setLineList(
                lineList = periods,
                layoutInflater = LayoutInflater.from(context),
                rippleColorStates = ColorStateList.valueOf(accentColor),
                backgroundColorStates = checkedColorStateList(
                    accentColor,
                    context.resolveDataValue(AttrResources.backgroundPrimary),
                ),
                textColorStates = checkedColorStateList(
                    context.resolveDataValue(AttrResources.textOnColor),
                    accentColor,
                ),
                strokeColorStates = checkedColorStateList(
                    accentColor,
                    context.resolveDataValue(AttrResources.borderLineDefault),
                ),
            )
            clearSelection()
            // Keep the previously selected period if it is still offered, else select the last chip
            val periodIndex = periods.indexOfFirst { it.performancePeriodType == selectedPeriodType }
            if (periodIndex == -1) {
                // This fallback also covers the first call, when no period has been chosen yet.
                binding.chipLayout.checkLastChip()
            } else {
                binding.chipLayout.checkChipAt(periodIndex)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setPeriodsTouchListener(listener: View.OnTouchListener) {
        binding.chipLayout.setOnTouchListener(listener)
    }

    fun setShowMinMax(showMinMax: Boolean) {
        binding.pslTimeline.setShowMinMax(showMinMax)
    }

    interface AmountSelectionListener {
        fun onEntryFocused(entryFriend: CurrentPerformance, fromUser: Boolean)
    }

    interface PeriodSelectedListener {
        fun onPeriodSelected(period: PlumPerformanceChartPeriod)
    }
}
