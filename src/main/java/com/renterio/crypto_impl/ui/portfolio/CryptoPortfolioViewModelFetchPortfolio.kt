/*
 * Loads the portfolio on the IO dispatcher and fans the result out. On success, performance and
 * overview each go to their own success or failure handler, and the screen then goes idle. If the
 * whole request fails, both error parts are tracked as one message and the screen is set to
 * loading.
 */
package com.renterio.crypto_impl.ui.portfolio

import com.renterio.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

internal suspend fun PortfolioViewModel.fetchPortfolio() {
    val portfolioResult = getCryptoPortfolioUseCase(Dispatchers.IO)
    when (portfolioResult) {
        is Either.Right -> {
            val portfolioResponse = portfolioResult.value
            //load performance
            val performance = portfolioResponse.performance
            // Performance and overview succeed or fail independently, so a failed performance does
            // not stop the overview from loading, and the reverse.
            when (performance) {
                is Either.Right -> onPerformanceLoaded(performance.value)
                is Either.Left -> onPerformanceFailed(performance.value)
            }
            //load overview
            val overview = portfolioResponse.overview
            when (overview) {
                is Either.Right -> updateOverview(overview.value)
                is Either.Left -> onOverviewFailed(overview.value)
            }
            // Idle is set after both handlers run, even if one of them reported a failure.
            state.update {
                it.copy(screenState = PortfolioScreenState.ScreenIdle)
            }
        }
        is Either.Left -> {
            // For example, errors "A" and "B" produce the tracked message "A , B".
            val errorMessage =
                "${portfolioResult.value.performanceError} , ${portfolioResult.value.overviewError}"
            trackError(errorMessage)
            state.update {
                it.copy(screenState = PortfolioScreenState.ScreenLoading)
            }
        }
    }
}
