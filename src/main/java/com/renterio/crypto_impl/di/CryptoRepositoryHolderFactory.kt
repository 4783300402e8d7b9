/*
 * Koin definition that looks up CryptoRepository in the requesting scope and passes it to a new
 * CryptoRepositoryHolder. Parameters given at injection time are ignored.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.CryptoRepositoryHolder
import crypto.CryptoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

/**
 * The arity of 2 given to Lambda matches the Function2 signature that Koin expects for a
 * definition.
 */
class CryptoRepositoryHolderFactory : Lambda<CryptoRepositoryHolder>(2), Function2<Scope, ParametersHolder, CryptoRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CryptoRepositoryHolder {
        val repository = scope.get<CryptoRepository>(CryptoRepository::class, null, null)
        return CryptoRepositoryHolder(repository)
    }
}
