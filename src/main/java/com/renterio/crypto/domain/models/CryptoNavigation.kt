/*
 * Closed set of crypto navigation targets; only Onboarding carries data, a CryptoStatus.
 */
package com.renterio.crypto.domain.models

sealed interface CryptoNavigation {
    object ChatToAHuman : CryptoNavigation
    object Discovery : CryptoNavigation
    object Portfolio : CryptoNavigation

    data class Onboarding(
        val status: CryptoStatus
    ) : CryptoNavigation
}
