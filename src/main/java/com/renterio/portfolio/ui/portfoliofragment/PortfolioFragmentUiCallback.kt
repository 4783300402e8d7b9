/*
 * Routes one untyped value into a PortfolioFragment's UI, and the kind chosen at construction
 * decides how the value is cast and which views it updates. Kind 0 binds a timeline summary, and
 * kind 1 switches the toolbar between the right-icon-button state and the default state. Kind 2
 * writes a dated total amount, and any other kind redraws the sparkline from a performance item
 * and attaches its gesture and selection listeners. Every branch returns Unit.
 */
package com.renterio.portfolio.ui.portfoliofragment

import app.resources.AttrResources
import app.resources.LocaleUtils
import app.ui.util.ContextThemeUtils
import uiutil.colorSpan
import com.renterio.portfolio.ui.performance.models.PerformanceDataItemInfo
import com.renterio.ui.view.appbar.PlumToolbar.PlumToolbarState
import kotlin.Unit
import app.features.icons.InvestmentDisplayUtils
import com.renterio.app.platform.lifecycle.ContextUtils

class PortfolioFragmentUiCallback(
    val fragment: PortfolioFragment,
    val kind: Int
) : (Any?) -> Any {
    /**
     * Each branch casts value to the type it expects, so a value of another type, or null, makes
     * that cast throw before any view is touched.
     */
    override fun invoke(value: Any?): Any {
        when(kind) {
            0 -> with(fragment) {
                bindSummary(value as InvestmentAmountWithTimeline)
            }
            1 -> with(fragment) {
                val shouldShowExitButton = value as Boolean
                val toolbar =
                    binding.toolbar
                toolbar.setToolbarState(
                    if (shouldShowExitButton) PlumToolbarState.RIGHT_ICON_BUTTON else PlumToolbarState.DEFAULT
                )
            }
            2 -> with(fragment) {
                val summary = value as InvestmentAmountWithDate
                val binding1 =
                    binding
                binding1.tvAmount.text =
                    summary.totalAmount.formatCurrency(LocaleUtils.getLocale(resources))
                // The subtitle shows the date coloured with the theme's colorPrimary attribute,
                // resolved from the binding's context.
                binding1.tvAmountSubtitle.text =
                    colorSpan(ContextThemeUtils.resolveColorAttribute(ContextUtils.getContext(binding1), AttrResources.colorPrimary), summary.date)
            }
            else -> with(fragment) {
                val momentProperties = value as PerformanceDataItemInfo
                val lineChartViewModel = momentProperties.performanceDataItem
                // The headline summary is rebound from the selected item's amount before the chart
                // is redrawn.
                bindSummary(lineChartViewModel.amount)

                val binding1 =
                    binding
                val plumSparkLine =
                    binding1.pslTimeline
                plumSparkLine.scheduleDeferredUpdate()
                val context = ContextUtils.getContext(binding1)
                InvestmentDisplayUtils.applyChartColor(
                    plumSparkLine,
                    context,
                    InvestmentDisplayUtils.getChangeColor(
                        ContextUtils.getContext(binding1),
                        lineChartViewModel.amount.changeAmount.amount
                    )
                )
                plumSparkLine.setData(lineChartViewModel.data)

                // Both listeners are replaced on every call. The gesture listener captures the
                // current item, so gestures refer to the latest data.
                plumSparkLine.onChartGestureListener =
                    ChartGestureListener(
                        fragment,
                        lineChartViewModel
                    )
                plumSparkLine.setOnChartValueSelectedListener(
                    ChartSelectionListener(
                        fragment
                    )
                )
            }
        }
        return Unit
    }
}
