package com.renterio.crypto_impl.ui

import Bx.b_2
import com.renterio.crypto.domain.models.CryptoStatus
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.onboarding.NorvoBexLink
import yx.a_2

/**
 * Builds NorvoBexLink around a CryptoStatus taken from the first argument.
 */
private class NorvoBexLinkFactory : Lambda<Any>(2), Function2<b_2, a_2, Any> {
    override fun invoke(
        factory: b_2,
        it: a_2,
    ): Any {
        // The status is requested anew on every invoke, and nothing here caches it between links.
        val cryptoStatus: CryptoStatus = factory.a(null, CryptoStatus::class, null)
        return NorvoBexLink(
            norvoBexStatus = cryptoStatus,
        )
    }
}
