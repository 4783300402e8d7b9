package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.rest.interactor.UseCaseWithoutParams
import crypto.CryptoRepository

/**
 * Get crypto portfolio performance
 *
 * Fetches crypto portfolio performance for the client.
 * * @see [CryptoPerformance]
 *
 * @param repository [CryptoRepository]
 */
class GetCryptoPortfolioPerformanceUseCase(private val repository: CryptoRepository) :
    UseCaseWithoutParams<List<CryptoPerformance>>() {

    /**
     * An empty list is passed through as a result and is not turned into a failure.
     */
    override suspend fun run() = repository.getPerformance()
}
