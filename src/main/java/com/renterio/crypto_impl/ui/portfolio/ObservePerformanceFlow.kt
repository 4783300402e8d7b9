/*
 * Drives the fragment's performance section from performance states: the chart view,
 * cpiPerformance, the error include and the fragment's summary. Collection runs while the
 * lifecycle owner is at least in the given state and restarts each time it gets back there. Each
 * state sets the visibility of all three views, so nothing from an earlier state stays on screen.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.crypto_impl.ui.coindetails.toPerformanceChart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<PortfolioPerformanceState>.observePerformanceFlow(
    fragment: CryptoPortfolioFragment,
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // Duplicate consecutive states are skipped, so an equal Periods value does not refill the
        // chart or reset its selection.
        this@observePerformanceFlow.distinctUntilChanged().collect { performanceState ->
            with(fragment.binding) {
                when (performanceState) {
                    PortfolioPerformanceState.PerformanceLoading -> {
                        cpiPerformance.visibility = View.GONE
                        includePerformanceError.root.visibility = View.GONE
                        fragment.setSummaryHidden(true)
                    }

                    is PortfolioPerformanceState.Periods -> {
                        val periods = performanceState.list
                        // Each performance entry is mapped to a chart model in list order. An
                        // empty list still reaches setPeriods.
                        ppcvGraph.setPeriods(periods.map { cryptoPerformance ->
                            cryptoPerformance.toPerformanceChart()
                        })
                        // The selection is reset after the new periods are installed, so the reset
                        // applies to the new list.
                        ppcvGraph.resetPeriodSelection()
                        cpiPerformance.visibility = View.GONE
                        includePerformanceError.root.visibility = View.GONE
                        fragment.setSummaryHidden(false)
                    }

                    // In the empty state, cpiPerformance is the only one of the three views shown.
                    PortfolioPerformanceState.PerformanceEmpty -> {
                        fragment.setSummaryHidden(true)
                        includePerformanceError.root.visibility = View.GONE
                        cpiPerformance.visibility = View.VISIBLE
                    }

                    // In the idle state, only the error include is shown, with the summary hidden.
                    PortfolioPerformanceState.PerformanceIdle -> {
                        fragment.setSummaryHidden(true)
                        cpiPerformance.visibility = View.GONE
                        includePerformanceError.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
