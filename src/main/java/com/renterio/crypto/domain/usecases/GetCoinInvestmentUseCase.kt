package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CoinInvestment
import com.renterio.rest.interactor.UseCase
import crypto.CryptoRepository

/**
 * Get coin investment details
 *
 * Uses
 * symbol to fetch investment details for a crypto coin.
 * * @see [CoinInvestment]
 * * @see [Params]
 *
 * @param repository [CryptoRepository]
 */
class GetCoinInvestmentUseCase(private val repository: CryptoRepository) :
    UseCase<CoinInvestment, GetCoinInvestmentUseCase.Params>() {

    /**
     * symbol goes to the repository exactly as given; nothing here trims it or changes its case.
     */
    override suspend fun run(params: Params) = repository.getCoinInvestment(params.symbol)

    data class Params(val symbol: String)
}
