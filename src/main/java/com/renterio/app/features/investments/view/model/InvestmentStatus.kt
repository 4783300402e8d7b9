/*
 * Enumerates investment statuses, from not onboarded through pending to completed.
 */
package com.renterio.app.features.investments.view.model

enum class InvestmentStatus {
    UNKNOWN,
    NOT_ONBOARDED,
    PENDING,
    NEEDS_CONFIRMATION_DATA,
    COMPLETED
}
