/*
 * Renders each emitted performance section into the amount and price-change texts of the
 * fragment's binding, choosing by subtype. Dynamic formats the value with the resources' locale
 * and also sets the sparkLine color, currency and min/max. Static takes its value and info text
 * from the context. Null or any other value hides both texts.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.platform.lifecycle.ContextUtils
import app.features.icons.applyChartColor
import com.renterio.app.features.investments.view.model.FundInstrumentView
import kotlinx.coroutines.flow.FlowCollector
import app.resources.LocaleUtils
import app.ui.util.ViewUtils

internal class PerformanceSectionCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<FundInstrumentView.PerformanceSection?> {

    override suspend fun emit(performanceSection: FundInstrumentView.PerformanceSection?) {
        val localPerformanceSection: FundInstrumentView.PerformanceSection? = performanceSection
        val binding = fragment.binding
        if (localPerformanceSection is FundInstrumentView.PerformanceSection.Dynamic) {
            binding.amountText.setText(
                localPerformanceSection.performanceState.value.formatCurrency(
                    LocaleUtils.getLocale(fragment.resources),
                ),
            )
            binding.priceChangeText.setText(localPerformanceSection.performanceState.getChangeText(fragment.requireContext()))
            ViewUtils.show(binding.amountText)
            ViewUtils.show(binding.priceChangeText)
            // Without coloring, the sparkLine keeps whatever color an earlier emission applied,
            // because nothing here resets it.
            if (localPerformanceSection.performanceState.needChartColoring) {
                val sparkLine = binding.sparkLine
                sparkLine.applyChartColor(
                    ContextUtils.context(binding),
                    localPerformanceSection.performanceState.getChartColor(ContextUtils.context(binding)),
                )
            }
            binding.sparkLine.setCurrencyCode(localPerformanceSection.performanceState.currencyCode)
            binding.sparkLine.setShowMinMax(true)
        } else if (localPerformanceSection is FundInstrumentView.PerformanceSection.Static) {
            binding.amountText.setText(localPerformanceSection.getValue(fragment.requireContext()))
            binding.priceChangeText.setText(localPerformanceSection.getInfo(fragment.requireContext()))
            ViewUtils.show(binding.amountText)
            ViewUtils.show(binding.priceChangeText)
        } else {
            // Only the texts are hidden. The sparkLine's visibility is left to ChartCollector,
            // which shares the same binding.
            ViewUtils.hide(binding.amountText)
            ViewUtils.hide(binding.priceChangeText)
        }
    }
}
