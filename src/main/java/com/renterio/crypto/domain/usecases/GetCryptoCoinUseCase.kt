package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.rest.interactor.UseCase
import crypto.CryptoRepository

/**
 * Get crypto coin details
 *
 * Uses
 * coinSymbol to fetch detailed information about a crypto coin.
 * * @see [CryptoCoin]
 * * @see [Params]
 *
 * @param repository [CryptoRepository]
 */
class GetCryptoCoinUseCase(private val repository: CryptoRepository) :
    UseCase<CryptoCoin, GetCryptoCoinUseCase.Params>() {

    /**
     * coinSymbol goes to the repository exactly as given; nothing here trims it or changes its
     * case.
     */
    override suspend fun run(params: Params) = repository.getCoin(params.coinSymbol)

    data class Params(val coinSymbol: String)
}
