/*
 * Creates a new PortfolioDeepLink on every call without touching the Koin scope or parameters, so
 * it depends on no other definition.
 */
package com.renterio.crypto_impl.ui

import com.renterio.crypto_impl.ui.portfolio.PortfolioDeepLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class PortfolioDeepLinkFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder,
    ): Any = PortfolioDeepLink()
}
