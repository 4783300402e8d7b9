/*
 * Gives Koin a new GetCryptoPortfolioPerformanceUseCase for each lookup, built on the
 * CryptoRepository that the calling scope resolves.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioPerformanceUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

/**
 * Extends Lambda with arity 2 and implements Function2, so an instance can be passed directly as a
 * Koin definition.
 */
class GetCryptoPortfolioPerformanceFactory : Lambda<GetCryptoPortfolioPerformanceUseCase>(2), Function2<Scope, ParametersHolder, GetCryptoPortfolioPerformanceUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCryptoPortfolioPerformanceUseCase {
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCryptoPortfolioPerformanceUseCase(repository)
    }
}
