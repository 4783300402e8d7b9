package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.rest.interactor.UseCaseWithoutParams
import crypto.CryptoRepository

/**
 * Get crypto coins
 *
 * Fetches all crypto coins.
 * * @see [CryptoCoin]
 *
 * @param repository [CryptoRepository]
 */
class GetCryptoCoinsUseCase(
    private val repository: CryptoRepository
) : UseCaseWithoutParams<List<CryptoCoin>>() {

    /**
     * The repository list is returned as is, with no filtering or sorting here.
     */
    override suspend fun run() = repository.getCoins()
}
