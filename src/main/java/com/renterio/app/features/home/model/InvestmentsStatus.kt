/*
 * Lists investment onboarding states, from not started to completed.
 */
package com.renterio.app.features.home.model

enum class InvestmentsStatus {
    ON_BOARDING_NOT_STARTED,
    NEEDS_DATA,
    NEEDS_CONFIRM,
    PENDING,
    COMPLETED
}
