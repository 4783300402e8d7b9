/*
 * Fetches portfolio performance and then the portfolio overview from the repository, each on the
 * given dispatcher, and combines them. It returns Left, carrying both failure messages, only when
 * both calls return Left. Otherwise it returns Right wrapping both raw Either results, so callers
 * must still check each part.
 */
package com.renterio.crypto.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto.domain.models.CryptoPortfolio
import crypto.CryptoRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Get crypto portfolio
 *
 * Aggregates client portfolio performance and overview.
 * Fails only when both requests fail.
 * * @see [GetCryptoPortfolioPerformanceUseCase]
 * * @see [GetCryptoPortfolioOverviewUseCase]
 *
 * @param repository [CryptoRepository]
 */
class GetCryptoPortfolioUseCase(private val repository: CryptoRepository) {

    suspend operator fun invoke(dispatcher: CoroutineDispatcher):
            Either<PortfolioFailure, CryptoPortfolio> {
        val performance = withContext(dispatcher) { repository.getPerformance() }
        // This runs only after the performance call has finished, so the two requests are
        // sequential, not parallel.
        val overview = withContext(dispatcher) { repository.getPortfolioOverview() }
        // Example: performance is Left and overview is Right, which gives Right with a failed
        // performance part inside.
        return if (performance is Either.Left && overview is Either.Left) {
            Either.Left(PortfolioFailure(
                performanceError = (performance.value as Failure).failureMessage,
                overviewError = (overview.value as Failure).failureMessage))
        } else {
            Either.Right(CryptoPortfolio(performance = performance, overview = overview))
        }
    }

    data class PortfolioFailure(
        val performanceError: String?,
        val overviewError: String?
    )
}
