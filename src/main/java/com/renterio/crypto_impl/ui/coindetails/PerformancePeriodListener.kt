/*
 * Applies a period chosen on the performance chart to the coin details state. onPeriodSelected
 * builds a PriceChange from the period's current point and writes it into the view model's state
 * flow. equals and hashCode both derive from the same function reference over the view model, so
 * they stay consistent with each other.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.crypto.coindetails.PriceChange
import app.common.PlumPerformanceChartPeriod
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class PerformancePeriodListener(
    val viewModel: CryptoCoinDetailsViewModel
) : PlumPerformanceChartView.PeriodSelectedListener, FunctionAdapter {
    override fun onPeriodSelected(s: PlumPerformanceChartPeriod) {
        // If the current point is not a CryptoGraphItem, or its entry is null, the state is left
        // unchanged.
        val currentPerformance = (s.performance.current as? CryptoGraphItem)?.entry

        if (currentPerformance != null) {
            // A period type that is not a CryptoPerformancePeriodType is stored as UNKNOWN.
            viewModel.state.update { x ->
                x.copy(
                    priceChange = PriceChange(
                        currentPerformance.price,
                        currentPerformance.change,
                        currentPerformance.timestamp,
                        false,
                        s.performancePeriodType as? CryptoPerformancePeriodType ?: CryptoPerformancePeriodType.UNKNOWN
                    )
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both a period listener and a FunctionAdapter can be equal to this
        // one; anything else gives false.
        return if (other is PlumPerformanceChartView.PeriodSelectedListener && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new reference is built on each call, so equality depends on comparing references by
        // value, not by identity.
        return FunctionReferenceImpl(
            1, viewModel, CryptoCoinDetailsViewModel::class.java, "onPeriodSelected",
            "onPeriodSelected(Lcom/renterio/ui/view/graph/performance/PlumPerformanceChartPeriod;)V", 0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
