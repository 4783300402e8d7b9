/*
 * Supplies Koin with a new GetCryptoCoinUseCase for each request, constructed from the scope's
 * CryptoRepository.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCryptoCoinUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class GetCryptoCoinFactory : Lambda<GetCryptoCoinUseCase>(2), Function2<Scope, ParametersHolder, GetCryptoCoinUseCase> {
    /**
     * Koin supplies both arguments, but only the scope is used and the parameters holder is
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCryptoCoinUseCase {
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCryptoCoinUseCase(repository)
    }
}
