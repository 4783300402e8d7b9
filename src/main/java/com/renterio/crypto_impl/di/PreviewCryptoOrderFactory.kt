/*
 * Koin definition that returns a new PreviewCryptoOrderUseCase constructed with the
 * CryptoRepository from the requesting scope. Injection parameters are ignored.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class PreviewCryptoOrderFactory : Lambda<PreviewCryptoOrderUseCase>(2), Function2<Scope, ParametersHolder, PreviewCryptoOrderUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreviewCryptoOrderUseCase {
        // The repository is resolved on each call, so the use case receives whatever the
        // repository binding currently yields.
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return PreviewCryptoOrderUseCase(repository)
    }
}
