/*
 * Resolver effect for onboarding targets; it carries the CryptoStatus that led there, and toString
 * prints it.
 */
package com.renterio.crypto_impl.ui.resolver

import com.renterio.crypto.domain.models.CryptoStatus

internal data class OnboardingResolver(
    val status: CryptoStatus
) : CryptoStatusResolver {
    override fun toString(): String = "Onboarding(status=$status)"
}
