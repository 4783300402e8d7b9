/*
 * Returns a new NorvoBexLink wrapping the CryptoStatus that the Koin scope resolves by class, so a
 * CryptoStatus definition must be reachable from that scope.
 */
package com.renterio.crypto_impl.ui

import com.renterio.crypto.domain.models.CryptoStatus
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.onboarding.NorvoBexLink
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds NorvoBexLink around a CryptoStatus taken from the first argument.
 */
private class NorvoBexLinkFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder,
    ): Any {
        // Null qualifier and null parameters select the default CryptoStatus definition.
        val cryptoStatus: CryptoStatus = factory.get(CryptoStatus::class, null, null)
        return NorvoBexLink(
            status = cryptoStatus,
        )
    }
}
