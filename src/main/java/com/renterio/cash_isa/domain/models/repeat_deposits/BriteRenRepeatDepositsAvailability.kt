/*
 * Two-value availability flag for repeat deposits: AVAILABLE or UNAVAILABLE.
 */
package com.renterio.cash_isa.domain.models.repeat_deposits

enum class BriteRenRepeatDepositsAvailability {
    AVAILABLE,
    UNAVAILABLE
}
