/*
 * Builds a PortfolioViewModel from three portfolio use cases, covering the portfolio itself, its
 * performance and its overview, plus an AnalyticsTracker, all resolved from the given Koin scope
 * by class with no qualifier or parameters. The values are matched to constructor parameters by
 * name.
 */
package com.renterio.crypto_impl.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioOverviewUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioPerformanceUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioUseCase
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class PortfolioViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        viewModel: Scope,
        it: ParametersHolder,
    ): ViewModel {
        // Every get here throws when no definition for that class is reachable, so each of the
        // four types must be registered for creation to succeed.
        val portfolioUseCase: GetCryptoPortfolioUseCase = viewModel.get(GetCryptoPortfolioUseCase::class, null, null)
        val performanceUseCase: GetCryptoPortfolioPerformanceUseCase =
            viewModel.get(GetCryptoPortfolioPerformanceUseCase::class, null, null)
        val overviewUseCase: GetCryptoPortfolioOverviewUseCase =
            viewModel.get(GetCryptoPortfolioOverviewUseCase::class, null, null)
        val analytics: AnalyticsTracker = viewModel.get(AnalyticsTracker::class, null, null)
        return PortfolioViewModel(
            getCryptoPortfolioUseCase = portfolioUseCase,
            getCryptoPortfolioPerformanceUseCase = performanceUseCase,
            getCryptoPortfolioOverviewUseCase = overviewUseCase,
            analyticsUseCase = analytics,
        )
    }
}
