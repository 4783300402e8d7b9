package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CryptoPortfolioOverview
import com.renterio.rest.interactor.UseCaseWithoutParams
import crypto.CryptoRepository

/**
 * Get crypto portfolio overview
 *
 * Fetches the client's crypto portfolio overview.
 * * @see [CryptoPortfolioOverview]
 *
 * @param repository [CryptoRepository]
 */
class GetCryptoPortfolioOverviewUseCase(private val repository: CryptoRepository) :
    UseCaseWithoutParams<CryptoPortfolioOverview>() {

    /**
     * This makes one repository call with no dispatcher switch here, unlike
     * GetCryptoPortfolioUseCase, which takes one.
     */
    override suspend fun run() = repository.getPortfolioOverview()
}
