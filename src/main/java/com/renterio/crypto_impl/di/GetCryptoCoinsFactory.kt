/*
 * Koin factory function that fetches CryptoRepository from the given scope and returns a new
 * GetCryptoCoinsUseCase wrapping it.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCryptoCoinsUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class GetCryptoCoinsFactory : Lambda<GetCryptoCoinsUseCase>(2), Function2<Scope, ParametersHolder, GetCryptoCoinsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCryptoCoinsUseCase {
        // If CryptoRepository cannot be resolved, Koin throws and no use case is built.
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCryptoCoinsUseCase(repository)
    }
}
