/*
 * Three banner variants, each carrying a rate string; because the interface is sealed, exhaustive
 * `when` expressions need no else branch.
 */
package com.renterio.pockets.domain.models

sealed interface NonMmfBannerType {
    val rate: String
    data class Deposit(override val rate: String) : NonMmfBannerType
    data class Transfer(override val rate: String) : NonMmfBannerType
    data class Onboarding(override val rate: String) : NonMmfBannerType
}
