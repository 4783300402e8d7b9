/*
 * Koin definition that produces a new GetCoinInvestmentUseCase built around the CryptoRepository
 * found in the requesting scope. Injection parameters are not read.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCoinInvestmentUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class GetCoinInvestmentFactory : Lambda<GetCoinInvestmentUseCase>(2), Function2<Scope, ParametersHolder, GetCoinInvestmentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCoinInvestmentUseCase {
        // The null qualifier and null parameters mean the plain CryptoRepository binding is used.
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCoinInvestmentUseCase(repository)
    }
}
