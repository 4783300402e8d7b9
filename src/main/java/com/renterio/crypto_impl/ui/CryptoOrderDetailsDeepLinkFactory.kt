package com.renterio.crypto_impl.ui

import Bx.b_2
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsDeepLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

private class CryptoOrderDetailsDeepLinkFactory : Lambda<Any>(2), Function2<b_2, a_2, Any> {
    override fun invoke(
        factory: b_2,
        it: a_2,
    ): Any {
        // The order id is a plain String, requested with String::class alone and both other
        // arguments null.
        val orderId: String = factory.a(null, String::class, null)
        return CryptoOrderDetailsDeepLink(
            orderId = orderId,
        )
    }
}
