/*
 * Koin definition that builds a new GetCryptoPortfolioOverviewUseCase on every request and gives
 * it the CryptoRepository resolved from the requesting scope.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioOverviewUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class GetCryptoPortfolioOverviewFactory : Lambda<GetCryptoPortfolioOverviewUseCase>(2), Function2<Scope, ParametersHolder, GetCryptoPortfolioOverviewUseCase> {
    /**
     * The ParametersHolder is part of Koin's definition signature, but nothing here reads it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCryptoPortfolioOverviewUseCase {
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCryptoPortfolioOverviewUseCase(repository)
    }
}
