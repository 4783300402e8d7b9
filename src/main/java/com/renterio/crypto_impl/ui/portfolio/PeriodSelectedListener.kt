/*
 * Passes chart period selection to the view model: when the period's current performance point is
 * a CryptoGraphItem with a non-null entry, that entry is selected with false as the second
 * argument, and any other period is ignored. Equality and hash code come from a function reference
 * to the view model's onPeriodSelected, so two listeners over the same view model compare equal.
 */
package com.renterio.crypto_impl.ui.portfolio

import com.renterio.crypto_impl.ui.coindetails.CryptoGraphItem
import app.common.PlumPerformanceChartPeriod
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView
import kotlin.jvm.internal.FunctionAdapter

class PeriodSelectedListener(
    private val viewModel: PortfolioViewModel
) : PlumPerformanceChartView.PeriodSelectedListener, FunctionAdapter {
    override fun onPeriodSelected(period: PlumPerformanceChartPeriod) {
        (period.performance.current as? CryptoGraphItem)?.entry?.let { entry ->
            viewModel.selectEntry(entry, false)
        }
    }

    // Equality follows the view model's onPeriodSelected reference, as for a converted method reference.
    override fun getFunctionDelegate(): Function<*> = kotlin.jvm.internal.FunctionReferenceImpl(
        1, viewModel, PortfolioViewModel::class.java, "onPeriodSelected",
        "onPeriodSelected(Lcom/renterio/ui/view/graph/performance/PlumPerformanceChartPeriod;)V", 0
    )

    override fun equals(other: Any?): Boolean =
        other is PlumPerformanceChartView.PeriodSelectedListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
