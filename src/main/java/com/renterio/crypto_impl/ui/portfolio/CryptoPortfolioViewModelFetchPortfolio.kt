package com.renterio.crypto_impl.ui.portfolio

import com.renterio.core.Either
import app.coroutine2.U_2
import kotlinx.coroutines.flow.update

internal suspend fun CryptoPortfolioViewModel.fetchPortfolio() {
    // The result holds independent performance and overview parts.
    val portfolioResult = portfolioUseCase(U_2.b)
    when (portfolioResult) {
        is Either.Right -> {
            val portfolioResponse = portfolioResult.data
            //load performance
            val performance = portfolioResponse.performance
            // Each part is applied separately, so a failure in one still lets the other update.
            when (performance) {
                is Either.Right -> onPerformanceLoaded(performance.data)
                is Either.Left -> onPerformanceFailed(performance.error)
            }
            //load overview
            val overview = portfolioResponse.overview
            when (overview) {
                is Either.Right -> updateOverview(overview.data)
                is Either.Left -> onOverviewFailed(overview.error)
            }
            // Goes idle after both parts are handled, even if either part failed.
            state.update {
                it.copy(screenState = PortfolioScreenState.ScreenIdle)
            }
        }
        is Either.Left -> {
            // Both error parts are joined with " , " into a single tracked message.
            val errorMessage =
                "${portfolioResult.error.performanceError} , ${portfolioResult.error.overviewError}"
            trackError(errorMessage)
            state.update {
                it.copy(screenState = PortfolioScreenState.ScreenLoading)
            }
        }
    }
}
