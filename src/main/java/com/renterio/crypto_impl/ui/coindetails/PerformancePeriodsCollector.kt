/*
 * Converts each emitted performance list into chart periods and replaces the chart's periods with
 * them.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.crypto.domain.models.CryptoPerformance
import kotlinx.coroutines.flow.FlowCollector

class PerformancePeriodsCollector(
    private val fragment: CryptoCoinDetailsFragment
) : FlowCollector<List<CryptoPerformance>> {

    override suspend fun emit(value: List<CryptoPerformance>) {
        val performance = value
        with(fragment) {
            // Each element maps one to one through CryptoPerformanceMapper.toPerformanceChart, so
            // an empty list sets an empty list of periods on the chart.
            binding.performanceChart.setPeriods(
                performance.map(CryptoPerformanceMapper::toPerformanceChart)
            )
        }
    }
}
