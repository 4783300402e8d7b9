package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.platform.lifecycle.ContextUtils
import app.features.icons.InvestmentDisplayUtils
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector
import app.resources.LocaleUtils
import app.ui.util.ViewUtils

/**
 * Binds the headline amount and price change for the performance section; null hides both text
 * views.
 */
internal class PerformanceSectionCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<FundInstrumentView.PerformanceSection?> {

    /**
     * Each branch sets text and visibility together, so a switch between Dynamic, Static and null
     * never leaves stale text showing.
     */
    override suspend fun emit(performanceSection: FundInstrumentView.PerformanceSection?) {
        val localPerformanceSection: FundInstrumentView.PerformanceSection? = performanceSection
        val binding = fragment.binding
        if (localPerformanceSection is FundInstrumentView.PerformanceSection.Dynamic) {
            binding.tvAmount.setText(
                localPerformanceSection.performanceState.value.formatCurrency(
                    LocaleUtils.getLocale(fragment.resources),
                ),
            )
            binding.tvPriceChange.setText(localPerformanceSection.performanceState.getChangeText(fragment.requireContext()))
            ViewUtils.show(binding.tvAmount)
            ViewUtils.show(binding.tvPriceChange)
            // Chart colour is applied only when requested; otherwise the sparkline keeps whatever
            // colour it had before.
            if (localPerformanceSection.performanceState.needChartColoring) {
                val sparkLine = binding.pslPastPerformance
                InvestmentDisplayUtils.applyChartColor(
                    sparkLine,
                    ContextUtils.context(binding),
                    localPerformanceSection.performanceState.getChartColor(ContextUtils.context(binding)),
                )
            }
            // Chart settings change only for Dynamic sections; Static and null leave the sparkline
            // as it was.
            binding.pslPastPerformance.setCurrencyCode(localPerformanceSection.performanceState.currencyCode)
            binding.pslPastPerformance.setShowMinMax(true)
        } else if (localPerformanceSection is FundInstrumentView.PerformanceSection.Static) {
            binding.tvAmount.setText(localPerformanceSection.getValue(fragment.requireContext()))
            binding.tvPriceChange.setText(localPerformanceSection.getInfo(fragment.requireContext()))
            ViewUtils.show(binding.tvAmount)
            ViewUtils.show(binding.tvPriceChange)
        } else {
            // Only the text views are hidden; the sparkline's visibility belongs to the chart
            // collector.
            ViewUtils.gone(binding.tvAmount)
            ViewUtils.gone(binding.tvPriceChange)
        }
    }
}
