/*
 * Koin definition that resolves the unqualified CryptoRepository from the calling scope and wraps
 * it in a new ConfirmCryptoOrderUseCase. Any passed parameters are ignored.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.ConfirmCryptoOrderUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class ConfirmCryptoOrderFactory : Lambda<ConfirmCryptoOrderUseCase>(2), Function2<Scope, ParametersHolder, ConfirmCryptoOrderUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmCryptoOrderUseCase {
        // Koin throws here if no unqualified CryptoRepository is bound.
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return ConfirmCryptoOrderUseCase(repository)
    }
}
