/*
 * Koin definition that returns a new CryptoUseCaseHolder on each call and takes no dependencies
 * from the scope.
 */
package com.renterio.crypto_impl.di

import org.koin.core.scope.Scope
import com.renterio.crypto.domain.usecases.CryptoUseCaseHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

class CryptoUseCaseHolderFactory : Lambda<CryptoUseCaseHolder>(2), Function2<Scope, ParametersHolder, CryptoUseCaseHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CryptoUseCaseHolder {
        // Neither the scope nor the parameters are used.
        return CryptoUseCaseHolder()
    }
}
