/*
 * Creates a GetCryptoOrderDetailsUseCase on each Koin request from the CryptoRepository resolved
 * in the requesting scope. Injected parameters go unused.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

/**
 * The arity of 2 given to Lambda matches the Function2 this class implements.
 */
class GetCryptoOrderDetailsFactory : Lambda<GetCryptoOrderDetailsUseCase>(2), Function2<Scope, ParametersHolder, GetCryptoOrderDetailsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCryptoOrderDetailsUseCase {
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return GetCryptoOrderDetailsUseCase(repository)
    }
}
