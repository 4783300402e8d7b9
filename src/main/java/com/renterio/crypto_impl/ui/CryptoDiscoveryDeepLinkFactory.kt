/*
 * Returns a new CryptoDiscoveryDeepLink on each call, reading nothing from the scope or
 * parameters, so it needs no other definitions to succeed.
 */
package com.renterio.crypto_impl.ui

import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryDeepLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoDiscoveryDeepLinkFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder,
    ): Any = CryptoDiscoveryDeepLink()
}
