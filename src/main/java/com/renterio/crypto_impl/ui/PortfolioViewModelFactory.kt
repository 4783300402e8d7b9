package com.renterio.crypto_impl.ui

import Bx.b_2
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioOverviewUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioPerformanceUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioUseCase
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * Builds PortfolioViewModel from three portfolio use cases and the analytics tracker.
 */
private class PortfolioViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel {
        val portfolioUseCase: GetCryptoPortfolioUseCase = viewModel.a(null, GetCryptoPortfolioUseCase::class, null)
        val performanceUseCase: GetCryptoPortfolioPerformanceUseCase =
            viewModel.a(null, GetCryptoPortfolioPerformanceUseCase::class, null)
        val overviewUseCase: GetCryptoPortfolioOverviewUseCase =
            viewModel.a(null, GetCryptoPortfolioOverviewUseCase::class, null)
        val analytics: AnalyticsTracker = viewModel.a(null, AnalyticsTracker::class, null)
        // Named arguments keep this call independent of the constructor's parameter order, but
        // renaming a constructor parameter needs a change here.
        return PortfolioViewModel(
            portfolioUseCase = portfolioUseCase,
            performanceUseCase = performanceUseCase,
            overviewUseCase = overviewUseCase,
            analytics = analytics,
        )
    }
}
