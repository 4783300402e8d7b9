/*
 * Carries discount eligibility plus an optional message and special offer.
 */
package com.renterio.subscription.domain.models.cancellationOffer

data class CancellationOfferDetails (
    val eligibleForDiscount: Boolean,
    val cancellationMessage: CancellationMessage? = null,
    val specialOffer: SpecialOfferDetails? = null,
)
