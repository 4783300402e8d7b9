/*
 * Koin definition that resolves CryptoRepository from the scope it is invoked with and returns a
 * new GetCryptoPortfolioUseCase holding it.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class GetCryptoPortfolioFactory : Lambda<GetCryptoPortfolioUseCase>(2), Function2<Scope, ParametersHolder, GetCryptoPortfolioUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCryptoPortfolioUseCase {
        // The lookup is by class with no qualifier, so only an unqualified CryptoRepository
        // binding matches.
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCryptoPortfolioUseCase(repository)
    }
}
