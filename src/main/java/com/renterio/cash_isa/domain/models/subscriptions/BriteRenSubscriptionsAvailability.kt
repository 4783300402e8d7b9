/*
 * Two-value availability flag for subscriptions: AVAILABLE or UNAVAILABLE.
 */
package com.renterio.cash_isa.domain.models.subscriptions

enum class BriteRenSubscriptionsAvailability {
    AVAILABLE,
    UNAVAILABLE
}
