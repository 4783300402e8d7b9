/*
 * Makes a new CryptoOrderDetailsDeepLink on each call, with its orderId set to the String the Koin
 * scope resolves by type.
 */
package com.renterio.crypto_impl.ui

import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsDeepLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class CryptoOrderDetailsDeepLinkFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder,
    ): Any {
        // The lookup uses no qualifier, so any String definition reachable in the scope is taken.
        val orderId: String = factory.get(String::class, null, null)
        return CryptoOrderDetailsDeepLink(
            orderId = orderId,
        )
    }
}
