package com.renterio.crypto_impl.ui

import Bx.b_2
import com.renterio.crypto_impl.ui.portfolio.PortfolioDeepLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * Each call constructs a new PortfolioDeepLink, which takes no constructor arguments.
 */
private class PortfolioDeepLinkFactory : Lambda<Any>(2), Function2<b_2, a_2, Any> {
    override fun invoke(
        factory: b_2,
        it: a_2,
    ): Any = PortfolioDeepLink()
}
